// Stand-in for WeSwipe's cn.we.swipe.helper.WeSwipeHelper: a horizontal drag on a row scrolls the content of its
// needSwipeLayout() left by up to getSwipeWidth(), into the part laid out past its right edge; released past half it
// stays open. One row is open at a time; a touch on another row or on the open row's onScreenView() closes it, a touch
// on the revealed part reaches its buttons.
package cn.we.swipe.helper;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class WeSwipeHelper implements RecyclerView.OnItemTouchListener {

    private final RecyclerView mRecyclerView;
    private final int mTouchSlop;
    private SwipeLayoutTypeCallBack mOpen;
    private SwipeLayoutTypeCallBack mTouched;
    private boolean mDragging;
    private float mDownX;
    private float mDownY;
    private float mStartX;

    WeSwipeHelper(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        mTouchSlop = ViewConfiguration.get(recyclerView.getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = e.getX();
                mDownY = e.getY();
                mDragging = false;
                View child = rv.findChildViewUnder(e.getX(), e.getY());
                RecyclerView.ViewHolder holder = child == null ? null : rv.getChildViewHolder(child);
                mTouched = holder instanceof SwipeLayoutTypeCallBack ? (SwipeLayoutTypeCallBack) holder : null;
                if (mOpen != null && (mOpen != mTouched || hits(mOpen.onScreenView(), e))) {
                    close();
                    mTouched = null;
                    return true;
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = e.getX() - mDownX;
                if (!mDragging && mTouched != null && Math.abs(dx) > mTouchSlop
                        && Math.abs(dx) > Math.abs(e.getY() - mDownY)) {
                    mDragging = true;
                    mStartX = -mTouched.needSwipeLayout().getScrollX();
                    rv.getParent().requestDisallowInterceptTouchEvent(true);
                }
                return mDragging;
            default:
                return false;
        }
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        if (!mDragging || mTouched == null) {
            return;
        }
        View view = mTouched.needSwipeLayout();
        float width = mTouched.getSwipeWidth();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                view.scrollTo((int) -Math.max(-width, Math.min(0, mStartX + e.getX() - mDownX)), 0);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean open = width > 0 && view.getScrollX() > width / 2;
                view.scrollTo(open ? (int) width : 0, 0);
                mOpen = open ? mTouched : null;
                mDragging = false;
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    void close() {
        if (mOpen != null) {
            mOpen.needSwipeLayout().scrollTo(0, 0);
            mOpen = null;
        }
    }

    /** Whether the event (RecyclerView coordinates) falls on the view where it is drawn now. */
    private boolean hits(View view, MotionEvent e) {
        int[] at = new int[2];
        int[] origin = new int[2];
        view.getLocationInWindow(at);
        mRecyclerView.getLocationInWindow(origin);
        float x = e.getX() - (at[0] - origin[0]);
        float y = e.getY() - (at[1] - origin[1]);
        return x >= 0 && y >= 0 && x < view.getWidth() && y < view.getHeight();
    }

    /** Implemented by the adapter's ViewHolder. */
    public interface SwipeLayoutTypeCallBack {

        /** How far the row may slide, in px. */
        float getSwipeWidth();

        /** The view that slides. */
        View needSwipeLayout();

        /** The part of the row shown when closed. */
        View onScreenView();
    }
}
