/*
 * Shows a grid of picked image paths kept in its own public list, plus a trailing add slot while
 * fewer than Constants.MAX_IMAGE_SIZE paths are held. getItemCount and isShowAddItem agree that
 * the row at index list.size() is the add slot. onBindView draws either that slot or an image with
 * a delete button. Deleting changes the list in place and sends fine-grained change notices. Image
 * taps go to the listener set through setOnRecyclerViewItemClickListener.
 */
package com.daldebex.operategochoose.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppAdapter;
import com.daldebex.operategochoose.databinding.FeedbackItemBinding;
import com.daldebex.operategochoose.http.glide.GlideUtils;
import com.daldebex.operategochoose.utils.Constants;

import java.util.ArrayList;
import java.util.List;

public class FeedBackAdapter extends AppAdapter<String> {

    /**
     * The only source of rows: getItemCount, the binder and the delete button all read or change
     * this list directly, so outside code that edits it must notify the adapter itself.
     */
    public List<String> list = new ArrayList<>();

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public FeedBackAdapter(@NonNull Context context) {
        super(context);
    }

    private boolean isShowAddItem(int position) {
        int size = list == null ? 0 : list.size();
        return position == size;
    }

    /**
     * Appends the paths after any already held rather than replacing them, then rebinds every row.
     */
    @Override
    public void setData(List<String> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public List<String> getData() {
        return list;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position, String path);
    }

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public FeedBackAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FeedbackItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.feedback_item, parent, false);
        return new FeedBackAdapter.ViewHolder(itemBinding);
    }

    /**
     * Adds one row for the add slot while under the limit. With a limit of 3, two paths give 3
     * rows, with index 2 as the slot; three paths give 3 rows and no slot.
     */
    @Override
    public int getItemCount() {
        if (list.size() < Constants.MAX_IMAGE_SIZE) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    private final class ViewHolder extends AppAdapter<String>.ViewHolder {

        private final FeedbackItemBinding binding;

        private ViewHolder(@NonNull FeedbackItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onBindView(int position) {
            binding.tvAmount.setText(list.size()+"/"+Constants.MAX_IMAGE_SIZE);
            if (isShowAddItem(position)) {
                binding.fiv.setImageResource(R.drawable.icon_camera2);
                binding.tvAmount.setVisibility(View.VISIBLE);
                binding.ivDel.setVisibility(View.INVISIBLE);
            } else {
                binding.tvAmount.setVisibility(View.INVISIBLE);
                binding.ivDel.setVisibility(View.VISIBLE);
                String imagePath = list.get(position);
                GlideUtils.loadImageViewFillet(getContext(), imagePath, binding.fiv);
                binding.ivDel.setOnClickListener(v -> {
                    // Reads the position when the click happens, because earlier deletes shift
                    // rows and the position from bind time may be stale.
                    int index = getAdapterPosition();
                    // 先确认位置仍然有效
                    if (index != RecyclerView.NO_POSITION && list.size() > index) {
                        list.remove(index);
                        notifyItemRemoved(index);
                        // 从满三张删到两张时，加号重新出现
                        if (list.size() == Constants.MAX_IMAGE_SIZE - 1) {
                            notifyItemInserted(list.size());
                        }
                        // 刷新被删除位置之后的条目
                        notifyItemRangeChanged(index, list.size());
                        // 刷新最后一条
                        notifyItemChanged(list.size());
                    }
                });
            }

            // The tap listener is attached only if a listener was set before this bind; rows bound
            // earlier have none until they are rebound.
            if (mOnItemClickListener != null) {
                binding.fiv.setOnClickListener(v -> {
                    int index = getAdapterPosition();
                    // 点击添加项时没有图片路径，传空字符串
                    mOnItemClickListener.onItemClick(v, index, getLayoutPosition() == list.size() ? "" : list.get(getLayoutPosition()));
                });
            }
        }
    }

}
