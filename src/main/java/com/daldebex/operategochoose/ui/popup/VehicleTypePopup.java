/*
 * Builds a popup with two three-column grids, one of vehicle types and one of battery models,
 * where the user can tick several entries and confirm with a center button. setList marks entries
 * from the comma-separated id strings held in CacheUtils. onItemClick toggles entries on the
 * shared bean lists and rebinds the adapters. onClick writes the ticked ids back to CacheUtils,
 * dismisses the popup and calls the listener; in each list the entry at index 0 acts as a choice
 * that excludes all others, and after setList a one-shot layout listener posts run to cap the
 * panel at three quarters of the screen height.
 */
package com.daldebex.operategochoose.ui.popup;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.hjq.base.BasePopupWindow;
import com.hjq.base.action.AnimAction;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppAdapter;
import com.daldebex.operategochoose.http.response.QueryModelNoBean;
import com.daldebex.operategochoose.http.response.VehicleTypeBean;
import com.daldebex.operategochoose.utils.CacheUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class VehicleTypePopup{

    /**
     * Receives the result of a confirm press; each bean is the last ticked entry of its list in
     * list order, or a freshly constructed bean when nothing in that list is ticked.
     */
    public interface OnListener {

        /**
         * 点击回调
         */
        void onSelected(BasePopupWindow popupWindow, VehicleTypeBean vehicleTypeBean, QueryModelNoBean Bean);
    }

    /**
     * The builder plays every role itself: item click listener for both grids, layout change
     * listener on the content panel and the Runnable posted to resize that panel.
     */
    public static final class Builder
            extends BasePopupWindow.Builder<Builder>
            implements BaseAdapter.OnItemClickListener, View.OnLayoutChangeListener, Runnable {

        private final RecyclerView recyclerView1;
        private final RecyclerView recyclerView2;
        /**
         * Panel whose height run adjusts; its layout listener is added in setList and removed on
         * the first layout change.
         */
        private final LinearLayout layout;

        private final MenuAdapter mAdapter;
        private final Menu2Adapter mAdapter2;

        private OnListener mListener;
        /**
         * setList hands these same list objects to the adapters, so select flags changed here are
         * exactly what onBindView draws. Both start empty, so a confirm before setList stores "-1"
         * for both cache keys.
         */
        List<VehicleTypeBean> listVehicle;
        List<QueryModelNoBean> listModelNo;

        public Builder(Context context) {
            super(context);

            setContentView(R.layout.pop_vehicle_type);
            recyclerView1 = findViewById(R.id.recycler_view);
            recyclerView2 = findViewById(R.id.recycler_view2);
            layout = findViewById(R.id.layout);

            setOnClickListener(R.id.bt_center);

            listVehicle = new ArrayList<>();
            listModelNo = new ArrayList<>();

            //车辆类型
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3) {
                @Override
                public boolean canScrollVertically() {
                    //禁止滑动
                    return false;
                }
            };
            mAdapter = new MenuAdapter(getContext());
            mAdapter.setOnItemClickListener(this);
            recyclerView1.setAdapter(mAdapter);
            recyclerView1.setLayoutManager(gridLayoutManager);

            //电池型号
            GridLayoutManager gridLayoutManager2 = new GridLayoutManager(context, 3) {
                @Override
                public boolean canScrollVertically() {
                    //禁止滑动
                    return false;
                }
            };
            mAdapter2 = new Menu2Adapter(getContext());
            mAdapter2.setOnItemClickListener(this);
            recyclerView2.setAdapter(mAdapter2);
            recyclerView2.setLayoutManager(gridLayoutManager2);
        }

        @Override
        public void onClick(View v) {
            // super.onClick runs for every view before the confirm button is checked.
            super.onClick(v);

            int viewId = v.getId();
            if (viewId == R.id.bt_center) {
                // vehicleTypeBean ends as the last ticked entry; if none is ticked, the empty bean
                // created here is what the listener receives.
                VehicleTypeBean vehicleTypeBean = new VehicleTypeBean();
                StringBuilder stringBuffer = new StringBuilder();
                for (int i = 0; i < listVehicle.size(); i++) {
                    if (listVehicle.get(i).isSelect()) {
                        vehicleTypeBean = listVehicle.get(i);

                        stringBuffer.append(listVehicle.get(i).getId());
                        stringBuffer.append(",");
                    }
                }

                CacheUtils.setAVehicleModelIds("");
                // Ids are joined with a trailing comma and the last character is cut off, e.g.
                // ticked ids 3 and 7 give "3,7," and then "3,7". With nothing ticked "-1" is
                // stored, which is also the getter's default for a key never written.
                if (stringBuffer.length() > 0) {
                    CacheUtils.setAVehicleModelIds(stringBuffer.substring(0, stringBuffer.length() - 1));
                } else {
                    CacheUtils.setAVehicleModelIds("-1");
                }

                StringBuilder stringBuffer2 = new StringBuilder();
                QueryModelNoBean modelNoBean = new QueryModelNoBean();
                for (int i = 0; i < listModelNo.size(); i++) {
                    if (listModelNo.get(i).isSelect()) {
                        modelNoBean = listModelNo.get(i);

                        stringBuffer2.append(listModelNo.get(i).getId());
                        stringBuffer2.append(",");
                    }
                }

                // Same join and "-1" fallback for the battery model ids.
                CacheUtils.setBatteryModelIds("");
                if (stringBuffer2.length() > 0) {
                    CacheUtils.setBatteryModelIds(stringBuffer2.substring(0, stringBuffer2.length() - 1));
                } else {
                    CacheUtils.setBatteryModelIds("-1");
                }

                // dismiss runs before the callback, so the listener sees the popup already closed
                // and both cache keys already updated.
                dismiss();
                if (mListener != null) {
                    mListener.onSelected(getPopupWindow(), vehicleTypeBean, modelNoBean);
                }
            }
        }

        @Override
        public Builder setGravity(int gravity) {
            // Centered popups get a scale animation; other gravities leave the animation style
            // unchanged here.
            if (gravity == Gravity.CENTER_VERTICAL || gravity == Gravity.CENTER) {
                setAnimStyle(AnimAction.ANIM_SCALE);
            }

            return super.setGravity(gravity);
        }

        /**
         * Mutates the given beans in place: every select flag is cleared, then set where the
         * bean's id equals one of the cached ids split on commas. For a cached "3,7" only beans
         * whose ids equal "3" or "7" are ticked; the default "-1" ticks only a bean whose id
         * equals "-1". Neither list may be null, since both are iterated at once.
         */
        public Builder setList(List<VehicleTypeBean> listVehicle,List<QueryModelNoBean> listModelNo) {

            String vehicleTypes = CacheUtils.getAVehicleModelIds();
            String batteryTypes = CacheUtils.getBatteryModelIds();

            String[] vehicleType = vehicleTypes.split(",");
            List<String> listVehicleTypes = new ArrayList<>(Arrays.asList(vehicleType));
            String[] batteryType = batteryTypes.split(",");
            List<String> listBatteryType = new ArrayList<>(Arrays.asList(batteryType));

            // Clearing first drops ticks left by an earlier call on the same bean objects.
            for (int i = 0; i < listVehicle.size(); i++) {
                listVehicle.get(i).setSelect(false);
            }
            for (int i = 0; i < listVehicle.size(); i++) {
                for (String item : listVehicleTypes) {
                    if (listVehicle.get(i).getId().equals(item)) {
                        listVehicle.get(i).setSelect(true);
                    }
                }
            }
            for (int i = 0; i < listModelNo.size(); i++) {
                listModelNo.get(i).setSelect(false);
            }
            for (int i = 0; i < listModelNo.size(); i++) {
                for (String item : listBatteryType) {
                    if (listModelNo.get(i).getId().equals(item)) {
                        listModelNo.get(i).setSelect(true);
                    }
                }
            }

            // The lists are kept by reference, so onItemClick and onClick work on the caller's
            // beans.
            this.listVehicle = listVehicle;
            this.listModelNo = listModelNo;
            mAdapter.setData(listVehicle);
            mAdapter2.setData(listModelNo);
            // Registered on every call; onLayoutChange removes it after the first change, so each
            // setList call triggers one resize pass.
            layout.addOnLayoutChangeListener(this);
            return this;
        }

        public Builder setListener(OnListener listenerObj) {
            mListener = listenerObj;
            return this;
        }

        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                   int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // Removing the listener first stops the relayout caused by run's own setLayoutParams
            // from scheduling run again.
            layout.removeOnLayoutChangeListener(this);
            // Posting defers the resize until the current layout pass has finished instead of
            // changing params during it.
            post(this);
        }

        /**
         * Full display height in pixels, taken from the default display's metrics.
         */
        private int getScreenHeight() {
            WindowManager wm = getSystemService(WindowManager.class);
            DisplayMetrics metrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(metrics);
            return metrics.heightPixels;
        }

        @Override
        public void run() {
            ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
            // Division happens before multiplication, so the remainder is dropped: a 2341 px
            // screen gives 2341 / 4 = 585, times 3 = 1755 px.
            int maxHeight = getScreenHeight() / 4 * 3;
            // A panel taller than the cap is pinned to it; otherwise its height returns to wrap
            // content. Params are reassigned only when they differ, which avoids a needless
            // relayout.
            if (layout.getHeight() > maxHeight) {
                if (layoutParams.height != maxHeight) {
                    layoutParams.height = maxHeight;
                    layout.setLayoutParams(layoutParams);
                }
            } else {
                if (layoutParams.height != WindowManager.LayoutParams.WRAP_CONTENT) {
                    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    layout.setLayoutParams(layoutParams);
                }
            }
        }

        @Override
        public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
            // One handler serves both grids, told apart by which RecyclerView fired.
            if (recyclerView == recyclerView1) {

                VehicleTypeBean vehicleTypeBean= mAdapter.getItem(position);

                // Tapping a non-zero entry flips its tick, then entry 0 is ticked only if no
                // entry, entry 0 included, is still ticked. Example: entry 0 ticked and entry 2
                // tapped gives entry 2 ticked, the scan meets entry 0 still ticked, so entry 0 is
                // unticked; tapping entry 2 again leaves nothing ticked, so entry 0 is ticked
                // again.
                if(position!=0) {
                    listVehicle.get(position).setSelect(!vehicleTypeBean.isSelect());
                    boolean bSelectAll = true;
                    for (int i = 0; i < listVehicle.size(); i++) {
                        if (position != 0) {
                            if (listVehicle.get(i).isSelect()) {
                                bSelectAll = false;
                                break;
                            }
                        }
                    }
                    listVehicle.get(0).setSelect(bSelectAll);
                }else{
                    // Tapping entry 0 ticks it and unticks all others, even when it was already
                    // ticked.
                    for(int i=0;i<listVehicle.size();i++){
                        if(i==0){
                            listVehicle.get(i).setSelect(true);
                        }else {
                            listVehicle.get(i).setSelect(false);
                        }
                    }
                }
                // setData rebinds the grid so the changed flags are redrawn.
                mAdapter.setData(listVehicle);

            } else if (recyclerView == recyclerView2) {

                QueryModelNoBean modelNoBean= mAdapter2.getItem(position);

                // Same rules as the vehicle grid, applied to entry 0 of the battery list.
                if(position!=0) {
                    listModelNo.get(position).setSelect(!modelNoBean.isSelect());
                    boolean bSelectAll = true;
                    for (int i = 0; i < listModelNo.size(); i++) {
                        if (position != 0) {
                            if (listModelNo.get(i).isSelect()) {
                                bSelectAll = false;
                                break;
                            }
                        }
                    }
                    listModelNo.get(0).setSelect(bSelectAll);
                }else {
                    for(int i=0;i<listModelNo.size();i++){
                        if(i==0){
                            listModelNo.get(i).setSelect(true);
                        }else {
                            listModelNo.get(i).setSelect(false);
                        }
                    }
                }
                mAdapter2.setData(listModelNo);
            }
        }

    }

    /**
     * Binds vehicle type beans to the shared item layout, showing the model name and drawing
     * ticked entries with the highlighted background, visible check icon and accent text colour.
     */
    private static final class MenuAdapter extends AppAdapter<VehicleTypeBean> {

        private MenuAdapter(Context context) {
            super(context);
        }

        @Override
        public MenuAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MenuAdapter.ViewHolder();
        }

        private final class ViewHolder extends AppAdapter<?>.ViewHolder {

            private final TextView mTextView;
            private final RelativeLayout rlLayout;
            private final ImageView imgSelect;

            private ViewHolder() {
                super(R.layout.item_vehicle_type);
                mTextView = findViewById(R.id.tv_title);
                rlLayout = findViewById(R.id.rl_layout);
                imgSelect = findViewById(R.id.img_select);
            }

            @Override
            public void onBindView(int position) {
                mTextView.setText(getItem(position).getModelName());
                // Both branches set every style, since a reused view holder may still carry the
                // look of another position.
                if(getItem(position).isSelect()){
                    rlLayout.setBackgroundResource(R.drawable.shape_ee2);
                    imgSelect.setVisibility(View.VISIBLE);
                    mTextView.setTextColor(getResources().getColor(R.color.app_color2));
                }else {
                    rlLayout.setBackgroundResource(R.drawable.shape_ee);
                    // INVISIBLE keeps the icon's space, so the label does not shift when an entry
                    // is ticked.
                    imgSelect.setVisibility(View.INVISIBLE);
                    mTextView.setTextColor(getResources().getColor(R.color.cb3));
                }
            }
        }
    }

    /**
     * Same binding as MenuAdapter but for battery model beans, showing getName instead of the
     * model name.
     */
    private static final class Menu2Adapter extends AppAdapter<QueryModelNoBean> {

        private Menu2Adapter(Context context) {
            super(context);
        }

        @Override
        public Menu2Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Menu2Adapter.ViewHolder();
        }

        private final class ViewHolder extends AppAdapter<?>.ViewHolder {

            private final TextView mTextView;
            private final RelativeLayout rlLayout;
            private final ImageView imgSelect;

            private ViewHolder() {
                super(R.layout.item_vehicle_type);
                mTextView = findViewById(R.id.tv_title);
                rlLayout = findViewById(R.id.rl_layout);
                imgSelect = findViewById(R.id.img_select);
            }

            @Override
            public void onBindView(int position) {

                mTextView.setText(getItem(position).getName());
                if(getItem(position).isSelect()){
                    rlLayout.setBackgroundResource(R.drawable.shape_ee2);
                    imgSelect.setVisibility(View.VISIBLE);
                    mTextView.setTextColor(getResources().getColor(R.color.app_color2));
                }else {
                    rlLayout.setBackgroundResource(R.drawable.shape_ee);
                    imgSelect.setVisibility(View.INVISIBLE);
                    mTextView.setTextColor(getResources().getColor(R.color.cb3));
                }
            }
        }
    }
}
