/*
 * Shows a filter popup with three nested tap grids: order categories, the values of the one
 * selected category, and the vehicle-number types of the selected value. A repair time range and a
 * two-thumb range bar also show for categories with particular names. setList fills the grids from
 * a ScreeningBean list and copies counts in from GrabOrdersBean entries. onItemClick keeps the
 * selection flags and the section visibility in step as the user taps. The centre button dismisses
 * the popup, hands a list of ConditionVO to the OnListener and saves the filtered selection tree,
 * the range bar values and the times through CacheUtils. Each data change re-registers a one-shot
 * layout listener whose posted run() caps the popup body at three quarters of the screen height.
 */
package com.daldebex.operategochoose.ui.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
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

import com.blankj.utilcode.util.StringUtils;
import com.hjq.base.BaseAdapter;
import com.hjq.base.BaseDialog;
import com.hjq.base.BasePopupWindow;
import com.hjq.gson.factory.GsonFactory;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.aop.SingleClick;
import com.daldebex.operategochoose.app.AppAdapter;
import com.daldebex.operategochoose.http.request.GrabOrdersApi;
import com.daldebex.operategochoose.http.response.GrabOrdersBean;
import com.daldebex.operategochoose.http.response.ScreeningBean;
import com.daldebex.operategochoose.ui.activity.order.OrderScreenActivity;
import com.daldebex.operategochoose.ui.dialog.Date2Dialog;
import com.daldebex.operategochoose.utils.CacheUtils;
import com.daldebex.operategochoose.widget.bar.DoubleHeadedDragonBar;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Holds no state of its own: it only groups the three grid adapters, the Builder that owns all
 * popup state, and the callback interface.
 */
public final class GrabbingOrdersPopup {
    /**
     * First-level grid of order categories; each tile shows the name with its count and is styled
     * by the DataBean select flag.
     */
    private static final class MenuAdapter extends AppAdapter<ScreeningBean.DataBean> {

        private MenuAdapter(Context context) {
            super(context);
        }

        @NonNull
        @Override
        public AppAdapter<?>.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // viewType is ignored, so every tile in all three grids uses the same
            // item_order_screen2 layout.
            return new ViewHolder();
        }

        private final class ViewHolder extends AppAdapter<?>.ViewHolder {
            private final TextView mTextView;
            private final RelativeLayout rlLayout;
            private final ImageView imgSelect;

            ViewHolder() {
                super(R.layout.item_order_screen2);
                mTextView = findViewById(R.id.tv_title);
                rlLayout = findViewById(R.id.rl_layout);
                imgSelect = findViewById(R.id.img_select);
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onBindView(int position) {
                // Label is name plus count in brackets, e.g. name "A" with num 3 shows "A(3)".
                ScreeningBean.DataBean Bean = getItem(position);
                //图层选择
                mTextView.setText(Bean.getName() + "(" + Bean.getNum() + ")");
                // INVISIBLE rather than GONE keeps the tick icon's space reserved, so toggling a
                // tile does not change its layout size.
                if (Bean.isSelect()) {//被选择后
                    rlLayout.setBackgroundResource(R.drawable.shape_ee2);
                    imgSelect.setVisibility(View.VISIBLE);
                    mTextView.setTextColor(getResources().getColor(R.color.app_color2));
                } else {
                    rlLayout.setBackgroundResource(R.drawable.shape_ee);
                    imgSelect.setVisibility(View.INVISIBLE);
                    mTextView.setTextColor(getResources().getColor(R.color.cb3));
                }
            }
        }
    }
    /**
     * Second-level grid of the selected category's values; the same tile styling as the first
     * grid, but driven by the ValueBean oneSelect flag.
     */
    private static final class MenuAdapter2 extends AppAdapter<ScreeningBean.ValueBean> {

        private MenuAdapter2(Context context) {
            super(context);
        }

        @NonNull
        @Override
        public AppAdapter<?>.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder();
        }

        private final class ViewHolder extends AppAdapter<?>.ViewHolder {
            private final TextView mTextView;
            private final RelativeLayout rlLayout;
            private final ImageView imgSelect;

            ViewHolder() {
                super(R.layout.item_order_screen2);
                mTextView = findViewById(R.id.tv_title);
                rlLayout = findViewById(R.id.rl_layout);
                imgSelect = findViewById(R.id.img_select);
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onBindView(int position) {
                ScreeningBean.ValueBean Bean = getItem(position);
                //图层选择
                mTextView.setText(Bean.getName() + "(" + Bean.getNum() + ")");
                if (Bean.isOneSelect()) {//被选择后
                    rlLayout.setBackgroundResource(R.drawable.shape_ee2);
                    imgSelect.setVisibility(View.VISIBLE);
                    mTextView.setTextColor(getResources().getColor(R.color.app_color2));
                } else {
                    rlLayout.setBackgroundResource(R.drawable.shape_ee);
                    imgSelect.setVisibility(View.INVISIBLE);
                    mTextView.setTextColor(getResources().getColor(R.color.cb3));
                }
            }
        }
    }

    /**
     * Third-level grid of vehicle-number types; the tile shows only the name with no count and is
     * driven by the twoSelect flag.
     */
    private static final class MenuAdapter3 extends AppAdapter<ScreeningBean.VehicleNumTypeBean> {

        private MenuAdapter3(Context context) {
            super(context);
        }

        @NonNull
        @Override
        public AppAdapter<?>.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder();
        }

        private final class ViewHolder extends AppAdapter<?>.ViewHolder {
            private final TextView mTextView;
            private final RelativeLayout rlLayout;
            private final ImageView imgSelect;

            ViewHolder() {
                super(R.layout.item_order_screen2);
                mTextView = findViewById(R.id.tv_title);
                rlLayout = findViewById(R.id.rl_layout);
                imgSelect = findViewById(R.id.img_select);
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onBindView(int position) {
                ScreeningBean.VehicleNumTypeBean Bean = getItem(position);
                //图层选择
                mTextView.setText(Bean.getName());
                if (Bean.isTwoSelect()) {//被选择后
                    rlLayout.setBackgroundResource(R.drawable.shape_ee2);
                    imgSelect.setVisibility(View.VISIBLE);
                    mTextView.setTextColor(getResources().getColor(R.color.app_color2));
                } else {
                    rlLayout.setBackgroundResource(R.drawable.shape_ee);
                    imgSelect.setVisibility(View.INVISIBLE);
                    mTextView.setTextColor(getResources().getColor(R.color.cb3));
                }
            }
        }
    }

    /**
     * Builds and drives the popup; it listens for taps on all three grids, for layout changes on
     * the body, and runs itself as the posted height check.
     */
    public static final class Builder
            extends BasePopupWindow.Builder<Builder>
            implements BaseAdapter.OnItemClickListener, View.OnLayoutChangeListener, Runnable {
        private final RecyclerView recyclerView1;
        private final RecyclerView recyclerView2;
        private final RecyclerView recyclerView3;
        private final MenuAdapter mAdapter1;
        private final MenuAdapter2 mAdapter2;
        private final MenuAdapter3 mAdapter3;
        private final TextView tv01;
        private final TextView tv02;
        private final TextView tv03;
        private final TextView tv04;
        private final LinearLayout layoutRepairTime;
        final TextView tvStartTime;
        final TextView tvEndTime;
        private final Button btCenter;
        private final LinearLayout layout;
        private final RelativeLayout layoutBar;
        private final TextView tvMin;
        private final TextView tvMax;
        /**
         * Static, so it points at the bar of the most recently constructed Builder; the static
         * hint() acts on that bar even after its popup is gone.
         */
        public static DoubleHeadedDragonBar bar;
        TextView testView,testView1,testView2;
        /**
         * Starts empty, so tapping the centre button before setList yields an empty condition list
         * and an empty cached tree.
         */
        private List<ScreeningBean.DataBean> listBean;
        public Builder(Context context) {
            super(context);
            setContentView(R.layout.grabbing_orders_pop);
            recyclerView1 = findViewById(R.id.re_view);
            recyclerView2 = findViewById(R.id.re_view2);
            recyclerView3 = findViewById(R.id.re_view3);
            tv01 = findViewById(R.id.tv_01);
            tv02 = findViewById(R.id.tv_02);
            tv03 = findViewById(R.id.tv_03);
            tv04 = findViewById(R.id.tv_04);
            layoutRepairTime = findViewById(R.id.layout_repair_time);
            tvStartTime = findViewById(R.id.tv_start_time);
            tvEndTime = findViewById(R.id.tv_end_time);
            btCenter = findViewById(R.id.bt_center);
            layout = findViewById(R.id.layout);
            bar = findViewById(R.id.bar);
            layoutBar = findViewById(R.id.layout_bar);
            tvMin = findViewById(R.id.tv_min);
            tvMax = findViewById(R.id.tv_max);

            setAnimStyle(-1);
            // These four views route through onClick; the centre button, tv04 and both time fields
            // each have their own branch there.
            setOnClickListener(btCenter,tv04, tvStartTime, tvEndTime);

            listBean = new ArrayList<>();

            // Three columns with vertical scrolling turned off, so each grid lays out all rows at
            // full height and only the outer body's height limit in run() bounds the popup.
            GridLayoutManager layoutManager = new GridLayoutManager(context, 3) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            mAdapter1 = new MenuAdapter(getContext());
            // All three adapters share this Builder as item listener; onItemClick tells them apart
            // by comparing the RecyclerView it receives.
            mAdapter1.setOnItemClickListener(this);
            recyclerView1.setAdapter(mAdapter1);
            recyclerView1.setLayoutManager(layoutManager);

            GridLayoutManager layoutManager2 = new GridLayoutManager(context, 3) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            mAdapter2 = new MenuAdapter2(getContext());
            mAdapter2.setOnItemClickListener(this);
            recyclerView2.setAdapter(mAdapter2);
            recyclerView2.setLayoutManager(layoutManager2);

            GridLayoutManager layoutManager3 = new GridLayoutManager(context, 3) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            mAdapter3 = new MenuAdapter3(getContext());
            mAdapter3.setOnItemClickListener(this);
            recyclerView3.setAdapter(mAdapter3);
            recyclerView3.setLayoutManager(layoutManager3);
            // Three separate toast views are inflated from the same layout, one for each of the
            // bar's toast setters; a null parent means no parent layout params are applied.
            testView2 = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.toast_view, null, false);
            bar.setToastView2(testView2);
            testView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.toast_view, null, false);
            bar.setToastView(testView);
            testView1 = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.toast_view, null, false);
            bar.setToastView1(testView1);

        }

        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // Removing the listener before posting makes each registration fire once, so the
            // height change made in run() cannot trigger another run.
            layout.removeOnLayoutChangeListener(this);
            // Posting defers the height check until after the current layout pass, when
            // layout.getHeight() reflects the new content.
            post(this);
        }

        @Override
        public void run() {
            // Caps the body at 3/4 of the screen height; the division happens first, so a 2400 px
            // screen gives 600*3 = 1800 and a 2401 px screen also gives 1800.
            ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
            int maxHeight = getScreenHeight() / 4 * 3;
            if (layout.getHeight() > maxHeight) {
                // Params are only written when the height actually changes, which avoids
                // requesting another layout for no reason.
                if (layoutParams.height != maxHeight) {
                    layoutParams.height = maxHeight;
                    layout.setLayoutParams(layoutParams);
                }
            } else {
                if (layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    layout.setLayoutParams(layoutParams);
                }
            }
        }
        /**
         * Reads the full display height in pixels from the default display's metrics via the
         * WindowManager service.
         */
        private int getScreenHeight() {
            WindowManager window = getSystemService(WindowManager.class);
            DisplayMetrics metrics = new DisplayMetrics();
            window.getDefaultDisplay().getMetrics(metrics);
            return metrics.heightPixels;
        }
        /**
         * Fills all three levels for the first selected category and restores cached times. It
         * merges counts from orderScreenBeans, counts the selected categories into a, and shows
         * the lower sections only when exactly one category is selected. Returns this for
         * chaining.
         */
        public Builder setList(List<ScreeningBean.DataBean> list, List<GrabOrdersBean.OrderScreenBean> orderScreenBeans) {
            listBean = list;

            int num = 0;
            int a = 0;
            List<ScreeningBean.ValueBean> vBean = new ArrayList<>();
            List<ScreeningBean.VehicleNumTypeBean> stBean = new ArrayList<>();
            // Cached times only replace the field text when non-empty, so the layout's own default
            // text stays otherwise.
            if (!StringUtils.isEmpty(CacheUtils.getStartTime())) {
                tvStartTime.setText(CacheUtils.getStartTime());
            }
            if (!StringUtils.isEmpty(CacheUtils.getEndTime())) {
                tvEndTime.setText(CacheUtils.getEndTime());
            }
            if (listBean != null && listBean.size() > 0) {
                // Counts are matched by orderType, then by issueType within each category's
                // values; e.g. a category with orderType 2 and a bean with orderType 2 and num 7
                // shows "(7)". If several beans match, the last one's count wins.
                if (orderScreenBeans != null) {


                    // vb is fetched before the matching loop, so getScreenInfo().getValue() is
                    // called for every category even when no bean matches.
                    for (int i = 0; i < listBean.size(); i++) {
                        List<ScreeningBean.ValueBean> vb = listBean.get(i).getScreenInfo().getValue();
                        for (int j = 0; j < orderScreenBeans.size(); j++) {
                          if (listBean.get(i).getOrderType() == orderScreenBeans.get(j).getOrderType()) {
                              listBean.get(i).setNum(orderScreenBeans.get(j).getNum());
                              List<GrabOrdersBean.IssueTypeListBean> issBean = orderScreenBeans.get(j).getIssueTypeList();
                              for (int k = 0; k < vb.size(); k++) {
                                  int type = vb.get(k).getIssueType();
                                  for (int l = 0; l < issBean.size(); l++) {
                                      if (issBean.get(l).getIssueType() == type) {
                                         vb.get(k).setNum(issBean.get(l).getNum());
                                      }
                                  }
                              }
                          }

                        }

                    }
                }


                mAdapter1.setData(listBean);

                // Finds the first selected category; with flags [false, true, true], num ends at
                // 1.
                while (num < listBean.size()) {
                    if (listBean.get(num).isSelect()) {
                        break;
                    }
                    num++;
                }
                // nothing selected: fall back to the first entry
                if (num >= listBean.size()) {
                    num = 0;
                }
                vBean = listBean.get(num).getScreenInfo().getValue();
                // a counts every selected category, not just the first, and later decides whether
                // the lower sections may show.
                for (int i = 0; i < mAdapter1.getData().size(); i++) {
                    if (mAdapter1.getItem(i).isSelect()) {
                        a = a + 1;
                    }
                }

            } else {
                // With a null or empty list, vBean stays an empty list, so the whole second-level
                // block below is skipped and tv02 is hidden.
                a = 0;
            }
            if (vBean != null && vBean.size() > 0) {
                mAdapter2.setData(vBean);
                tv02.setVisibility(View.VISIBLE);
                // list and listBean are the same reference here, so this reads the same entry
                // chosen by num.
                if (list.get(num).getName().equals("维修")) {
                    tv04.setVisibility(View.VISIBLE);
                    layoutRepairTime.setVisibility(View.VISIBLE);
                } else {
                    tv04.setVisibility(View.GONE);
                    layoutRepairTime.setVisibility(View.GONE);
                }

                // The category named "换电" replaces the second-level grid with the range bar; its
                // bounds come from the values' end fields rather than from tiles.
                if (list.get(num).getName().equals("换电")) {
                    //换电 滑动区间
                    layoutBar.setVisibility(View.VISIBLE);
                    recyclerView2.setVisibility(View.GONE);

                    int start = 0;
                    int end = 0;
                    // end becomes the largest parsed end over all values, with empty ends counting
                    // as 0; e.g. ends "20", "", "50" give 50. A non-numeric end makes
                    // Integer.parseInt throw NumberFormatException.
                    for (int i = 0; i < vBean.size(); i++) {

                        if (!TextUtils.isEmpty(vBean.get(i).getEnd())) {
                            start = Integer.parseInt(vBean.get(i).getEnd());
                        } else {
                            start = 0;
                        }
                        if (end <= start) {
                            end = start;
                        }
                    }
                    // Floors the bar maximum at 5, so if every end is empty or small, the range is
                    // 0 to 5.
                    if (end <= 5) end = 5;
                    // The cached upper value is seeded only when none above zero is stored, so a
                    // range the user saved earlier survives reopening.
                    if (CacheUtils.getEndElectric() <= 0) {
                        CacheUtils.setEndElectric(end);
                    }
                    // The thumb values are restored from the cache first; the bar's maximum is set
                    // to end afterwards, at the end of this branch.
                    bar.setMinValue(CacheUtils.getStartElectric());
                    bar.setMaxValue(CacheUtils.getEndElectric());

                    tvMin.setText("0%");
                    tvMax.setText(end + "%");
                    bar.setCallBack(new DoubleHeadedDragonBar.DhdBarCallBack() {
                        @Override
                        public String getMinMaxString(int maxValue, int minValue) {
                            if (maxValue != minValue) {
                                return maxValue + "%~" + minValue + "%";
                            } else {
                                return maxValue + "%";
                            }
                        }

                        @Override
                        public void onEndTouch(float v, float v1) {

                        }
                    });
                    bar.setMax(end);
                } else {
                    layoutBar.setVisibility(View.GONE);
                    recyclerView2.setVisibility(View.VISIBLE);
                }
                // The second-level header text is the category's screenInfo key.
                tv02.setText(listBean.get(num).getScreenInfo().getKey());
                int nums2 = 0;
                // Chooses the first selected value, falling back to index 0, and shows that
                // value's vehicle-number types as the third level.
                while (nums2 < vBean.size()) {
                    if (vBean.get(nums2).isOneSelect()) {
                        break;
                    }
                    nums2++;
                }
                // nothing selected: fall back to the first entry
                if (nums2 >= vBean.size()) {
                    nums2 = 0;
                }

                stBean = vBean.get(nums2).getVehicleNumType();
                if (stBean != null && stBean.size() > 0) {//有第三级
                    mAdapter3.setData(stBean);
                    tv03.setVisibility(View.VISIBLE);
                    tv03.setText(vBean.get(nums2).getKey());
                } else {//无第三级
                    tv03.setVisibility(View.GONE);
                }
            } else {//无第二集
                tv02.setVisibility(View.GONE);
            }
            // Both zero and several selected categories hide every section below the first grid;
            // only exactly one selection keeps what the code above set.
            if (a > 1) {
                tv02.setVisibility(View.GONE);
                tv03.setVisibility(View.GONE);
                tv04.setVisibility(View.GONE);
                layoutRepairTime.setVisibility(View.GONE);
                recyclerView2.setVisibility(View.GONE);
                recyclerView3.setVisibility(View.GONE);
                layoutBar.setVisibility(View.GONE);
            } else if (a == 0) {
                tv02.setVisibility(View.GONE);
                tv03.setVisibility(View.GONE);
                tv04.setVisibility(View.GONE);
                layoutRepairTime.setVisibility(View.GONE);
                recyclerView2.setVisibility(View.GONE);
                recyclerView3.setVisibility(View.GONE);
                layoutBar.setVisibility(View.GONE);
            }
            // Registers the one-shot layout listener so the height cap is recomputed once the new
            // data has been laid out.
            layout.addOnLayoutChangeListener(this);
            return this;
        }
        /**
         * Refreshes the second and third levels for a category that has just become the only
         * selection, using the same name checks as setList to switch the repair time and range bar
         * sections.
         */
        private void setData1(ScreeningBean.DataBean listBean){
            if (listBean.getName().equals("维修")) {
                tv04.setVisibility(View.VISIBLE);
                layoutRepairTime.setVisibility(View.VISIBLE);
            } else {
                tv04.setVisibility(View.GONE);
                layoutRepairTime.setVisibility(View.GONE);
            }
            if (listBean.getName().equals("换电")) {
                layoutBar.setVisibility(View.VISIBLE);
                recyclerView2.setVisibility(View.GONE);
            } else {
                layoutBar.setVisibility(View.GONE);
                recyclerView2.setVisibility(View.VISIBLE);
            }

            List<ScreeningBean.ValueBean> vBean = listBean.getScreenInfo().getValue();
            if (vBean != null && vBean.size() > 0) {

                mAdapter2.setData(vBean);
                tv02.setVisibility(View.VISIBLE);
                tv02.setText(listBean.getScreenInfo().getKey());
                // Unlike setList, this loop keeps the last selected value and falls back to 0;
                // e.g. flags [true, false, true] give nums2 = 2.
                int nums2 = 0;
                for (int j = 0; j < vBean.size(); j++) {
                    if (vBean.get(j).isOneSelect()) {
                        nums2 = j;
                    }
                }
                List<ScreeningBean.VehicleNumTypeBean> stBean = vBean.get(nums2).getVehicleNumType();

                if (stBean != null && stBean.size() > 0) {//有第三级
                    mAdapter3.setData(stBean);
                    tv03.setVisibility(View.VISIBLE);
                    tv03.setText(vBean.get(nums2).getKey());
                } else {//无第三级
                    // The adapter gets the list even when it is empty or null, so tiles from the
                    // previously shown category do not linger.
                    mAdapter3.setData(stBean);
                    tv03.setVisibility(View.GONE);
                }
            } else {//无第二集
                mAdapter2.setData(vBean);
                tv02.setVisibility(View.GONE);
            }
        }
        /**
         * Shows the third level for the given value; the header takes the value's key.
         */
        private void setData2(ScreeningBean.ValueBean item){
            List<ScreeningBean.VehicleNumTypeBean> stBean = item.getVehicleNumType();
            tv02.setVisibility(View.VISIBLE);
            if (stBean != null && stBean.size() > 0) {//有第三级
                mAdapter3.setData(stBean);
                tv03.setVisibility(View.VISIBLE);
                tv03.setText(item.getKey());
            } else {//无第三级
                mAdapter3.setData(stBean);
                tv03.setVisibility(View.GONE);
            }
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void dismiss() {
            // Calls setHint on the bar before the window closes.
            if (bar!=null){
                bar.setHint();
            }
            super.dismiss();
        }
        /**
         * Static entry point so other code can call setHint on the shared bar without holding the
         * Builder.
         */
        public static void hint(){
            if (bar!=null){
                bar.setHint();
            }
        }
        /**
         * {@link View.OnClickListener}
         */
        @SingleClick
        @Override
        public void onClick(View v) {
            // Dismisses first, then hands the listener saveData(), which reads the cached times
            // and the bar values at this moment.
            if (v == btCenter) {
                dismiss();
                if (mListener != null) {
                    mListener.onButtonCenter(getPopupWindow(), saveData());
                }
                // Copies the selection into a new tree: every category is kept with its select
                // flag, but only selected values, and within them only selected vehicle-number
                // types. The tree is stored as JSON whatever the listener did.
                List<ScreeningBean.DataBean> dataBeen = new ArrayList<>();
                for (int i = 0; i < listBean.size(); i++) {
                    ScreeningBean.DataBean dataBean = new ScreeningBean.DataBean();
                    ScreeningBean.DataBean.ScreenInfoBean screenInfoBean = listBean.get(i).getScreenInfo();
                    List<ScreeningBean.ValueBean> valueBean = screenInfoBean.getValue();
                    List<ScreeningBean.ValueBean> valueBean2 = new ArrayList<>();
                    if (valueBean != null && valueBean.size() > 0) {
                        for (int j = 0; j < valueBean.size(); j++) {
                            if (valueBean.get(j).isOneSelect()) {
                                ScreeningBean.ValueBean valueBean1 = valueBean.get(j);
                                ScreeningBean.ValueBean valueBean3 = new ScreeningBean.ValueBean();
                                valueBean3.setName(valueBean1.getName());
                                valueBean3.setIssueType(valueBean1.getIssueType());
                                valueBean3.setKey(valueBean1.getKey());
                                valueBean3.setStart(valueBean1.getStart());
                                valueBean3.setEnd(valueBean1.getEnd());
                                valueBean3.setOneSelect(valueBean1.isOneSelect());
                                List<ScreeningBean.VehicleNumTypeBean> stBean = valueBean1.getVehicleNumType();
                                List<ScreeningBean.VehicleNumTypeBean> stBean2 = new ArrayList<>();
                                if (stBean != null && stBean.size() > 0) {
                                    for (int k = 0; k < stBean.size(); k++) {
                                        if (stBean.get(k).isTwoSelect()) {
                                            stBean2.add(stBean.get(k));
                                        }
                                    }
                                }
                                valueBean3.setVehicleNumType(stBean2);
                                valueBean2.add(valueBean3);
                            }
                        }
                    }
                    ScreeningBean.DataBean.ScreenInfoBean screenInfoBean1 = new ScreeningBean.DataBean.ScreenInfoBean();
                    screenInfoBean1.setKey(screenInfoBean.getKey());
                    screenInfoBean1.setValue(valueBean2);
                    dataBean.setScreenInfo(screenInfoBean1);
                    dataBean.setName(listBean.get(i).getName());
                    dataBean.setOrderType(listBean.get(i).getOrderType());
                    dataBean.setSelect(listBean.get(i).isSelect());
                    dataBeen.add(dataBean);
                }
                ScreeningBean bean = new ScreeningBean();
                bean.setCode("0");
                bean.setData(dataBeen);
                String json = GsonFactory.getSingletonGson().toJson(bean);
                // The serialized tree, along with the bar's current min and max, is cached so the
                // next setList call can read them back through CacheUtils.
                CacheUtils.setScreening(json);
                CacheUtils.setStartElectric(bar.getMinValue());
                CacheUtils.setEndElectric(bar.getMaxValue());
                Timber.i("aaaaaaaaaaa  " + json);
            } else if(v==tv04){
                // tv04 only shows for the category named "维修"; tapping it opens
                // OrderScreenActivity.
                startActivity(OrderScreenActivity.class);
            } else if (v == tvStartTime) {//开始时间
                // The picker opens at the cached start time. On confirm, the formatted string is
                // both cached and shown, so saveData and the next setList see it.
                new Date2Dialog.Builder(getContext())
                        .setTitle(getString(R.string.date_title))
                        .setConfirm(getString(R.string.common_confirm))
                        .setCancel(getString(R.string.common_cancel))
                        // 设置时间
                        .setDate(CacheUtils.getStartTime())
                        .setListener(new Date2Dialog.OnListener() {
                            @Override
                            public void onSelected(BaseDialog dialog, int year, int month, int day, int hour, int minute) {
                                // Each part is zero-padded by conversionTime, e.g. month 3 becomes
                                // "03" and minute 7 becomes "07", giving "yyyy-MM-dd HH:mm" shaped
                                // text.
                                String date = year + "-" + conversionTime(month) + "-" + conversionTime(day) + " " + conversionTime(hour) + ":" + conversionTime(minute);
                                CacheUtils.setStartTime(date);
                                tvStartTime.setText(date);

                            }

                        })
                        .show();
            } else if (v == tvEndTime) {//结束时间
                // The same flow as the start-time branch, but it reads and writes the cached end
                // time.
                new Date2Dialog.Builder(getContext())
                        .setTitle(getString(R.string.date_title))
                        .setConfirm(getString(R.string.common_confirm))
                        .setCancel(getString(R.string.common_cancel))
                        // 设置时间
                        .setDate(CacheUtils.getEndTime())
                        .setListener(new Date2Dialog.OnListener() {
                            @Override
                            public void onSelected(BaseDialog dialog, int year, int month, int day, int hour, int minute) {
                                String date = year + "-" + conversionTime(month) + "-" + conversionTime(day) + " " + conversionTime(hour) + ":" + conversionTime(minute);
                                CacheUtils.setEndTime(date);
                                tvEndTime.setText(date);
                            }

                        })
                        .show();
            }

        }
        /**
         * Pads values below 10 with a leading zero (5 gives "05"); 10 and above are returned
         * unchanged as text.
         */
        public String conversionTime(int num) {
            if (num < 10) {
                return "0" + num;
            } else {
                return "" + num;
            }
        }
        /**
         * Builds one ConditionVO per selected category, with times from the cache. Start and end
         * are set in order of precedence, each step overwriting the last: the range bar for "换电",
         * otherwise the selected value's start and end, and finally any selected vehicle-number
         * type.
         */
        private List<GrabOrdersApi.ConditionVO> saveData() {
            List<GrabOrdersApi.ConditionVO> conditionVO = new ArrayList<>();
            List<ScreeningBean.DataBean> dataBean = new ArrayList<>();
            for (int i = 0; i < listBean.size(); i++) {
                GrabOrdersApi.ConditionVO conditionVO1 = new GrabOrdersApi.ConditionVO();
                if (listBean.get(i).isSelect()) {//被选中的图层，订单类别
                    conditionVO1.setOrderType(listBean.get(i).getOrderType());
                    conditionVO1.setStartTime(CacheUtils.getStartTime());
                    conditionVO1.setEndTime(CacheUtils.getEndTime());
                    // The range bar values are set here as well as inside the value loop, so "换电"
                    // still gets a range when none of its values is selected.
                    if (listBean.get(i).getName().equals("换电")) {
                        conditionVO1.setStart(bar.getMinValue() + "");
                        conditionVO1.setEnd(bar.getMaxValue() + "");
                    }
                    ScreeningBean.DataBean dataBean1 = new ScreeningBean.DataBean();
                    ScreeningBean.DataBean.ScreenInfoBean info = listBean.get(i).getScreenInfo();
                    List<ScreeningBean.ValueBean> one = info.getValue();
                    List<ScreeningBean.ValueBean> twoList = new ArrayList<>();
                    if (one != null && one.size() > 0) {
                        for (int j = 0; j < one.size(); j++) {
                            if (one.get(j).isOneSelect()) {
                                ScreeningBean.ValueBean valueBean = one.get(j);
                                // If several values were selected, the last one's issueType, start
                                // and end stay on the condition.
                                conditionVO1.setIssueType(valueBean.getIssueType()+"");
                                if (listBean.get(i).getName().equals("换电")) {
                                    conditionVO1.setStart(bar.getMinValue() + "");
                                    conditionVO1.setEnd(bar.getMaxValue() + "");
                                } else {
                                    conditionVO1.setStart(valueBean.getStart());
                                    conditionVO1.setEnd(valueBean.getEnd());
                                }
                                ScreeningBean.ValueBean valueBean3 = new ScreeningBean.ValueBean();
                                valueBean3.setName(valueBean.getName());
                                valueBean3.setIssueType(valueBean.getIssueType());
                                valueBean3.setKey(valueBean.getKey());
                                if (listBean.get(i).getName().equals("换电")) {
                                    valueBean3.setStart(bar.getMinValue() + "");
                                    valueBean3.setEnd(bar.getMaxValue() + "");
                                } else {
                                    valueBean3.setStart(valueBean.getStart());
                                    valueBean3.setEnd(valueBean.getEnd());
                                }

                                valueBean3.setOneSelect(valueBean.isOneSelect());
                                List<ScreeningBean.VehicleNumTypeBean> two = valueBean.getVehicleNumType();
                                List<ScreeningBean.VehicleNumTypeBean> three = new ArrayList<>();
                                if (two != null && two.size() > 0) {
                                    for (int k = 0; k < two.size(); k++) {
                                        if (two.get(k).isTwoSelect()) {
                                            three.add(two.get(k));
                                            // A selected vehicle-number type overwrites the range
                                            // taken from its value, including the bar range for
                                            // "换电".
                                            conditionVO1.setStart(two.get(k).getStart()+"");
                                            conditionVO1.setEnd(two.get(k).getEnd()+"");
                                        }
                                    }
                                }
                                valueBean3.setVehicleNumType(three);
                                twoList.add(valueBean3);

                            }
                        }
                    }

                    // dataBean is only used for the log line below; the caller receives just
                    // conditionVO.
                    ScreeningBean.DataBean.ScreenInfoBean infoBean = new ScreeningBean.DataBean.ScreenInfoBean();
                    infoBean.setKey(info.getKey());
                    infoBean.setValue(twoList);
                    dataBean1.setScreenInfo(infoBean);
                    dataBean1.setName(listBean.get(i).getName());
                    dataBean1.setOrderType(listBean.get(i).getOrderType());
                    dataBean1.setSelect(listBean.get(i).isSelect());
                    dataBean.add(dataBean1);
                    conditionVO.add(conditionVO1);
                }
            }
            Timber.i("aaaaaaaaaaa  " + GsonFactory.getSingletonGson().toJson(dataBean));
            return conditionVO;
        }
        /**
         * Null until setListener is called; onClick checks it so confirming without a listener
         * still caches the selection.
         */
        private OnListener mListener;

        @Override
        public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
            // First grid: toggles the tapped category, then recounts all selections to decide
            // whether the detail sections show.
            if (recyclerView == recyclerView1) {
                ScreeningBean.DataBean mBeanAll = mAdapter1.getItem(position);
                mBeanAll.setSelect(!mBeanAll.isSelect());
                mAdapter1.notifyDataSetChanged();
                int nums1 = 0;
                for (int i = 0; i < mAdapter1.getData().size(); i++) {
                    if (mAdapter1.getItem(i).isSelect()) {
                        nums1 = nums1 + 1;
                    }
                }
                if (nums1==0){
                    tv02.setVisibility(View.GONE);
                    tv03.setVisibility(View.GONE);
                    tv04.setVisibility(View.GONE);
                    layoutRepairTime.setVisibility(View.GONE);
                    recyclerView2.setVisibility(View.GONE);
                    recyclerView3.setVisibility(View.GONE);
                    layoutBar.setVisibility(View.GONE);
                } else if (nums1==1){
                    // Both lower grids are made visible before setData1, because setData1 hides
                    // the second grid again for "换电" and may hide the third header.
                    recyclerView2.setVisibility(View.VISIBLE);
                    recyclerView3.setVisibility(View.VISIBLE);
                    for (int i = 0; i < mAdapter1.getData().size(); i++) {
                        if (mAdapter1.getItem(i).isSelect()){
                            setData1(mAdapter1.getItem(i));
                        }
                    }
                } else {
                    tv02.setVisibility(View.GONE);
                    tv03.setVisibility(View.GONE);
                    tv04.setVisibility(View.GONE);
                    layoutRepairTime.setVisibility(View.GONE);
                    recyclerView2.setVisibility(View.GONE);
                    recyclerView3.setVisibility(View.GONE);
                    layoutBar.setVisibility(View.GONE);
                }

            } else if (recyclerView == recyclerView2) {
                // setData2 runs with the tapped value before its flag changes, so the third level
                // shows that value's types even when the tap deselects it.
                ScreeningBean.ValueBean mBean = mAdapter2.getItem(position);
                setData2(mBean);
                int nums = 0;
                // Enforces single selection with toggle-off: the tapped value flips and all others
                // are cleared, so nums ends as 0 or 1.
                for (int i = 0; i < mAdapter2.getData().size(); i++) {
                    if (i == position) {
                        mAdapter2.getItem(i).setOneSelect(!mBean.isOneSelect());
                    } else {
                        mAdapter2.getItem(i).setOneSelect(false);
                    }
                    if (mAdapter2.getItem(i).isOneSelect()) {
                        nums = nums + 1;
                    }
                }
                mAdapter2.notifyDataSetChanged();
                // When the tap cleared the only selection, the third level falls back to the first
                // value's types, matching the index 0 fallback in setList.
                if (nums == 0) {
                    mBean = mAdapter2.getItem(0);
                    setData2(mBean);
                }

            } else if (recyclerView == recyclerView3) {
                // Third grid: the same single-select toggle as the second grid; it does not change
                // any other level.
                ScreeningBean.VehicleNumTypeBean mBean = mAdapter3.getItem(position);

                for (int i = 0; i < mAdapter3.getData().size(); i++) {
                    if (i == position) {
                        mAdapter3.getItem(i).setTwoSelect(!mBean.isTwoSelect());
                    } else {
                        mAdapter3.getItem(i).setTwoSelect(false);
                    }

                }
                mAdapter3.notifyDataSetChanged();
            }

            // Re-registers the one-shot layout listener so the body height is capped again after
            // the visibility changes above.
            layout.addOnLayoutChangeListener(this);
        }
    }

    /**
     * Called on confirm with the popup window and one ConditionVO per selected category.
     */
    public interface OnListener {
        void onButtonCenter(BasePopupWindow popupWindow, List<GrabOrdersApi.ConditionVO> data);
    }
}
