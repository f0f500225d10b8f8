/*
 * Shows a popup list of scan records, each giving a mobile number and a time, with the row at the
 * position passed to the builder highlighted. setList loads the records and adds a layout listener
 * that removes itself on its first call and posts the builder as a Runnable. run then caps the
 * list at three quarters of the screen height or lets it wrap its content. Tapping a row dismisses
 * the popup and hands that record's position, coordinates, time and mobile to the OnListener.
 */
package com.daldebex.operategochoose.ui.popup;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.hjq.base.BasePopupWindow;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.aop.SingleClick;
import com.daldebex.operategochoose.app.AppAdapter;
import com.daldebex.operategochoose.http.response.ScanRecordBean;

import java.util.List;

/**
 * desc: 扫描记录弹框
 */
public final class ScanRecordPopup {


    /**
     * Receives the tapped row's index along with its latitude, longitude, time and mobile, all
     * read from the adapter's item at that index when the tap happens.
     */
    public interface OnListener<T> {

        /**
         * 当被选择时
         */
        void onSelected(BasePopupWindow popupWindow, int position, double lat, double lon, String time, String mobile);
    }


    private static final class DropListAdapter
            extends AppAdapter<ScanRecordBean> {

        /**
         * Index of the highlighted row, set once in the constructor; nothing in this file changes
         * it afterwards, because a tap closes the popup instead of moving the highlight.
         */
        private int selectPosition = 0;

        private DropListAdapter(Context context, int position) {
            super(context);
            selectPosition = position;
        }

        @NonNull
        @Override
        public AppAdapter<ScanRecordBean>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


            // Every holder inflates item_scan_record through the base holder constructor, so
            // viewType is never consulted.
            return new ViewHolder();
        }

        private final class ViewHolder
                extends AppAdapter<?>.ViewHolder {
            private final TextView tv_phone;
            private final TextView tv_time;
            private final LinearLayout layout_1;

            private ViewHolder() {
                super(R.layout.item_scan_record);
                tv_phone = findViewById(R.id.tv_phone);
                tv_time = findViewById(R.id.tv_time);
                layout_1 = findViewById(R.id.layout_1);

            }

            @Override
            public void onBindView(int position) {
                ScanRecordBean itemData = getItem(position);
                tv_phone.setText(itemData.getMobile());
                tv_time.setText(itemData.getTime());
                // Both branches set the background and both text colours because recycled holders
                // keep the styling of the row they last showed. For example, with selectPosition
                // 2, row 2 gets the black card with white text, and every other row gets a white
                // background with cb3 text.
                if (selectPosition == position) {
                    layout_1.setBackgroundResource(R.drawable.shape_card_black);
                    tv_phone.setTextColor(getResources().getColor(R.color.white));
                    tv_time.setTextColor(getResources().getColor(R.color.white));
                } else {
                    layout_1.setBackgroundResource(R.color.white);
                    tv_phone.setTextColor(getResources().getColor(R.color.cb3));
                    tv_time.setTextColor(getResources().getColor(R.color.cb3));
                }

            }
        }
    }


    public static final class Builder
            extends BasePopupWindow.Builder<Builder>
            implements
            BaseAdapter.OnItemClickListener,
            View.OnLayoutChangeListener, Runnable {

        RecyclerView recyclerView;

        private DropListAdapter mAdapter;
        /**
         * Stays null until setListener is called; in that case a tap only dismisses the popup.
         */
        private OnListener mListener;


        public Builder(Context context, int position) {
            super(context);
            setContentView(R.layout.pop_scan_record);

            recyclerView = findViewById(R.id.recycler_view);
            setAnimStyle(-1);

            mAdapter = new DropListAdapter(getContext(), position);
            mAdapter.setOnItemClickListener(this);
            recyclerView.setAdapter(mAdapter);
        }

        public Builder setList(List<ScanRecordBean> list) {
            mAdapter.setData(list);
            // The listener is added after the data is set, so the layout that fires it includes
            // the new rows; onLayoutChange removes it again, so each setList call leads to one
            // sizing pass.
            recyclerView.addOnLayoutChangeListener(this);
            return this;
        }


        /**
         * 设置监听器
         */
        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
            // Dismissal comes first, and the listener is then called with getPopupWindow() and the
            // fields of the record at the tapped position.
            dismiss();

            if (mListener != null) {
                mListener.onSelected(getPopupWindow(), position,
                        mAdapter.getItem(position).getLat(),
                        mAdapter.getItem(position).getLon(),
                        mAdapter.getItem(position).getTime(),
                        mAdapter.getItem(position).getMobile());
            }
        }

        @Override
        public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            recyclerView.removeOnLayoutChangeListener(this);
            // Sizing is posted rather than done here, so it runs after the current layout pass,
            // once getHeight reflects the laid-out rows.
            post(this);
        }

        @Override
        public void run() {
            ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
            // Division comes before multiplication: a 2340 px screen gives 2340 / 4 = 585, and 585
            // * 3 = 1755. Dividing first can come out up to 3 px below height * 3 / 4.
            int maxHeight = getScreenHeight() / 4 * 3;
            // A list taller than the cap is clamped to it, and a shorter one is set back to
            // WRAP_CONTENT. Each branch calls setLayoutParams only when the height value actually
            // changes, which avoids extra relayout requests.
            if (recyclerView.getHeight() > maxHeight) {
                if (layoutParams.height != maxHeight) {
                    layoutParams.height = maxHeight;
                    recyclerView.setLayoutParams(layoutParams);
                }
            } else {
                if (layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    recyclerView.setLayoutParams(layoutParams);
                }
            }
        }

        private int getScreenHeight() {
            // The display height comes from the default display's metrics obtained through the
            // WindowManager; heightPixels is that height in pixels.
            WindowManager manager = getSystemService(WindowManager.class);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            manager.getDefaultDisplay().getMetrics(displayMetrics);
            return displayMetrics.heightPixels;
        }

        @Override
        @SingleClick()
        public void onClick(View view) {

        }
    }
}
