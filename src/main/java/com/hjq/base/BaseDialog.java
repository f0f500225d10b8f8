/*
 * Builder keeps every setting in its fields until create() builds the dialog; after that, each
 * setter also applies its value to the live dialog or window. create() fills in defaults (centre
 * gravity, and an animation chosen by gravity), copies the queued show listeners and writes the
 * window attributes. show() creates the dialog on demand. BaseDialog fans its single platform show
 * listener out to a list of listeners.
 */
package com.hjq.base;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialog;

import com.daldebex.operategochoose.R;
import com.hjq.base.action.ActivityAction;
import com.hjq.base.action.AnimAction;
import com.hjq.base.action.ClickAction;
import com.hjq.base.action.HandlerAction;
import com.hjq.base.action.KeyboardAction;
import com.hjq.base.action.ResourcesAction;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : Dialog 技术基类
 */
public class BaseDialog extends AppCompatDialog implements AnimAction {

    private final List<OnShowListener> mShowListeners = new ArrayList<>();

    public BaseDialog(Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        // A Dialog has one OnShowListener; this one calls every listener in the list, passing this
        // dialog to each.
        setOnShowListener(dialog -> {
            // Iterates over a copy, so a listener may add another during the callback without a
            // ConcurrentModificationException; the new one runs from the next show.
            for (OnShowListener listener : new ArrayList<>(mShowListeners)) {
                listener.onShow(this);
            }
        });
    }

    void addOnShowListener(OnShowListener listener) {
        mShowListeners.add(listener);
    }

    /**
     * The (B) this casts let subclass builders chain their own setters.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>>
            implements ActivityAction, ResourcesAction, ClickAction, KeyboardAction, HandlerAction, AnimAction {

        private final Context mContext;
        private BaseDialog mDialog;
        private View mContentView;

        private int mAnimStyle = AnimAction.ANIM_DEFAULT;
        private int mGravity = Gravity.NO_GRAVITY;
        private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean mCancelable = true;
        private boolean mCanceledOnTouchOutside = true;
        /**
         * Show listeners added before create(); they are copied to each dialog that create()
         * builds.
         */
        private final List<OnShowListener> mShowListeners = new ArrayList<>();

        public Builder(Context context) {
            mContext = context;
        }

        public B setContentView(@LayoutRes int id) {
            // 带一个父布局，以便保留布局根节点上的宽高和对齐参数
            return setContentView(LayoutInflater.from(mContext).inflate(id, new FrameLayout(mContext), false));
        }

        public B setContentView(View view) {
            mContentView = view;
            // Once created, only the content is swapped; size and gravity are not re-read from the
            // new view.
            if (isCreated()) {
                mDialog.setContentView(view);
                return (B) this;
            }
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // Size is copied from the root only while both values are still WRAP_CONTENT. For
            // example, setWidth(MATCH_PARENT) called first keeps that width and leaves the height
            // WRAP_CONTENT.
            if (layoutParams != null && mWidth == ViewGroup.LayoutParams.WRAP_CONTENT
                    && mHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {
                mWidth = layoutParams.width;
                mHeight = layoutParams.height;
            }
            if (mGravity == Gravity.NO_GRAVITY) {
                // A root with no layout_gravity has gravity -1 in FrameLayout and LinearLayout
                // params. setGravity turns that into NO_GRAVITY, so create() later picks CENTER.
                if (layoutParams instanceof FrameLayout.LayoutParams) {
                    setGravity(((FrameLayout.LayoutParams) layoutParams).gravity);
                } else if (layoutParams instanceof LinearLayout.LayoutParams) {
                    setGravity(((LinearLayout.LayoutParams) layoutParams).gravity);
                }
            }
            return (B) this;
        }

        public B setGravity(int gravity) {
            if (gravity < 0) {
                gravity = Gravity.NO_GRAVITY;
            }
            mGravity = gravity;
            if (isCreated() && mDialog.getWindow() != null) {
                mDialog.getWindow().setGravity(gravity);
            }
            return (B) this;
        }

        public B setWidth(int width) {
            mWidth = width;
            if (isCreated()) {
                // Rewrites all the window attributes, not only the width.
                applyWindow();
            }
            return (B) this;
        }

        public B setAnimStyle(@StyleRes int id) {
            mAnimStyle = id;
            if (isCreated() && mDialog.getWindow() != null) {
                mDialog.getWindow().setWindowAnimations(id);
            }
            return (B) this;
        }

        public B setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            if (isCreated()) {
                mDialog.setCancelable(cancelable);
            }
            return (B) this;
        }

        public B setCanceledOnTouchOutside(boolean cancel) {
            mCanceledOnTouchOutside = cancel;
            // Outside-touch cancel reaches the dialog only while it is cancelable; otherwise the
            // value is only stored.
            if (isCreated() && mCancelable) {
                mDialog.setCanceledOnTouchOutside(cancel);
            }
            return (B) this;
        }

        public B addOnShowListener(OnShowListener listener) {
            if (isCreated()) {
                mDialog.addOnShowListener(listener);
            } else {
                mShowListeners.add(listener);
            }
            return (B) this;
        }

        /**
         * 创建对话框（已显示的先关闭）
         */
        public BaseDialog create() {
            if (mContentView == null) {
                throw new IllegalArgumentException("are you ok?");
            }
            // A dialog already on screen is dismissed before a new one replaces it.
            if (isShowing()) {
                dismiss();
            }
            if (mGravity == Gravity.NO_GRAVITY) {
                mGravity = Gravity.CENTER;
            }
            if (mAnimStyle == AnimAction.ANIM_DEFAULT) {
                // Only exact BOTTOM gets the bottom animation; BOTTOM | CENTER_HORIZONTAL compares
                // unequal and gets the scale animation.
                mAnimStyle = mGravity == Gravity.BOTTOM ? AnimAction.ANIM_BOTTOM : AnimAction.ANIM_SCALE;
            }
            mDialog = new BaseDialog(mContext, R.style.BaseDialogTheme);
            mDialog.setContentView(mContentView);
            mDialog.setCancelable(mCancelable);
            if (mCancelable) {
                mDialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
            }
            for (OnShowListener listener : mShowListeners) {
                mDialog.addOnShowListener(listener);
            }
            applyWindow();
            return mDialog;
        }

        private void applyWindow() {
            // Width, height, gravity and animation go to the window in one setAttributes call;
            // with no window, nothing changes.
            Window window = mDialog.getWindow();
            if (window == null) {
                return;
            }
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = mWidth;
            params.height = mHeight;
            params.gravity = mGravity;
            params.windowAnimations = mAnimStyle;
            window.setAttributes(params);
        }

        /**
         * 显示对话框（界面已关闭时不显示）
         */
        public void show() {
            Activity activity = getActivity();
            // No dialog is shown for a finishing or destroyed activity; a null activity does not
            // block showing.
            if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
                return;
            }
            if (!isCreated()) {
                create();
            }
            // A second show() on a dialog already showing does nothing.
            if (isShowing()) {
                return;
            }
            mDialog.show();
        }

        public void dismiss() {
            if (mDialog == null) {
                return;
            }
            Activity activity = getActivity();
            // Dismiss is skipped once the activity is destroyed, and before create() there is
            // nothing to dismiss.
            if (activity != null && activity.isDestroyed()) {
                return;
            }
            mDialog.dismiss();
        }

        @Override
        public Context getContext() {
            return mContext;
        }

        public boolean isCreated() {
            return mDialog != null;
        }

        public boolean isShowing() {
            return isCreated() && mDialog.isShowing();
        }

        public BaseDialog getDialog() {
            return mDialog;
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
     * 显示监听器
     */
    public interface OnShowListener {

        void onShow(BaseDialog dialog);
    }
}
