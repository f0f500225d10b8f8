/*
 * Lists the vehicles this user has bound, which are stored locally, and lets the user delete some
 * of them or start a new binding. The list is reloaded from the LitePal table on every resume,
 * filtered by the cached user id. A bottom button toggles between check mode and an edit mode,
 * where rows can be picked one by one or all at once. A counter of picked rows enables the delete
 * button, which removes those rows after a confirm dialog. Scanning a vehicle number checks it on
 * the server and, if it exists, opens VehicleBindActivity, which can send an event that restarts
 * scanning here.
 */
package com.daldebex.operategochoose.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppActivity;
import com.daldebex.operategochoose.databinding.ActivityVehicleListBinding;
import com.daldebex.operategochoose.http.callback.DialogCallback;
import com.daldebex.operategochoose.http.model.HttpData;
import com.daldebex.operategochoose.http.request.GetCheckProApi;
import com.daldebex.operategochoose.http.response.AddProInfoBean;
import com.daldebex.operategochoose.http.response.ProVehicle;
import com.daldebex.operategochoose.ui.adapter.VehicleListAdapter;
import com.daldebex.operategochoose.ui.dialog.TipsDialog;
import com.daldebex.operategochoose.utils.CacheUtils;
import com.daldebex.operategochoose.utils.eventbus.EventBean;
import com.daldebex.operategochoose.utils.eventbus.EventCode;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

import timber.log.Timber;

public class VehicleListActivity extends AppActivity<ActivityVehicleListBinding> {

    /**
     * Backing list handed to the adapter. setData refills it in place, and the delete confirm
     * walks it to find picked rows.
     */
    private final List<ProVehicle> mList = new ArrayList<>();
    private ActivityVehicleListBinding listBinding;
    private VehicleListAdapter listAdapter;
    private boolean isSelectAll = false;
    /**
     * Number of currently picked rows; it decides whether delete is enabled and when the
     * select-all icon turns checked.
     */
    private int index = 0;
    private static final int MYLIVE_MODE_CHECK = 0;
    private static final int MYLIVE_MODE_EDIT = 1;
    /**
     * mEditMode and editorStatus are switched together by selectAllListener, and set back to check
     * mode after a delete. Selection callbacks are ignored while editorStatus is false.
     */
    private int mEditMode = MYLIVE_MODE_CHECK;
    private boolean editorStatus = false;

    @Override
    protected void initView(Bundle savedInstanceState) {
        listBinding = getMBinding();
        listAdapter = new VehicleListAdapter(getContext());
        listBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        listBinding.recyclerView.setAdapter(listAdapter);
        listBinding.ivSelectAll.setVisibility(View.GONE);
        listBinding.cancelVehicle.setVisibility(View.GONE);
        listBinding.selectAll.setOnClickListener(selectAllListener);
        listBinding.ivSelectAll.setOnClickListener(isAllListener);
        listBinding.submit.setOnClickListener(submitListener);
        listAdapter.setOnSelectChangeListener(selectListener);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_vehicle_list;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public void initData() {

    }

    public void setData(){
        // Reads only rows whose userId matches the cached user, the same id that
        // VehicleBindActivity writes when it saves.
        List<ProVehicle> all = LitePal.where("userId = ?",
                String.valueOf(CacheUtils.getUserId())).find(ProVehicle.class);
        mList.clear();
        if (all!=null && all.size()>0){
            listBinding.recyclerView.setVisibility(View.VISIBLE);
            listBinding.vehicleNone.setVisibility(View.GONE);
            mList.addAll(all);
            listAdapter.setData(mList);
        }else {
            listBinding.recyclerView.setVisibility(View.GONE);
            listBinding.vehicleNone.setVisibility(View.VISIBLE);
        }
        // The count shown is the number of rows loaded, or 0 when the table has none for this
        // user.
        listBinding.tvVehicleNum.setText(String.valueOf(mList.size()));
    }

    /**
     * Scanned vehicle numbers come back through event code EventCode.VehiclePro, handled in onEventBusCome.
     */
    private final View.OnClickListener submitListener = view ->
            QRCodeActivity.start(getContext(),"VehiclePro");


    //底部按钮点击事件
    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
    private final View.OnClickListener selectAllListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Each press flips the mode. Either way the picks are cleared, so a fresh edit session
            // starts with nothing selected.
            mEditMode = mEditMode == MYLIVE_MODE_CHECK ? MYLIVE_MODE_EDIT :
                    MYLIVE_MODE_CHECK;
            if (mEditMode == MYLIVE_MODE_EDIT) {
                listBinding.ivSelectAll.setVisibility(View.VISIBLE);
                listBinding.cancelVehicle.setVisibility(View.VISIBLE);
                listBinding.selectAll.setText(R.string.common_cancel);
                listBinding.submit.setVisibility(View.GONE);
                editorStatus = true;
            } else {
                listBinding.ivSelectAll.setVisibility(View.GONE);
                listBinding.cancelVehicle.setVisibility(View.GONE);
                listBinding.submit.setVisibility(View.VISIBLE);
                listBinding.selectAll.setText(R.string.select_all);
                editorStatus = false;
            }
            clearAll();
            listAdapter.setEditMode(mEditMode);
        }
    };

    //全选点击回调事件
    private final View.OnClickListener isAllListener = new View.OnClickListener() {
        @SuppressLint("SetTextI18n")
        @Override
        public void onClick(View view) {
            if (listAdapter == null) {
                return;
            }
            // Toggles between picking every row and picking none; index is set to the full count
            // or to 0 so the delete button state matches.
            if (!isSelectAll) {
                for (int i = 0; i < listAdapter.getMyLiveList().size(); i++) {
                    listAdapter.getMyLiveList().get(i).setSelect(true);
                }
                index = listAdapter.getMyLiveList().size();
                listBinding.ivSelectAll.setImageResource(R.drawable.icon_check);
                isSelectAll = true;
            } else {
                for (int i = 0; i < listAdapter.getMyLiveList().size(); i++) {
                    listAdapter.getMyLiveList().get(i).setSelect(false);
                }
                index = 0;
                listBinding.ivSelectAll.setImageResource(R.drawable.bg_circle_two);
                isSelectAll = false;
            }
            listAdapter.notifyDataSetChanged();
            setBtnBackground(index);
        }
    };

    //全选按钮及底部按钮样式
    private void clearAll() {
        for (int i = 0; i < listAdapter.getMyLiveList().size(); i++) {
            listAdapter.getMyLiveList().get(i).setSelect(false);
        }
        isSelectAll = false;
        index = 0;
        listBinding.ivSelectAll.setImageResource(R.drawable.bg_circle_two);
        setBtnBackground(0);
        listAdapter.notifyDataSetChanged();
    }

    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
    private void setBtnBackground(int i) {
        if (i != 0) {
            listBinding.cancelVehicle.setEnabled(true);
            // The delete listener is set again each time the count becomes non-zero; with a count
            // of 0 the button is only disabled.
            listBinding.cancelVehicle.setOnClickListener(view ->
                    new TipsDialog.Builder(getContext())
                            .setTitle(R.string.delete_vehicle)
                            .setLiftText("取消删除")
                            .setRightText("确认删除")
                            .setContent("删除后不可恢复，确定要删除？")
                            .setListener(new TipsDialog.OnListener() {
                                @Override
                                public void onConfirm(BaseDialog dialog) {
                                    // Deletes, by id, each row of mList flagged as picked. It then
                                    // leaves edit mode the same way selectAllListener does and
                                    // reloads from the database, so the list and the count reflect
                                    // the deletion.
                                    for (int i = 0; i < mList.size(); i++) {
                                        if (mList.get(i).isSelect()) {
                                            LitePal.delete(ProVehicle.class, mList.get(i).getId());
                                        }
                                    }
                                    listBinding.ivSelectAll.setVisibility(View.GONE);
                                    listBinding.cancelVehicle.setVisibility(View.GONE);
                                    listBinding.submit.setVisibility(View.VISIBLE);
                                    listBinding.selectAll.setText(R.string.select_all);
                                    mEditMode = MYLIVE_MODE_CHECK;
                                    editorStatus = false;
                                    clearAll();
                                    listAdapter.setEditMode(MYLIVE_MODE_CHECK);
                                    setData();
                                }

                                @Override
                                public void onCancel(BaseDialog dialog) {
                                }
                            })
                            .show());

        } else {
            listBinding.cancelVehicle.setEnabled(false);
        }
    }

    //多选回调，动态判断
    private final VehicleListAdapter.onSelectChangeListener selectListener =
            new VehicleListAdapter.onSelectChangeListener() {
        @SuppressLint("SetTextI18n")
        @Override
        public void onSelectChange(ProVehicle recordsDTO, int position) {
            // Picks made outside edit mode are ignored, so index counts only picks made while
            // editing.
            if (editorStatus) {
                if (recordsDTO.isSelect()) {
                    // The pick is also written to the stored row with this id. When the count
                    // reaches the list size, for example on the third pick among three rows, the
                    // select-all icon turns checked.
                    index++;
                    ProVehicle modelToUpdate = new ProVehicle();
                    modelToUpdate.setSelect(true);
                    modelToUpdate.update(recordsDTO.getId());
                    if (index == mList.size()) {
                        isSelectAll = true;
                        listBinding.ivSelectAll.setImageResource(R.drawable.icon_check);
                    }
                } else {
                    // Unpicking any row always clears the select-all state and its icon.
                    index--;
                    ProVehicle modelToUpdate = new ProVehicle();
                    modelToUpdate.setSelect(false);
                    modelToUpdate.update(recordsDTO.getId());
                    isSelectAll = false;
                    listBinding.ivSelectAll.setImageResource(R.drawable.bg_circle_two);
                }
                Timber.i(String.valueOf(index));
                setBtnBackground(index);
                listAdapter.notifyDataSetChanged();
            }

        }
    };



    @Override
    public void onEventBusCome(EventBean eventBean) {
        super.onEventBusCome(eventBean);
        String s = (String) eventBean.getData();
        if (eventBean.getCode() == EventCode.VehiclePro) {
            // The scanned number is checked on the server. Only an exist value of "1" opens the
            // bind screen with the number as the "num" extra; otherwise the user is asked to scan
            // again.
            EasyHttp.get(this)
                    .api(new GetCheckProApi()
                            .setElectrombileNumber(s))
                    .request(new DialogCallback<HttpData<AddProInfoBean>>(this) {
                        @Override
                        public void onSucceed(HttpData<AddProInfoBean> data) {
                            super.onSucceed(data);
                            if (data.getData().getExist().equals("1")){
                                Intent intent = new Intent(getContext(),VehicleBindActivity.class);
                                intent.putExtra("num",s);
                                startActivity(intent);
                            }else {
                                toast("请重新扫描");
                            }
                        }
                    });
        }
        if (eventBean.getCode() == EventCode.VehicleBind) {  //继续添加：重新打开扫码
            listBinding.submit.callOnClick();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here picks up rows that VehicleBindActivity saved before it finished.
        setData();
    }
}
