// Stand-in for WeSwipe (cn.we.swipe.helper.WeSwipe): attaches swipe-left-to-reveal to a RecyclerView whose holders
// implement WeSwipeHelper.SwipeLayoutTypeCallBack. The touch handling is in WeSwipeHelper.
package cn.we.swipe.helper;

import androidx.recyclerview.widget.RecyclerView;

public class WeSwipe {

    private final WeSwipeHelper mHelper;

    private WeSwipe(RecyclerView recyclerView) {
        mHelper = new WeSwipeHelper(recyclerView);
        recyclerView.addOnItemTouchListener(mHelper);
    }

    public static WeSwipe attach(RecyclerView recyclerView) {
        return new WeSwipe(recyclerView);
    }

    /** The library's display type; in this stand-in every type slides needSwipeLayout(). */
    public WeSwipe setType(int type) {
        return this;
    }

    /** Closes the open row, if any. */
    void recoverAll() {
        mHelper.close();
    }
}
