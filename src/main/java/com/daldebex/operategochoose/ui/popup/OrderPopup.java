/*
 * Builds a bottom popup that shows the details of one or more work orders for a vehicle or parking
 * point, and lets the user act on the one currently shown. The caller creates a Builder, passes
 * the orders to setList and may set a listener. The first order is shown at once, and when there
 * are several, one tab per order switches the shown order. Each shown order replaces the row list
 * in the adapter, sets which buttons are visible and updates the id, vehicle number and type that
 * the click handler later sends out. After the first layout the popup's height is capped at three
 * quarters of the screen.
 */
package com.daldebex.operategochoose.ui.popup;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.androidkun.xtablayout.XTabLayout;
import com.hjq.base.BasePopupWindow;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.aop.SingleClick;
import com.daldebex.operategochoose.http.response.ListInformationBean;
import com.daldebex.operategochoose.http.response.OrdersDetailBean;
import com.daldebex.operategochoose.ui.adapter.MainPopAdapter;
import com.daldebex.operategochoose.utils.CacheUtils;
import com.daldebex.operategochoose.utils.InstructionUtils;
import com.daldebex.operategochoose.utils.MapUtils;

import java.util.ArrayList;
import java.util.List;

public final class OrderPopup {

    /**
     * Both callbacks receive the popup plus the id and type of the order that was on screen when
     * the button was pressed.
     */
    public interface OnListener<T> {

        /**
         * 左侧按钮被点击
         */
        void onButtonLeft(BasePopupWindow popupWindow, int id, int type);

        /**
         * 中间按钮被点击
         */
        void onButtonCenter(BasePopupWindow popupWindow, int id, int type);

    }


    /**
     * The Builder is also its own click listener, its own layout listener and the Runnable posted
     * to correct the height once layout is done.
     */
    public static final class Builder
            extends BasePopupWindow.Builder<Builder>
            implements View.OnClickListener, View.OnLayoutChangeListener, Runnable {



        /**
         * 列表控件
         */
        private final RecyclerView recyclerView;

        /**
         * Replaced by the caller's list in setList, so the empty list made in the constructor is
         * only a placeholder until then.
         */
        private List<OrdersDetailBean> listData;

        private final MainPopAdapter mAdapter;
        /**
         * 中间按钮
         */
        private final Button btCenter;
        /**
         * 左侧按钮
         */
        private final Button btLeft;
        /**
         * 响铃按钮
         */
        private final LinearLayout layoutRing;
        /**
         * 监听器
         */
        private OnListener mListener;

        /**
         * Root content view whose height run() caps, and the one view watched for layout changes.
         */
        private final RelativeLayout layout;
        private final XTabLayout tOrderTab;
        /**
         * id, vechicleNamber and type belong to the order currently displayed: setDataBean
         * overwrites them on each tab switch, and onClick and the ring action read them.
         */
        private int id;
        private String vechicleNamber;
        private int type;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.order_pop);
            recyclerView = findViewById(R.id.re_view);
            btCenter = findViewById(R.id.bt_center);
            btLeft = findViewById(R.id.bt_left);
            layoutRing = findViewById(R.id.layout_ring);
            layout = findViewById(R.id.layout);
            tOrderTab=findViewById(R.id.tl_order_tab);
            // -1 is passed as the animation style, so no animation resource from this layout is
            // selected here.
            setAnimStyle(-1);
            listData=new ArrayList<>();
            mAdapter=new MainPopAdapter(getContext(),getActivity());
            recyclerView.setAdapter(mAdapter);
            // Center button, left button and ring area all route to this Builder's onClick, which
            // tells them apart by view identity.
            setOnClickListener(btCenter, btLeft, layoutRing);
            // Watches the root's first layout so the height can be checked once real sizes are
            // known.
            layout.addOnLayoutChangeListener(this);
        }

        //传入内容
        public Builder setList(List<OrdersDetailBean> bean) {
            this.listData=bean;
            // Tabs appear only for more than one order; a single order shows no tab bar. The list
            // must hold at least one order, because the first one is always displayed below.
            if(listData.size()>1){
                tOrderTab.setVisibility(View.VISIBLE);
                for(int i=0;i<listData.size();i++){
                    String type = setType(listData.get(i).getOrderType());
                    // Tab labels come from setType, so tab i matches list index i and the selected
                    // tab's position can index straight into the list.
                    tOrderTab.addTab(tOrderTab.newTab().setText(type));
                }
                tOrderTab.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(XTabLayout.Tab tab) {
                        // Uses the parameter list captured here, which is the same list as
                        // listData.
                        setDataBean(bean.get(tab.getPosition()));
                    }

                    @Override
                    public void onTabUnselected(XTabLayout.Tab tab) {

                    }

                    @Override
                    public void onTabReselected(XTabLayout.Tab tab) {

                    }
                });
            }else{
                tOrderTab.setVisibility(View.GONE);
            }
            // Shown for both the single and the multi-order case, so the first tab's order is what
            // appears before any tab is touched.
            setDataBean(bean.get(0) );
            return this;
        }


        //详细数据的列表
        private void setDataBean(OrdersDetailBean bean) {

            // These three values are what the buttons and ring later act on, so the last bean
            // passed here decides which order a click refers to.
            id = bean.getId();
            vechicleNamber =bean.getElectricbikeNumber();
            type = bean.getOrderType();

            String lat = CacheUtils.getLat();
            String lng = CacheUtils.getLng();
            bean.getLatitude();
            bean.getLongitude();
            bean.getAddressDesc();
            bean.getElectricbikeNumber();
            float distanceKm;
            // The cached device position is kept as strings and the order's position as numbers;
            // an empty cached string or a zero coordinate on the order counts as unknown and the
            // distance becomes 0.
            if(lat.equals("")||lng.equals("")||bean.getLat()==0||bean.getLng()==0){
                distanceKm=0;
            } else {
                LatLng latLngEnd=new LatLng(Double.parseDouble(lat),Double.parseDouble(lng));
                LatLng latLngStart = new LatLng(bean.getLat(),bean.getLng());
                // Straight-line distance between the cached device position and the order's
                // position; the rows below label the value with 米, so it is shown as meters.
                float distance = AMapUtils.calculateLineDistance(latLngEnd, latLngStart);
                distanceKm = MapUtils.getInstance(getActivity()).round(distance, 2);
            }

            List<ListInformationBean> listDate=new ArrayList<>();


            // Each order type gets its own set of rows in a fixed order, which is the order the
            // adapter shows them; a type outside -1..7 adds no rows here.
            switch (type) {
                case -1:
                    listDate.add(new ListInformationBean("车辆编号：",bean.getElectricbikeNumber(),bean.getModelTypeName()));
                    listDate.add(new ListInformationBean("车辆位置：",bean.getAddress()));
                    listDate.add(new ListInformationBean("电量：",bean.getResidueElectric()+"%",bean.getBatteryFactoryName()));
                    listDate.add(new ListInformationBean("距离我：",distanceKm+"米"));
                    break;
                case 0:
                    listDate.add(new ListInformationBean("车辆编号：",bean.getElectricbikeNumber(),bean.getModelTypeName()));
                    listDate.add(new ListInformationBean("车辆位置：",bean.getAddressDesc()));
                    listDate.add(new ListInformationBean("维修类型：",bean.getIssueTypeName()));
                    listDate.add(new ListInformationBean("距离我：",distanceKm+"米"));

                    break;
                case 1://维修
                    listDate.add(new ListInformationBean("车辆编号：", bean.getElectricbikeNumber(), bean.getModelTypeName()));
                    listDate.add(new ListInformationBean("车辆位置：", bean.getAddressDesc()));
                    listDate.add(new ListInformationBean("维修类型：", bean.getIssueTypeName()));
                    listDate.add(new ListInformationBean("距离我：", distanceKm + "米"));
                    listDate.add(new ListInformationBean("剩余电量：", bean.getAvailableVolume() + "%",bean.getBatteryFactoryName()));
                    listDate.add(new ListInformationBean("故障原始信息：", bean.getId() + ""));
                    listDate.add(new ListInformationBean("往期维修记录：", bean.getElectricbikeNumber()));
                    break;
                case 2://换电
                    listDate.add(new ListInformationBean("车辆编号：", bean.getElectricbikeNumber(), bean.getModelTypeName()));
                    listDate.add(new ListInformationBean("车辆位置：", bean.getAddressDesc()));
                    listDate.add(new ListInformationBean("距离我：", distanceKm + "米"));
                    listDate.add(new ListInformationBean("剩余电量：", bean.getAvailableVolume() + "%",bean.getBatteryFactoryName()));
                    break;
                case 3://调度
                    listDate.add(new ListInformationBean("车辆编号：", bean.getElectricbikeNumber(), bean.getModelTypeName()));
                    listDate.add(new ListInformationBean("车辆位置：", bean.getAddressDesc()));
                    listDate.add(new ListInformationBean("调度类型：", bean.getIssueTypeName()));
                    listDate.add(new ListInformationBean("距离我：", distanceKm + "米"));
                    listDate.add(new ListInformationBean("剩余电量：", bean.getAvailableVolume() + "%",bean.getBatteryFactoryName()));
                    break;
                case 4://安防
                    listDate.add(new ListInformationBean("车辆编号：", bean.getElectricbikeNumber(), bean.getModelTypeName()));
                    listDate.add(new ListInformationBean("车辆位置：", bean.getAddressDesc()));
                    listDate.add(new ListInformationBean("安防类型：", bean.getIssueTypeName()));
                    listDate.add(new ListInformationBean("距离我：", distanceKm + "米"));
                    listDate.add(new ListInformationBean("剩余电量：", bean.getAvailableVolume() + "%",bean.getBatteryFactoryName()));
                    break;
                case 5://巡街
                    listDate.add(new ListInformationBean("P点名称：", bean.getPName()));
                    listDate.add(new ListInformationBean("P点位置：", bean.getAddressDesc()));
                    listDate.add(new ListInformationBean("巡街类型：", bean.getIssueTypeName()));
                    listDate.add(new ListInformationBean("距离我：", distanceKm + "米"));
                    break;
                case 6://堆积调度
                // Types 6 and 7 share the same rows by falling through from case 6.
                case 7://疏散调度
                    listDate.add(new ListInformationBean("P点名称：", bean.getPName()));
                    listDate.add(new ListInformationBean("P点位置：", bean.getAddressDesc()));
                    listDate.add(new ListInformationBean("距离我：", distanceKm + "米"));
                    listDate.add(new ListInformationBean("P点车辆数：", bean.getVehicleNum() + "辆"));
                    listDate.add(new ListInformationBean("调度车辆数：", bean.getDispatchNum() + "辆"));
                    List<OrdersDetailBean.ParkRespVO> parkInfos = bean.getParkInfos();
                    if(parkInfos!=null&&parkInfos.size()>0){
                        StringBuffer stringBuffer=new StringBuffer();
                        for(int i=0;i<parkInfos.size();i++){
                            stringBuffer.append(parkInfos.get(i).getpName());
                            stringBuffer.append(",");
                        }
                        // Names are joined with a trailing comma, which substring then drops, e.g.
                        // names A and B give "A,B," and then "A,B". With no park entries a fixed
                        // fallback text is shown.
                        listDate.add(new ListInformationBean("调度至停车点：", stringBuffer.substring(0,stringBuffer.length()-1)));
                    }else{
                        listDate.add(new ListInformationBean("调度至停车点：", "就近调度"));
                    }

                    // Only this branch changes the center button's text and shows the left button.
                    btCenter.setText("扫码操作车辆");
                    btLeft.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
            //车辆状态信息
            if (type == -1||type==0||type==1||type==2||type==3||type==4) {
                listDate.add(new ListInformationBean("车辆状态：", bean.getCarStatus()));
                listDate.add(new ListInformationBean("最后骑行用户：", bean.getLastUsePhone()));
                listDate.add(new ListInformationBean("骑行时长：", bean.getRentTime()));
                listDate.add(new ListInformationBean("还车时间：", bean.getLastUseTime()));
                listDate.add(new ListInformationBean("还车位置：", "最后还车位置"));
                listDate.add(new ListInformationBean("最后扫码记录：", bean.getLastScanUserPhone()));
                listDate.add(new ListInformationBean("最后中控报文：", bean.getCenterControlTime()+""));
            }

            mAdapter.setData(listDate);
            // The adapter gets both the row list and the whole bean with its vehicle number and
            // position.
            mAdapter.setAllData(bean,vechicleNamber,bean.getLat(),bean.getLng());




            // Types -1 and 0 hide the center button, so no onButtonCenter callback can come from
            // them.
            if(type==-1||type==0){
                btCenter.setVisibility(View.GONE);//车辆 以及检修
            }else {
                btCenter.setVisibility(View.VISIBLE);
            }

            // The ring area is only offered for types 1 to 4.
            if (type == 1||type==2||type==3||type==4){
                layoutRing.setVisibility(View.VISIBLE);
            }else {
                layoutRing.setVisibility(View.GONE);
            }

        }


        /**
         * 设置监听器
         */
        public Builder setListener(OnListener listener) {
            this.mListener = listener;
            return this;
        }

        @SingleClick
        @Override
        public void onClick(View view) {
            if (view == btCenter) {
                // The popup is dismissed before the listener runs, so the callback gets a window
                // that is already closing.
                dismiss();
                if (mListener != null) {
                    mListener.onButtonCenter(getPopupWindow(), id, type);
                }
            } else if (view == btLeft) {
                dismiss();
                if (mListener != null) {
                    mListener.onButtonLeft(getPopupWindow(), id, type);
                }

            } else if (view == layoutRing) {
                // The ring action keeps the popup open and sends the stored vehicle number and
                // type.
                InstructionUtils.getBell(vechicleNamber,type);
            }
        }

        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // Removing the listener first makes the height check run once, on the first layout
            // only.
            layout.removeOnLayoutChangeListener(this);
            // 布局完成后再调整一次高度
            post(Builder.this);
        }

        @Override
        public void run() {
            // 如果当前弹窗的高度大于屏幕高度的四分之三，就限制其高度
            ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
            // Integer math divides before multiplying, e.g. a height of 2341 px gives 2341 / 4 =
            // 585, then 585 * 3 = 1755 px.
            int maxHeight = getScreenHeight() / 4 * 3;
            if (layout.getHeight() > maxHeight) {
                // Layout params are written only when the value really changes, since
                // setLayoutParams asks for a new layout.
                if (layoutParams.height != maxHeight) {
                    layoutParams.height = maxHeight;
                    layout.setLayoutParams(layoutParams);
                }
            } else {
                // A popup that fits is set back to WRAP_CONTENT so it keeps its natural height.
                if (layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    layout.setLayoutParams(layoutParams);
                }
            }
        }

        /**
         * 获取屏幕的高度
         */
        private int getScreenHeight() {
            // Reads the height in pixels from the default display's metrics.
            WindowManager windowManager = getSystemService(WindowManager.class);
            DisplayMetrics metrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(metrics);
            return metrics.heightPixels;

        }


        /**
         * Only produces tab labels. The default label is the same as the one for type 1, so types
         * -1, 0 and any unknown type get that label too.
         */
        private String setType(int type){
            String typeName="维修单";
            switch (type) {
                case 1://维修
                    typeName="维修单";
                    break;
                case 2://换电
                    typeName="换电单";
                    break;
                case 3://调度
                    typeName="调度单";
                    break;
                case 4://安防
                    typeName="安防单";
                    break;
                case 5://巡街
                    typeName="巡街单";
                    break;
                case 6://堆积调度
                    typeName="堆积调度";
                    break;
                case 7://疏散调度
                    typeName="疏散调度";
                    break;
                default:
                    break;
            }
            return typeName;
        }

    }

}
