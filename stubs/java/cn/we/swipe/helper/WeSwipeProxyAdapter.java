// Stand-in for WeSwipe's cn.we.swipe.helper.WeSwipeProxyAdapter: a RecyclerView adapter whose notifications close
// the open row first, so no recycled row stays slid open.
package cn.we.swipe.helper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class WeSwipeProxyAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private WeSwipe mWeSwipe;

    public void setWeSwipe(WeSwipe weSwipe) {
        mWeSwipe = weSwipe;
    }

    public void proxyNotifyDataSetChanged() {
        recover();
        notifyDataSetChanged();
    }

    public void proxyNotifyItemRemoved(int position) {
        recover();
        notifyItemRemoved(position);
    }

    public void proxyNotifyItemChanged(int position) {
        recover();
        notifyItemChanged(position);
    }

    @Override
    public void onViewRecycled(@NonNull VH holder) {
        super.onViewRecycled(holder);
        if (holder instanceof WeSwipeHelper.SwipeLayoutTypeCallBack) {
            ((WeSwipeHelper.SwipeLayoutTypeCallBack) holder).needSwipeLayout().scrollTo(0, 0);
        }
    }

    private void recover() {
        if (mWeSwipe != null) {
            mWeSwipe.recoverAll();
        }
    }
}
