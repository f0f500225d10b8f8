/*
 * Lists fault options by name and marks selected ones with a different background and a visible
 * check image. Selection is read from each item's public isSelect field at bind time. Whoever
 * toggles that field must then refresh the item for its look to change.
 */
package com.daldebex.operategochoose.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppAdapter;
import com.daldebex.operategochoose.http.response.FaultInfoBean;

public class RegionScreeningAdapter extends AppAdapter<FaultInfoBean> {

    public RegionScreeningAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends AppAdapter<?>.ViewHolder {

        private final TextView mTextView;
        private final ImageView imgSelect;

        private ViewHolder() {
            super(R.layout.region_screening_item);
            mTextView = findViewById(R.id.tv_content);
            imgSelect = findViewById(R.id.img_select);
        }

        @Override
        public void onBindView(int position) {
            FaultInfoBean item = getItem(position);

            mTextView.setText(item.getFaultName());
            // Both branches set the background and the image visibility, so a recycled view never
            // keeps the previous item's selected look.
            if (item.isSelect) {
                mTextView.setBackgroundResource(R.drawable.shape_ee2);
                imgSelect.setVisibility(View.VISIBLE);
            } else {
                mTextView.setBackgroundResource(R.drawable.bg_f6f6f6_corners_4);
                imgSelect.setVisibility(View.GONE);
            }
        }
    }
}
