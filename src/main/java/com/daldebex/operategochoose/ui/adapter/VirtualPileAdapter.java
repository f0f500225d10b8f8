/*
 * Lists road studs with a number label and edit and delete buttons on each row. Each button
 * forwards the row position to its own optional listener. Rows come from AppAdapter's item list,
 * and the holder inflates virtual_pile_item through data binding.
 */
package com.daldebex.operategochoose.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.StringUtils;
import com.hjq.base.BaseAdapter;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppAdapter;
import com.daldebex.operategochoose.databinding.VirtualPileItemBinding;
import com.daldebex.operategochoose.http.response.RoadStudBean;

public class VirtualPileAdapter extends AppAdapter<RoadStudBean> {

    /**
     * Both listeners are optional; while one is null, clicks on its button do nothing.
     */
    private OnEditListener onEditListener;
    private OnDeleteListener onDeleteListener;

    public VirtualPileAdapter(Context context) {
        super(context);
    }

    public void setOnEditListener(OnEditListener onEditListener) {
        this.onEditListener = onEditListener;
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        VirtualPileItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.virtual_pile_item, parent, false);
        return new ViewHolder(binding);
    }

    public interface OnEditListener {
        void onEdit(int position);
    }

    public interface OnDeleteListener {
        void onDelete(int position);
    }

    private final class ViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder{

        private final VirtualPileItemBinding binding;

        private ViewHolder(VirtualPileItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onBindView(int position) {
            // The label is cleared first, then overwritten in order, so code wins over
            // roadStudCode. With roadStudCode "A1" and code "B2" it shows "B2"; with only "A1" it
            // shows "A1"; with neither it stays empty.
            binding.tvNumber.setText("");
            if (!StringUtils.isEmpty(getItem(position).getRoadStudCode())) {
                binding.tvNumber.setText(getItem(position).getRoadStudCode());
            }
            if (!StringUtils.isEmpty(getItem(position).getCode())) {
                binding.tvNumber.setText(getItem(position).getCode());
            }
            // The lambdas capture the position from the last bind, not getAdapterPosition, so they
            // report where the row sat when it was bound. The listener null check runs at click
            // time, so a listener set after binding still receives clicks.
            binding.tvEdit.setOnClickListener(v -> {
                if (onEditListener != null) {
                    onEditListener.onEdit(position);
                }
            });
            binding.tvDelete.setOnClickListener(v -> {
                if (onDeleteListener != null) {
                    onDeleteListener.onDelete(position);
                }
            });

        }
    }
}
