/*
 * Shows fault parts, one row per FaultInfoBean, each with an image loaded through GlideUtils, a
 * name, and a frame drawn when the item is selected. Tapping a part's image reports its position
 * to the listener. It then marks only that item selected and redraws all rows, so selection acts
 * as single choice. The isSelect flags on the data items are the only selection state.
 */
package com.daldebex.operategochoose.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppAdapter;
import com.daldebex.operategochoose.http.glide.GlideUtils;
import com.daldebex.operategochoose.http.response.FaultInfoBean;

public class FaultAdapter extends AppAdapter<FaultInfoBean> {

    /**
     * Stays null until setPartClickListener is called, and taps do nothing while it is null.
     */
    private onPartClickListener partClickListener;

    public FaultAdapter(Context context) {
        super(context);
    }


    @Override
    public FaultAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FaultAdapter.ViewHolder();
    }

    private final class ViewHolder extends AppAdapter<?>.ViewHolder {

        private final ImageView partImg;
        private final ImageView frameImg;
        private final TextView partName;

        private ViewHolder() {
            super(R.layout.vehicle_parts);
            partImg = findViewById(R.id.part_img);
            frameImg = findViewById(R.id.frame_img);
            partName = findViewById(R.id.part_name);
        }

        @Override
        public void onBindView(int position) {
            // A non-empty URL is loaded as a rounded image. Otherwise the view is emptied, so the
            // row does not keep an earlier picture.
            if (!StringUtils.isEmpty(getItem(position).getImgUrl())) {
                GlideUtils.loadRoundView(getContext(), getItem(position).getImgUrl(), partImg);
            } else {
                // Cancels a load still running for the row this holder showed before.
                Glide.with(getContext()).clear(partImg);
                partImg.setImageDrawable(null);
            }
            if (!StringUtils.isEmpty(getItem(position).getFaultName())) {
                partName.setText(getItem(position).getFaultName());
            } else {
                partName.setText("");
            }
            // The frame follows the item's isSelect flag, which the click handler below rewrites.
            if (getItem(position).isSelect) {
                frameImg.setVisibility(View.VISIBLE);
            } else {
                frameImg.setVisibility(View.GONE);
            }

            partImg.setOnClickListener(v -> {
                if (partClickListener == null) {
                    return;
                }
                if (getData() == null) {
                    return;
                }
                // The listener runs before the flags change, so at that moment it still sees the
                // old selection.
                partClickListener.partClick(position);
                // For example, with three items and a tap at position 1, items 0 and 2 become
                // unselected and item 1 selected.
                for (int i = 0; i < getData().size(); i++) {
                    getItem(i).isSelect = i == position;
                }
                // A full refresh is needed because the previously selected row, wherever it is,
                // must hide its frame.
                notifyDataSetChanged();
            });
        }
    }

    public void setPartClickListener(onPartClickListener listener) {
        this.partClickListener = listener;
    }

    public interface onPartClickListener {
        /**
         * Receives the tapped position within the adapter's data.
         */
        void partClick(int position);
    }
}
