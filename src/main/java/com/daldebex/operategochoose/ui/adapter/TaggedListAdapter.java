/*
 * Lists vehicle tag records. Each row shows the vehicle number and creation time, plus a
 * remove-marking button. Tapping the button hands the row's position and number to
 * OnItemRemoveListener; the adapter itself removes nothing.
 */
package com.daldebex.operategochoose.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppAdapter;
import com.daldebex.operategochoose.http.response.VehicleTagRecordBean;

/**
 * describea: 标记列表适配器
 */

public final class TaggedListAdapter extends AppAdapter<VehicleTagRecordBean> {
    /**
     * Read at tap time, so it may be set after rows are bound. While it is null, taps are ignored.
     */
    private OnItemRemoveListener listener;
        public TaggedListAdapter(Context context) {
            super(context);
        }

        public void setOnItemRemoveListener(OnItemRemoveListener listener) {
            this.listener = listener;
        }

        @Override
        public TaggedListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new TaggedListAdapter.ViewHolder();
        }

        private final class ViewHolder extends AppAdapter<?>.ViewHolder {
            private final TextView tvNum;
            private final TextView tvTime;
            private final TextView tvRemove;

            private ViewHolder() {
                super(R.layout.item_tagged_list);
                tvNum = findViewById(R.id.tv_record_num);
                tvTime = findViewById(R.id.tv_record_time);
                tvRemove = findViewById(R.id.tv_remove_markings);
            }

            @Override
            public void onBindView(int position) {
                VehicleTagRecordBean bean = getItem(position);
                tvNum.setText(bean.getElectrombileNumber());
                tvTime.setText(bean.getCreateTime());
                // The listener gets the position passed to this bind, not one re-read at tap time,
                // so it stays as it was when the row was last bound.
                tvRemove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(listener!=null){
                            listener.onRemoveMarkings(position,bean.getElectrombileNumber());
                        }
                    }
                });
            }
        }

        /**
         * Receives the bound position and the record's vehicle number for the tapped row.
         */
        public interface OnItemRemoveListener {
            void onRemoveMarkings(int position, String num);
        }
    }
