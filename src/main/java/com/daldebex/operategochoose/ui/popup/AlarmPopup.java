/*
 * Lets the user toggle alarm types in a six-span, non-scrolling grid and remembers the choice
 * between openings through CacheUtils' alarm label, a comma-separated list of type values. setList
 * pre-marks beans whose type appears in that label, and each item tap flips the tapped bean's
 * select flag and redraws. The center button dismisses, and if a listener is set, rewrites the
 * label from the current flags and passes the selected types as strings. After setList and after
 * each tap, a one-shot layout listener posts a height check that caps the container at three
 * quarters of the screen height.
 */
package com.daldebex.operategochoose.ui.popup;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.hjq.base.BasePopupWindow;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.aop.SingleClick;
import com.daldebex.operategochoose.app.AppAdapter;
import com.daldebex.operategochoose.http.response.VehicleMapBean;
import com.daldebex.operategochoose.utils.CacheUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 告警筛选弹窗
 *
 */

public final class AlarmPopup {

    public interface OnListener {

        /**
         * 中间点击时回调
         *
         * @param dialog    dialog
         * @param strings   选中的类型
         */
        void onButtonCenter(BasePopupWindow dialog, List<String> strings);

    }

    /**
     * The builder serves as its own layout listener and posted task, so the two height-check steps
     * share the layout field without extra objects.
     */
    public static final class Builder
            extends BasePopupWindow.Builder<Builder>
            implements BaseAdapter.OnItemClickListener, View.OnLayoutChangeListener, Runnable {

        private final RecyclerView recyclerView1;
        private OnListener mListener;
        private final Button btCenter;
        private final LinearLayout layout;
        private final MenuAdapter mAdapter1;
        private List<VehicleMapBean> listBean;

        public Builder(Context context) {
            super(context);

            setContentView(R.layout.pop_alarm);

            recyclerView1 = findViewById(R.id.re_view);
            btCenter = findViewById(R.id.bt_center);
            layout = findViewById(R.id.layout);
            setAnimStyle(-1);
            setOnClickListener(btCenter);

            listBean = new ArrayList<>();

            // The grid never scrolls on its own; its full height goes into the container sized by
            // run().
            GridLayoutManager manager = new GridLayoutManager(context, 6) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            // Row widths out of 6 spans: items 0–2 take 2 each (three per row), 3–4 take 3 each
            // (two per row), 5 takes 4, and any later item takes 2, so item 5 and item 6 share one
            // row (4 + 2).
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if(position == 0) {
                        return 2;
                    }else if(position == 1) {
                        return 2;
                    }else if(position == 2) {
                        return 2;
                    }else if(position == 3) {
                        return 3;
                    }else if(position == 4) {
                        return 3;
                    }else if(position == 5) {
                        return 4;
                    }

                    return 2;
                }
            });
            mAdapter1 = new MenuAdapter(getContext());
            mAdapter1.setOnItemClickListener(this);
            recyclerView1.setAdapter(mAdapter1);
            recyclerView1.setLayoutManager(manager);
        }

        public Builder setList(List<VehicleMapBean> list) {
            // Saved label such as "3,7" splits into "3" and "7", and a bean starts selected when
            // its type, turned into text, equals one of those tokens.
            String str = CacheUtils.getAlarmLabel();
            String[] strings = str.split(",");
            List<String> selectList = new ArrayList<>(Arrays.asList(strings));
            for(int i = 0;i < list.size();i++) {
                for(int j = 0;j < selectList.size();j++) {
                    if((list.get(i).getType() + "").equals(selectList.get(j))) {
                        // Only sets flags to true; beans not named in the label keep whatever
                        // select flag they already carry.
                        list.get(i).setSelect(true);
                    }
                }
            }
            listBean = list;
            mAdapter1.setData(list);

            // Arms the height check for the layout pass that follows the new data.
            layout.addOnLayoutChangeListener(this);
            return this;
        }

        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // Removing itself first makes the listener one-shot, so the setLayoutParams call in
            // run() does not start another round of callbacks.
            layout.removeOnLayoutChangeListener(this);
            // Defers the resize to run() instead of changing layout params inside the layout
            // callback.
            post(this);
        }

        @Override
        public void run() {
            ViewGroup.LayoutParams params = layout.getLayoutParams();
            // Integer division comes first: a 2400 px screen gives 2400/4*3 = 1800, and 2401 px
            // also gives 1800.
            int maxHeight = getScreenHeight() / 4 * 3;
            if (layout.getHeight() >= maxHeight) {
                // 达到或超过屏幕高度的四分之三时限制高度
                if (params.height != maxHeight) {
                    params.height = maxHeight;
                    layout.setLayoutParams(params);
                }
            } else {
                // 否则恢复自适应高度
                if (params.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    layout.setLayoutParams(params);
                }
            }
        }

        /**
         * 获取屏幕高度
         */
        private int getScreenHeight() {
            // Reads the full pixel height of the default display, not the popup's own height.
            WindowManager wm = getSystemService(WindowManager.class);
            DisplayMetrics outMetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(outMetrics);
            return outMetrics.heightPixels;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @SingleClick
        @Override
        public void onClick(View view) {

            if (view == btCenter) {
                dismiss();
                // saveData runs only inside this branch, so with no listener set the selection is
                // neither returned nor saved to the label.
                if (mListener != null) {
                    mListener.onButtonCenter(getPopupWindow(),saveData());
                }
            }
        }

        /**
         * Rebuilds the saved label and the result from the adapter's flags in list order, e.g.
         * selected types 3 and 7 give label "3,7" (trailing comma removed) and the list "3","7";
         * with nothing selected, an empty label and an empty list.
         */
        private List<String> saveData() {
            List<String> listString = new ArrayList<>();
            StringBuilder name = new StringBuilder();
            // The label is cleared first, then set again in both branches below.
            CacheUtils.setAlarmLabel("");
            List<VehicleMapBean> list1 = mAdapter1.getData();
            for(int i = 0;i < list1.size();i++) {
                if(list1.get(i).isSelect()) {
                    name.append(list1.get(i).getType()).append(",");
                    listString.add(list1.get(i).getType() + "");
                }
            }

            if(name.length() > 0) {
                CacheUtils.setAlarmLabel(name.substring(0, name.length() - 1));
            }else {
                CacheUtils.setAlarmLabel("");
            }

            return listString;
        }

        @Override
        public void onItemClick(RecyclerView recyclerView, View itemView, int position) {

            // Only taps from this grid toggle a bean.
            if(recyclerView == recyclerView1) {
                VehicleMapBean bean = mAdapter1.getItem(position);
                bean.setSelect(!bean.isSelect());
                mAdapter1.notifyDataSetChanged();
            }

            // Re-arms the one-shot check, since the redraw from notifyDataSetChanged causes a new
            // layout pass.
            layout.addOnLayoutChangeListener(this);
        }
    }

    private static final class MenuAdapter
            extends AppAdapter<VehicleMapBean> {

        private MenuAdapter(Context context) {
            super(context);
        }

        @NonNull
        @Override
        public MenuAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MenuAdapter.ViewHolder();
        }

        private final class ViewHolder
                extends AppAdapter<?>.ViewHolder {

            private final TextView mTextView;
            private final RelativeLayout rlLayout;
            private final ImageView imgSelect;

            ViewHolder() {
                super(R.layout.item_order_screen2);
                mTextView = findViewById(R.id.tv_title);
                rlLayout = findViewById(R.id.rl_layout);
                imgSelect = findViewById(R.id.img_select);
            }

            @Override
            public void onBindView(int position) {
                VehicleMapBean bean = getItem(position);
                mTextView.setText(bean.getName());
                if(bean.isSelect()) {
                    rlLayout.setBackgroundResource(R.drawable.shape_ee2);
                    imgSelect.setVisibility(View.VISIBLE);
                    mTextView.setTextColor(MenuAdapter.this.getResources().getColor(R.color.app_color2));
                }else {
                    rlLayout.setBackgroundResource(R.drawable.shape_ee);
                    // INVISIBLE rather than GONE keeps the check image's space, so an item's size
                    // does not change when it is toggled.
                    imgSelect.setVisibility(View.INVISIBLE);
                    mTextView.setTextColor(MenuAdapter.this.getResources().getColor(R.color.cb3));
                }

            }
        }
    }
}
