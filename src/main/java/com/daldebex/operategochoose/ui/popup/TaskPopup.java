/*
 * Builds a popup that shows the details of one or more work orders and lets the user act on them.
 * setList stores the orders and adds one tab per order when there are two or more. It then renders
 * the first order. Each tab selection calls setDataBean, which rewrites the fields that onClick
 * later reads, restyles the action button and ring area, and gives MainPopAdapter a list of
 * label/value rows plus the raw bean. onClick forwards a ring request or a confirm request to the
 * OnListener set through setListener, so setList should run before any click or those fields still
 * hold their defaults.
 */
package com.daldebex.operategochoose.ui.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.androidkun.xtablayout.XTabLayout;
import com.hjq.base.BasePopupWindow;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.aop.SingleClick;
import com.daldebex.operategochoose.http.response.HomeMapDetailsBean;
import com.daldebex.operategochoose.http.response.ListInformationBean;
import com.daldebex.operategochoose.ui.adapter.MainPopAdapter;
import com.daldebex.operategochoose.utils.CacheUtils;
import com.daldebex.operategochoose.utils.MapUtils;

import java.util.ArrayList;
import java.util.List;

public final class TaskPopup {

    /**
     * Each instance owns one inflated task_pop layout; the views and the adapter are bound once in
     * the constructor and then reused for every order shown.
     */
    public static final class Builder
            extends BasePopupWindow.Builder<Builder> {

        private final RecyclerView recyclerView;
        private final TextView btTaskOk;
        private final LinearLayout layoutRing;
        private final ImageView imgRinging;
        private final XTabLayout tOrderTab;

        /**
         * Created once and reused for every order; each setDataBean call replaces its contents
         * rather than creating a new adapter.
         */
        private final MainPopAdapter mAdapter;

        private OnListener mListener;
        /**
         * Copied from the order last passed to setDataBean, so they describe the order currently
         * on screen; onClick sends them to the listener.
         */
        private int orderType,id,orderStatus;
        private String electricbikeNumber;
        /**
         * Holds the orders from setList; the tab listener indexes it by tab position, which lines
         * up because tabs are added in list order.
         */
        List<HomeMapDetailsBean> listData;

        /**
         * Inflates the layout, attaches the adapter and registers the two clickable views; nothing
         * order-specific is shown until setList runs.
         */
        public Builder(Context context) {
            super(context);
            setContentView(R.layout.task_pop);

            recyclerView = findViewById(R.id.re_view);
            btTaskOk = findViewById(R.id.bt_task_ok);
            tOrderTab = findViewById(R.id.tl_order_tab);
            layoutRing = findViewById(R.id.layout_ring);
            imgRinging = findViewById(R.id.img_ringing_tone);

            setAnimStyle(-1);
            mAdapter = new MainPopAdapter(getContext(),getActivity());
            recyclerView.setAdapter(mAdapter);

            // Both views route to onClick below, which tells them apart by reference equality.
            setOnClickListener(btTaskOk, layoutRing);
        }

        /**
         * The list must be non-empty, because list.get(0) is read in both branches; with exactly
         * one order the tab strip is hidden and that order is shown directly.
         */
        public Builder setList(List<HomeMapDetailsBean> list) {
            listData=list;
            if(list.size()>1){
                tOrderTab.setVisibility(View.VISIBLE);
                // Tab titles come from setType, e.g. orders of types 2 and 6 produce tabs reading
                // 换电单 and 堆积调度.
                for(int i=0;i<list.size();i++){
                    String typeWx= setType(list.get(i).getOrderType());
                    tOrderTab.addTab(tOrderTab.newTab().setText(typeWx));
                }

                tOrderTab.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener(){
                    @Override
                    public void onTabSelected(XTabLayout.Tab tab) {
                        //当tab位置选中
                        setDataBean(listData.get(tab.getPosition()));
                    }

                    @Override
                    public void onTabUnselected(XTabLayout.Tab arg0) {
                        //当tab位置没有选中
                    }

                    @Override
                    public void onTabReselected(XTabLayout.Tab arg0) {
                        //当tab位置重新选中
                    }
                });
            }else {
                tOrderTab.setVisibility(View.GONE);
            }
            // The first order is rendered explicitly whichever branch ran; an empty list throws
            // IndexOutOfBoundsException here.
            setDataBean(list.get(0));
            return this;
        }

        /**
         * Renders one order. It copies the id, type, bike number and status into fields, picks
         * button text and drawables from status and type, and computes the distance. It then
         * rebuilds the info rows and hands them to the adapter.
         */
        private void setDataBean(HomeMapDetailsBean bean){
            id=bean.getId();
            orderType=bean.getOrderType();
            electricbikeNumber=bean.getElectricbikeNumber();
            orderStatus=bean.getOrderStatus();

            int order_type=bean.getOrderType();

            // Status 3 selects the continue-style labels on the highlighted drawables; every other
            // status gets the scan or go labels on grey drawables. A type outside 1 to 7 sets no
            // text, so the button keeps whatever text it had before.
            if(orderStatus==3){
                //进行中
                btTaskOk.setBackgroundResource(R.drawable.gradient_bt_3);
                layoutRing.setBackgroundResource(R.drawable.shape_blue_4);
                imgRinging.setBackgroundResource(R.drawable.ring_red2);

                if(order_type==1){
                    btTaskOk.setText("继续维修");
                }else if(order_type==2){
                    btTaskOk.setText("继续换电");
                }else if(order_type==3){
                    btTaskOk.setText("继续调度");
                }else if(order_type==4){
                    btTaskOk.setText("去处理");
                }else if(order_type==5){
                    btTaskOk.setText("继续巡街");
                }else if(order_type==6){
                    btTaskOk.setText("继续调度");
                }else if(order_type==7){
                    btTaskOk.setText("继续调度");

                }
            }else {
                btTaskOk.setBackgroundResource(R.drawable.shape_black_3);
                layoutRing.setBackgroundResource(R.drawable.shape_gary_4);
                imgRinging.setBackgroundResource(R.drawable.ring_gray2);

                if(order_type==1){
                    btTaskOk.setText("扫码维修");
                }else if(order_type==2){
                    btTaskOk.setText("扫码换电");
                }else if(order_type==3){
                    btTaskOk.setText("扫码调度");
                }else if(order_type==4){
                    btTaskOk.setText("去处理");
                }else if(order_type==5){
                    btTaskOk.setText("去巡街");
                }else if(order_type==6){
                    btTaskOk.setText("去调度");
                }else if(order_type==7){
                    btTaskOk.setText("去调度");

                }

            }
            // The ring area is visible for every type except 4 to 7, so the ring callback can only
            // fire for the remaining types.
            if(order_type==4||order_type==5||order_type==6||order_type==7){
                //安防隐患、巡街、堆积调度、疏散调度
                layoutRing.setVisibility(View.GONE);
            }else {
                layoutRing.setVisibility(View.VISIBLE);
            }

            // The distance stays 0 and shows as 0.0米 when either cached coordinate string is
            // empty, or when the order's latitude or longitude is exactly 0.
            float rangeFloat=0;
            String latStr= CacheUtils.getLat();
            String lngStr= CacheUtils.getLng();

            if(!latStr.equals("") && !lngStr.equals("")&& bean.getLat()!=0 && bean.getLng()!=0){
                //你当前位置 的大地经纬度
                LatLng latLngU = new LatLng(Double.parseDouble(latStr), Double.parseDouble(lngStr));
                //故障位置 的大地经纬度
                LatLng latLng = new LatLng(bean.getLat(), bean.getLng());

                // AMapUtils gives the straight-line distance in meters, which is passed through
                // MapUtils.round with 2 before it is shown.
                float range= AMapUtils.calculateLineDistance(latLngU, latLng);
                rangeFloat=MapUtils.getInstance(getActivity()).round(range,2);
            }

            // This local list shadows the listData field of orders; the rows are rebuilt from
            // scratch on each call.
            List<ListInformationBean> listData=new ArrayList<>();
            // Row sets differ by type. Type 1 and any unlisted type get seven repair rows. Type 2
            // gets three, type 3 four, type 4 five, type 5 four, and types 6 and 7 five, including
            // the park summary.
            if(order_type==1){
                //维修
                listData.add(new ListInformationBean("车辆编号：",bean.getElectricbikeNumber()));
                listData.add(new ListInformationBean("车辆位置：",bean.getAddressDesc()));
                listData.add(new ListInformationBean("维修类型：",bean.getIssueTypeName()));
                listData.add(new ListInformationBean("距离我：",rangeFloat+"米"));
                listData.add(new ListInformationBean("剩余电量：",bean.getAvailableVolume()+"%"));
                listData.add(new ListInformationBean("故障原始信息：",""+bean.getVieId()));
                listData.add(new ListInformationBean("往期维修记录：",bean.getElectricbikeNumber()));
            }else if(order_type==2){
                //换电
                listData.add(new ListInformationBean("车辆编号：",bean.getElectricbikeNumber()));
                listData.add(new ListInformationBean("车辆位置：",bean.getAddressDesc()));
                listData.add(new ListInformationBean("剩余电量：",bean.getAvailableVolume()+"%"));
            }else if(order_type==3){
                //调度
                listData.add(new ListInformationBean("车辆编号：",bean.getElectricbikeNumber()));
                listData.add(new ListInformationBean("车辆位置：",bean.getAddressDesc()));
                listData.add(new ListInformationBean("调度类型：",bean.getIssueTypeName()));
                listData.add(new ListInformationBean("剩余电量：",bean.getAvailableVolume()+"%"));
            }else if(order_type==4){
                //安防隐患
                listData.add(new ListInformationBean("车辆编号：",bean.getElectricbikeNumber()));
                listData.add(new ListInformationBean("车辆位置：",bean.getAddressDesc()));
                listData.add(new ListInformationBean("安防类型：",bean.getIssueTypeName()));
                listData.add(new ListInformationBean("距离我：",rangeFloat+"米"));
                listData.add(new ListInformationBean("剩余电量：",bean.getAvailableVolume()+"%"));
            }else if(order_type==5){
                //巡街设置
                listData.add(new ListInformationBean("P点名称：",bean.getPName()));
                listData.add(new ListInformationBean("P点位置：",bean.getAddressDesc()));
                listData.add(new ListInformationBean("巡街类型：",bean.getIssueTypeName()));
                listData.add(new ListInformationBean("距离我：",rangeFloat+"米"));

            }else if(order_type==6||order_type==7){
                //调度
                listData.add(new ListInformationBean("P点名称：",bean.getPName()));
                listData.add(new ListInformationBean("P点位置：",bean.getAddressDesc()));
                listData.add(new ListInformationBean("P点车辆数：",""+bean.getVehicleNum()));
                listData.add(new ListInformationBean("调度车辆数：",""+bean.getDispatchNum()));

                // Target park names are joined with commas and the trailing comma is cut off, e.g.
                // names A and B build A,B, and then A,B; a null or empty list shows 就近调度 instead.
                List<HomeMapDetailsBean.ParkRespVO> parkList=bean.getParkInfos();
                if(parkList!=null&&parkList.size()>0){
                    StringBuffer parkS=new StringBuffer();
                    for(int i=0;i<parkList.size();i++){
                        parkS.append(parkList.get(i).getpName());
                        parkS.append(",");
                    }
                    listData.add(new ListInformationBean("调度至停车点：",parkS.substring(0,parkS.length()-1)));
                }else{
                    listData.add(new ListInformationBean("调度至停车点：","就近调度"));
                }
            }else {
                //其他类型按维修信息展示
                listData.add(new ListInformationBean("车辆编号：",bean.getElectricbikeNumber()));
                listData.add(new ListInformationBean("车辆位置：",bean.getAddressDesc()));
                listData.add(new ListInformationBean("维修类型：",bean.getIssueTypeName()));
                listData.add(new ListInformationBean("距离我：",rangeFloat+"米"));
                listData.add(new ListInformationBean("剩余电量：",bean.getAvailableVolume()+"%"));
                listData.add(new ListInformationBean("故障原始信息：",""+bean.getVieId()));
                listData.add(new ListInformationBean("往期维修记录：",bean.getElectricbikeNumber()));
            }
            // Types -1 and 0 take the fallback repair rows above and also receive these seven
            // vehicle rows, as do types 1 to 4; types 5, 6 and 7 never get them.
            if(order_type==-1||order_type==0||order_type==1 ||order_type==2|| order_type==3 || order_type==4){
                //车辆相关工单显示车辆扩展内容
                //车辆状态
                listData.add(new ListInformationBean("车辆状态：",bean.getCarStatus()));
                //最后骑行用户
                listData.add(new ListInformationBean("最后骑行用户：",bean.getLastUsePhone()));
                //骑行时长
                listData.add(new ListInformationBean("骑行时长：",bean.getRentTime()));
                //还车时间
                listData.add(new ListInformationBean("还车时间：",bean.getLastUseTime()));
                //还车位置
                listData.add(new ListInformationBean("还车位置：","最后还车位置"));
                //最后扫码记录
                listData.add(new ListInformationBean("最后扫码记录：",bean.getLastScanUserPhone()));
                //最后中控报文
                listData.add(new ListInformationBean("最后中控报文：",""+bean.getCenterControlTime()));
            }
            // setData supplies the rows, while setAllData also passes the raw bean, bike number
            // and coordinates to the adapter.
            mAdapter.setData(listData);
            mAdapter.setAllData(bean,electricbikeNumber,bean.getLat(),bean.getLng());
        }

        /**
         * Replaces any earlier listener; with none set, tapping the ring area does nothing and the
         * action button only dismisses the popup.
         */
        public Builder setListener(OnListener onListener) {
            mListener = onListener;
            return this;
        }

        @SingleClick
        @Override
        public void onClick(View v) {

            // Ringing leaves the popup open so the user can ring again; confirming dismisses first
            // and then reports the shown order's id, type and status.
            if(v==layoutRing){
                if (mListener != null ) {
                    mListener.onRingTheBell(getPopupWindow(), electricbikeNumber, orderType);
                }
            }else if(v==btTaskOk){
                dismiss();
                if (mListener != null ) {
                    mListener.onConfirm(getPopupWindow(), id, orderType, orderStatus);
                }
            }

        }

        /**
         * Maps a type code to a tab title; type 4 and any unlisted code fall back to 维修单, the same
         * title as type 1.
         */
        private String setType(int type){
            String wx="维修单";
            if(type==1){
                wx="维修单";
            }else if(type==2){
                wx="换电单";
            }else if(type==3){
                wx="调度单";
            }else if(type==5){
                wx="巡街单";
            }else if(type==6){
                wx="堆积调度";
            }else if(type==7){
                wx="疏散调度";
            }
            return wx;
        }
    }

    /**
     * Both callbacks receive the popup window along with the values of the order that was showing
     * at click time.
     */
    public interface OnListener<T> {

        /**
         * 确定按钮被点击
         * @param id 订单ID
         */
        void onConfirm(BasePopupWindow popupWindow, int id, int orderType,int orderStatus);

        /**
         * 响铃按钮被点击
         * @param electricbikeNumber    车辆编号
         */
        void onRingTheBell(BasePopupWindow popupWindow, String electricbikeNumber, int orderType);
    }

}
