/*
 * Lets the user view, add, edit and delete the RFID codes of one park and switch the park's RFID
 * state on or off. initView reads the park id, starting state and an "available" flag from the
 * intent, and initData loads the code list into mList for the adapter. Codes scanned through
 * QRCodeActivity come back as EventCode.RFID events, are posted with AddRFIDApi, and the list is
 * reloaded. Edits also reload the list, while deletes update mList in place. Save sends nowState
 * for the park, posts a sticky EventCode.PARKING event and closes the screen.
 */
package com.daldebex.operategochoose.ui.activity;

import android.os.Bundle;
import android.text.TextPaint;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.hjq.http.EasyHttp;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppActivity;
import com.daldebex.operategochoose.databinding.ActivityRfidManagementBinding;
import com.daldebex.operategochoose.http.callback.DialogCallback;
import com.daldebex.operategochoose.http.model.HttpData;
import com.daldebex.operategochoose.http.request.AddRFIDApi;
import com.daldebex.operategochoose.http.request.DelRFIDApi;
import com.daldebex.operategochoose.http.request.GetRFIDApi;
import com.daldebex.operategochoose.http.request.UpdateRFIDApi;
import com.daldebex.operategochoose.http.request.UpdateRFIDStateApi;
import com.daldebex.operategochoose.http.response.RoadStudBean;
import com.daldebex.operategochoose.ui.adapter.VirtualPileAdapter;
import com.daldebex.operategochoose.ui.dialog.InputDialog;
import com.daldebex.operategochoose.utils.CacheUtils;
import com.daldebex.operategochoose.utils.eventbus.EventBean;
import com.daldebex.operategochoose.utils.eventbus.EventBusUtil;
import com.daldebex.operategochoose.utils.eventbus.EventCode;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description : RFID管理
 */
public class RFIDManagementActivity extends AppActivity<ActivityRfidManagementBinding> {

    /**
     * Cached from getMBinding in initView; every view access goes through it, so it must be set
     * before selectBtn or setView runs.
     */
    private ActivityRfidManagementBinding rfidBinding;
    /**
     * Park id from the intent, 0 when the extra is missing; used as the key for loading, adding
     * and saving the state.
     */
    private int parkId;
    /**
     * Currently selected toggle, seeded from the "state" extra; the buttons change it only
     * locally, and it reaches the server only when Save is pressed.
     */
    private boolean nowState;
    /**
     * Rows shown by the adapter; the edit and delete callbacks look rows up here by adapter
     * position, so it must stay in step with what the adapter shows.
     */
    private final List<RoadStudBean> mList = new ArrayList<>();
    private VirtualPileAdapter pileAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rfid_management;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        rfidBinding = getMBinding();
        parkId = getIntent().getIntExtra("parkId", 0);
        nowState = getIntent().getBooleanExtra("state", false);
        // Runs before any request, so the toggle reflects the intent's state as soon as the screen
        // opens.
        selectBtn();
        // Any nonzero "available" value locks the toggle, Save and batch add, but the row edit and
        // delete listeners are still attached below.
        if (getIntent().getIntExtra("available", 0) != 0) {
            rfidBinding.btnEnable.setEnabled(false);
            rfidBinding.btnDisable.setEnabled(false);
            rfidBinding.tvSave.setEnabled(false);
            rfidBinding.tvBatchAdd.setEnabled(false);
            rfidBinding.tvBatchAdd.setTextColor(getResources().getColor(R.color.white));
        }
        pileAdapter = new VirtualPileAdapter(getContext());
        rfidBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        rfidBinding.recyclerView.setAdapter(pileAdapter);
        pileAdapter.setOnEditListener(editListener);
        pileAdapter.setOnDeleteListener(deleteListener);
        setOnClickListener(rfidBinding.btnEnable, rfidBinding.btnDisable, rfidBinding.tvBatchAdd, rfidBinding.tvSave);
    }

    @Override
    protected void initData() {
        EasyHttp.get(this).api(new GetRFIDApi().setParkId(parkId)).request(new DialogCallback<HttpData<List<RoadStudBean>>>(this) {
            @Override
            public void onSucceed(HttpData<List<RoadStudBean>> data) {
                List<RoadStudBean> data1 = data.getData();
                // Only a non-empty reply replaces mList; an empty reply leaves the current rows as
                // they are, and setView then picks the list or the placeholder from mList.
                if (data1.size() > 0) {
                    mList.clear();
                    mList.addAll(data1);
                    pileAdapter.setData(mList);
                }
                setView();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Toggle clicks only change nowState and restyle the buttons; nothing is sent until Save.
        if (v == rfidBinding.btnEnable) {
            nowState = true;
            selectBtn();
        } else if (v == rfidBinding.btnDisable) {
            nowState = false;
            selectBtn();
        } else if (v == rfidBinding.tvBatchAdd) {
            // Opens the scanner tagged "RFID"; scanned codes are handled in onEventBusCome under
            // EventCode.RFID.
            QRCodeActivity.start(getContext(), "RFID");
        } else if (v == rfidBinding.tvSave) {
            // Saving is refused while the list is empty, with a toast asking the user to add an
            // RFID number first.
            if (mList.size() == 0) {
                toast("请先添加RFID编号");
                return;
            }
            // The park id goes in as the record id, together with nowState and the cached user id
            // of the person making the change.
            EasyHttp.put(this).api(new UpdateRFIDStateApi().setId(parkId).setRfid(nowState)
                    .setUpdateManageId(CacheUtils.getUserId())).request(new DialogCallback<HttpData<Boolean>>(this) {
                @Override
                public void onSucceed(HttpData<Boolean> data) {
                    super.onSucceed(data);
                    toast(data.getMessage());
                    // Event EventCode.PARKING is posted before finish(), so it goes out while this screen
                    // still exists.
                    EventBusUtil.sendStickyEvent(new EventBean<>(EventCode.PARKING, null));
                    finish();
                }
            });
        }
    }

    /**
     * Shows the no-info text when mList is empty, otherwise the list.
     */
    private void setView() {
        if (mList.size() == 0) {
            rfidBinding.tvNoInfo.setVisibility(View.VISIBLE);
            rfidBinding.recyclerView.setVisibility(View.GONE);
        } else {
            rfidBinding.tvNoInfo.setVisibility(View.GONE);
            rfidBinding.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onEventBusCome(EventBean eventBean) {
        super.onEventBusCome(eventBean);
        // scanned RFID code to add
        if (eventBean.getCode() == EventCode.RFID) {
            // The event data is cast to String, so an RFID event carrying anything else fails here
            // with a ClassCastException.
            String code = (String) eventBean.getData();
            // After a successful add the whole list is fetched again through initData instead of
            // inserting the row locally.
            EasyHttp.post(this).api(new AddRFIDApi().setParkId(parkId).setCode(code)).request(new DialogCallback<HttpData<Boolean>>(this) {
                @Override
                public void onSucceed(HttpData<Boolean> data) {
                    super.onSucceed(data);
                    initData();
                }
            });
        }
    }

    /**
     * Resets both buttons to the unselected look, then highlights the one matching nowState; for
     * example, true makes btnEnable bold with textColor on shape_white_4, while btnDisable stays
     * cb6 on transparent.
     */
    private void selectBtn() {
        TextPaint tp1 = rfidBinding.btnEnable.getPaint();
        tp1.setFakeBoldText(false);
        TextPaint tp2 = rfidBinding.btnDisable.getPaint();
        tp2.setFakeBoldText(false);
        rfidBinding.btnEnable.setTextColor(getResources().getColor(R.color.cb6));
        rfidBinding.btnEnable.setBackgroundResource(R.color.transparent);
        rfidBinding.btnDisable.setTextColor(getResources().getColor(R.color.cb6));
        rfidBinding.btnDisable.setBackgroundResource(R.color.transparent);
        if (nowState) {
            tp1.setFakeBoldText(true);
            rfidBinding.btnEnable.setTextColor(getResources().getColor(R.color.textColor));
            rfidBinding.btnEnable.setBackgroundResource(R.drawable.shape_white_4);
        } else {
            tp2.setFakeBoldText(true);
            rfidBinding.btnDisable.setTextColor(getResources().getColor(R.color.textColor));
            rfidBinding.btnDisable.setBackgroundResource(R.drawable.shape_white_4);
        }
    }

    /**
     * Opens an input dialog prefilled with the row's current code when it has one, otherwise
     * empty.
     */
    private final VirtualPileAdapter.OnEditListener editListener = new VirtualPileAdapter.OnEditListener() {
        @Override
        public void onEdit(int position) {
            new InputDialog.Builder(RFIDManagementActivity.this)
                    .setTitle(getString(R.string.rfid_add))
                    .setHint(getString(R.string.rfid_number_enter))
                    .setContent(mList.size() > 0 && !StringUtils.isEmpty(mList.get(position).getCode()) ?
                            mList.get(position).getCode() : null)
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener((dialog, content1) -> {
                        // Only exactly 16 characters are accepted; a 15-character entry, or an
                        // empty or null one, shows the 16-digit toast and sends nothing.
                        if (!StringUtils.isEmpty(content1) && content1.length() == 16) {
                            // Updates the code by row id, then reloads the full list.
                            EasyHttp.put(RFIDManagementActivity.this).api(new UpdateRFIDApi().setId(mList.get(position).getId()).setCode(content1)).request(new DialogCallback<HttpData<Boolean>>(RFIDManagementActivity.this) {
                                @Override
                                public void onSucceed(HttpData<Boolean> data) {
                                    super.onSucceed(data);
                                    initData();
                                }
                            });
                        } else {
                            toast("请输入16位编号");
                        }
                    })
                    .show();
        }
    };

    private final VirtualPileAdapter.OnDeleteListener deleteListener = new VirtualPileAdapter.OnDeleteListener() {

        @Override
        public void onDelete(int position) {
            // The delete request is sent as a PUT with the row id.
            EasyHttp.put(RFIDManagementActivity.this).api(new DelRFIDApi().setId(mList.get(position).getId())).request(new DialogCallback<HttpData<Boolean>>(RFIDManagementActivity.this) {
                @Override
                public void onSucceed(HttpData<Boolean> data) {
                    super.onSucceed(data);
                    // The row is removed only when the reply data is Boolean.TRUE; false or null
                    // leaves the list unchanged.
                    if (Boolean.TRUE.equals(data.getData())) {
                        // After removal, notifyItemRangeChanged rebinds the shifted rows; with 5
                        // rows, deleting position 1 leaves 4, so rows from position 1 with a count
                        // of 4 are refreshed. setView then shows the placeholder if the last row
                        // is gone.
                        mList.remove(position);
                        pileAdapter.notifyItemRemoved(position);
                        pileAdapter.notifyItemRangeChanged(position, mList.size());
                        setView();
                    }
                }
            });
        }
    };

}
