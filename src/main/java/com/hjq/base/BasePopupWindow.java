/*
 * Popup window whose single platform dismiss callback fans out to a list of listeners, together
 * with a builder that collects the content view, size, gravity, animation and listeners. The
 * builder creates the window lazily: every show method goes through canShow, which skips a
 * finishing or destroyed activity, calls create when needed and refuses if the popup is already
 * showing. After creation, setContentView, setAnimStyle and addOnDismissListener act on the live
 * window, while setGravity only affects later showAsDropDown calls.
 */
package com.hjq.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;

import com.hjq.base.action.ActivityAction;
import com.hjq.base.action.AnimAction;
import com.hjq.base.action.ClickAction;
import com.hjq.base.action.HandlerAction;
import com.hjq.base.action.KeyboardAction;
import com.hjq.base.action.ResourcesAction;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : PopupWindow 技术基类
 */
public class BasePopupWindow extends PopupWindow implements AnimAction, PopupWindow.OnDismissListener {

    /**
     * Listeners run in the order they were added, and one added twice is called twice.
     */
    private final List<BasePopupWindow.OnDismissListener> mDismissListeners = new ArrayList<>();

    public BasePopupWindow(Context context) {
        super(context);
        // The window registers itself as its own platform listener, so calling
        // setOnDismissListener later would replace it and the list would stop firing.
        super.setOnDismissListener(this);
    }

    void addOnDismissListener(BasePopupWindow.OnDismissListener listener) {
        mDismissListeners.add(listener);
    }

    @Override
    public void onDismiss() {
        // Iterates over a copy so a listener that adds another during dismissal causes no
        // ConcurrentModificationException; the new one first runs on the next dismiss.
        for (BasePopupWindow.OnDismissListener listener : new ArrayList<>(mDismissListeners)) {
            listener.onDismiss(this);
        }
    }

    /**
     * The self type B lets subclass builders keep their own type through chained setters.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>>
            implements ActivityAction, ResourcesAction, ClickAction, KeyboardAction, HandlerAction {

        private final Context mContext;
        private BasePopupWindow mPopupWindow;
        private View mContentView;

        /**
         * Passed unchanged to setAnimationStyle, where -1 selects the platform default animation
         * and 0 selects none.
         */
        private int mAnimations = AnimAction.ANIM_DEFAULT;
        private int mGravity = Gravity.TOP | Gravity.START;
        /**
         * Width and height start as WRAP_CONTENT and may be replaced by the content root's layout
         * params in setContentView.
         */
        private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        private final List<BasePopupWindow.OnDismissListener> mDismissListeners = new ArrayList<>();

        public Builder(Context context) {
            mContext = context;
        }

        /**
         * The view is not attached to the temporary frame, which only supplies its LayoutParams
         * and is then dropped.
         */
        public B setContentView(@LayoutRes int id) {
            // 带一个父布局，以便保留布局根节点上的宽高参数
            return setContentView(LayoutInflater.from(mContext).inflate(id, new FrameLayout(mContext), false));
        }

        public B setContentView(View view) {
            mContentView = view;
            // Once the window exists, only the content is swapped; width and height are not
            // re-read from the new view.
            if (isCreated()) {
                mPopupWindow.setContentView(view);
                return (B) this;
            }
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // The layout size is adopted only while both values are still WRAP_CONTENT; a root of
            // MATCH_PARENT by 200px gives mWidth -1 and mHeight 200.
            if (layoutParams != null && mWidth == ViewGroup.LayoutParams.WRAP_CONTENT
                    && mHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {
                mWidth = layoutParams.width;
                mHeight = layoutParams.height;
            }
            return (B) this;
        }

        public B setGravity(int gravity) {
            mGravity = gravity;
            return (B) this;
        }

        public B setAnimStyle(@StyleRes int id) {
            mAnimations = id;
            if (isCreated()) {
                mPopupWindow.setAnimationStyle(id);
            }
            return (B) this;
        }

        public B addOnDismissListener(BasePopupWindow.OnDismissListener listener) {
            if (isCreated()) {
                mPopupWindow.addOnDismissListener(listener);
            } else {
                mDismissListeners.add(listener);
            }
            return (B) this;
        }

        public BasePopupWindow create() {
            if (mContentView == null) {
                throw new IllegalArgumentException("are you ok?");
            }
            // Recreating while shown dismisses the old window first, which fires its listeners.
            if (isShowing()) {
                dismiss();
            }
            mPopupWindow = new BasePopupWindow(mContext);
            mPopupWindow.setContentView(mContentView);
            mPopupWindow.setWidth(mWidth);
            mPopupWindow.setHeight(mHeight);
            mPopupWindow.setAnimationStyle(mAnimations);
            // Being focusable and outside-touchable lets the back key or a touch outside the
            // content close the popup.
            mPopupWindow.setFocusable(true);
            mPopupWindow.setTouchable(true);
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The pending list is kept, so each window built by a later create gets the same
            // listeners once.
            for (BasePopupWindow.OnDismissListener listener : mDismissListeners) {
                mPopupWindow.addOnDismissListener(listener);
            }
            return mPopupWindow;
        }

        /**
         * 显示在控件的下方
         */
        public void showAsDropDown(View anchor) {
            if (!canShow()) {
                return;
            }
            // No offset is used; mGravity sets how the popup aligns against the anchor.
            mPopupWindow.showAsDropDown(anchor, 0, 0, mGravity);
        }

        /**
         * 显示在控件的上方，左边对齐，和控件相距 margin dp
         */
        public void showAtLocationTop(View anchor, int margin) {
            if (!canShow()) {
                return;
            }
            // Measuring before showing gives the content's natural height, which is needed to
            // place it above the anchor.
            mContentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            int y = location[1] - mContentView.getMeasuredHeight() - dp2px(margin);
            mPopupWindow.showAtLocation(anchor, Gravity.TOP | Gravity.START, location[0], Math.max(y, 0));
        }

        /**
         * 显示在底部导航栏的上方（没有导航栏时贴着屏幕底部）
         */
        public void showAtLocationTop2(View parent, View bottomBar) {
            if (!canShow()) {
                return;
            }
            // The bar's height counts only while it is visible; with Gravity.BOTTOM, a 56px bar
            // lifts the popup 56px off the bottom edge.
            int y = bottomBar != null && bottomBar.getVisibility() == View.VISIBLE ? bottomBar.getHeight() : 0;
            mPopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, y);
        }

        /**
         * 显示在控件的上方，左边对齐
         */
        public void showAtLocationTop3(View anchor) {
            showAtLocationTop(anchor, 0);
        }

        private boolean canShow() {
            Activity activity = getActivity();
            // A context that leads to no Activity still allows showing.
            if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
                return false;
            }
            if (!isCreated()) {
                create();
            }
            // Returns false while already showing, so a second show call neither moves nor reshows
            // the popup.
            return !isShowing();
        }

        private int dp2px(int dp) {
            // Converts dp to pixels by display density, truncating the fraction.
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
        }

        @Override
        public Context getContext() {
            return mContext;
        }

        public boolean isCreated() {
            return mPopupWindow != null;
        }

        public boolean isShowing() {
            return isCreated() && mPopupWindow.isShowing();
        }

        public void dismiss() {
            // Does nothing before creation; the dismissed window is kept and reused by later show
            // calls.
            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
            }
        }

        public BasePopupWindow getPopupWindow() {
            return mPopupWindow;
        }

        @Override
        public <V extends View> V findViewById(@IdRes int id) {
            if (mContentView == null) {
                // 没有 setContentView 就想 findViewById ?
                throw new IllegalStateException("are you ok?");
            }
            return mContentView.findViewById(id);
        }
    }

    /**
     * 销毁监听器
     */
    public interface OnDismissListener {

        void onDismiss(BasePopupWindow popupWindow);
    }
}
