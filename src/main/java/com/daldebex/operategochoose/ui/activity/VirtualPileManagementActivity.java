/*
 * Manages the virtual piles (road studs) of one park, whose id comes from the "parkId" intent
 * extra. Piles are loaded with GetRoadStud into mList, which backs the adapter; edit, delete and
 * add each send their own request and then reload or adjust mList. The park's pile mode is kept
 * locally in nowState while the user picks it, and is only sent to the server when Save is
 * pressed. A successful save posts a sticky event and closes the screen.
 */
package com.daldebex.operategochoose.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.hjq.http.EasyHttp;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppActivity;
import com.daldebex.operategochoose.databinding.ActivityVirtualPileManagementBinding;
import com.daldebex.operategochoose.http.callback.DialogCallback;
import com.daldebex.operategochoose.http.model.HttpData;
import com.daldebex.operategochoose.http.request.AddRoadStudApi;
import com.daldebex.operategochoose.http.request.GetRoadStud;
import com.daldebex.operategochoose.http.request.PutDelRoadStudApi;
import com.daldebex.operategochoose.http.request.PutRoadStudApi;
import com.daldebex.operategochoose.http.request.PutRoadStudStateApi;
import com.daldebex.operategochoose.http.response.RoadStudBean;
import com.daldebex.operategochoose.ui.adapter.VirtualPileAdapter;
import com.daldebex.operategochoose.ui.dialog.InputDialog;
import com.daldebex.operategochoose.ui.dialog.VirtualPileDialog;
import com.daldebex.operategochoose.utils.eventbus.EventBean;
import com.daldebex.operategochoose.utils.eventbus.EventBusUtil;

import java.util.ArrayList;
import java.util.List;

public class VirtualPileManagementActivity extends AppActivity<ActivityVirtualPileManagementBinding> {

    private ActivityVirtualPileManagementBinding binding;
    /**
     * Pile mode of the park: 0, 1 and 2 each have their own label and colour, and the value is
     * sent by the save listener; the intent default of 5 matches none of them and leaves the label
     * as laid out.
     */
    private int nowState;
    private VirtualPileAdapter pileAdapter;
    private List<RoadStudBean> mList;
    /**
     * Park id from the intent, defaulting to 0, and used by every request on this screen.
     */
    private int parkId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_virtual_pile_management;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = getMBinding();
        parkId = getIntent().getIntExtra("parkId", 0);
        nowState = getIntent().getIntExtra("state", 5);
        if (nowState == 0) {
            binding.tvState.setText(getString(R.string.disable));
            binding.tvState.setTextColor(ContextCompat.getColor(getContext(), R.color.cb_red));
        } else if (nowState == 1) {
            binding.tvState.setText(getString(R.string.virtual_piles_can_be_used_to_return_the_car));
            binding.tvState.setTextColor(ContextCompat.getColor(getContext(), R.color.green1));
        } else if (nowState == 2) {
            binding.tvState.setText(getString(R.string.mandatory_virtual_pile_return));
            binding.tvState.setTextColor(ContextCompat.getColor(getContext(), R.color.red7));
        }
        // Any nonzero "available" extra disables only the mode chooser and Save; editing, deleting
        // and batch adding stay enabled.
        if (getIntent().getIntExtra("available", 0) != 0) {
            binding.tvState.setEnabled(false);
            binding.tvSave.setEnabled(false);
        }
        mList = new ArrayList<>();
        pileAdapter = new VirtualPileAdapter(this);
        binding.recyclerView.setAdapter(pileAdapter);
        pileAdapter.setOnEditListener(editListener);
        pileAdapter.setOnDeleteListener(deleteListener);
        binding.tvState.setOnClickListener(stateListener);
        binding.tvBatchAdd.setOnClickListener(batchListener);
        binding.tvSave.setOnClickListener(infoSaveListener);
    }

    @Override
    protected void initData() {
        EasyHttp.get(this)
                .api(new GetRoadStud().setParkId(parkId))
                .request(new DialogCallback<HttpData<List<RoadStudBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<RoadStudBean>> data) {
                        List<RoadStudBean> roadStuds = data.getData();
                        // mList is replaced only when the server returns rows, while setView
                        // always gets the server list, so an empty response still shows the
                        // no-info text.
                        if (roadStuds.size() > 0) {
                            mList.clear();
                            mList.addAll(roadStuds);
                            pileAdapter.setData(mList);
                        }
                        setView(roadStuds);
                    }
                });
    }

    /**
     * EventBus事件传递
     *
     * @param eventBean EventBus
     */
    @Override
    public void onEventBusCome(EventBean eventBean) {
        super.onEventBusCome(eventBean);
        // Only events with this code are handled; their payload is a String used as the new pile's
        // code, posted for this park, after which the list is reloaded.
        if (eventBean.getCode() == 0x444444) {
            String data = (String) eventBean.getData();
            EasyHttp.post(this)
                    .api(new AddRoadStudApi().setParkId(parkId).setRoadStudCode(data))
                    .request(new DialogCallback<HttpData<Boolean>>(this) {
                        @Override
                        public void onSucceed(HttpData<Boolean> data) {
                            super.onSucceed(data);
                            initData();
                        }
                    });
        }
    }

    /**
     * Shows the no-info text for an empty list and the list otherwise, e.g. after the last pile is
     * deleted.
     */
    private void setView(List<RoadStudBean> list) {
        if (list.size() == 0) {
            binding.tvNoInfo.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            binding.tvNoInfo.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Returning true is what makes onEventBusCome receive the add-pile events.
        return true;
    }

    /**
     * 状态点击
     */
    private final View.OnClickListener stateListener = view -> {
        VirtualPileDialog dialog = new VirtualPileDialog(getContext(), R.style.Dialog);
        dialog.setChooseText(binding.tvState.getText().toString());
        // An empty choice is ignored; otherwise the label, nowState and colour are updated with
        // the same 0/1/2 mapping as initView, but nothing is saved until Save is pressed.
        dialog.setDetermineListener((s, state) -> {
            if (!StringUtils.isEmpty(s)) {
                binding.tvState.setText(s);
                nowState = state;
                if (state == 0) {
                    binding.tvState.setTextColor(ContextCompat.getColor(getContext(), R.color.cb_red));
                } else if (state == 1) {
                    binding.tvState.setTextColor(ContextCompat.getColor(getContext(), R.color.green1));
                } else if (state == 2) {
                    binding.tvState.setTextColor(ContextCompat.getColor(getContext(), R.color.red7));
                }
            }
        });
        dialog.show();
    };

    /**
     * 编辑点击
     */
    private final VirtualPileAdapter.OnEditListener editListener = position -> new InputDialog.Builder(VirtualPileManagementActivity.this)
            .setTitle(getString(R.string.virtual_pile_add))
            .setHint(getString(R.string.virtual_pile_number_enter))
            .setContent(mList.size() > 0 && !StringUtils.isEmpty(mList.get(position).getRoadStudCode()) ?
                    mList.get(position).getRoadStudCode() : null)
            .setConfirm(getString(R.string.common_confirm))
            .setCancel(getString(R.string.common_cancel))
            .setListener((dialog, content) -> {
                // The code must be exactly 9 characters; e.g. an 8-character entry only shows a
                // toast and sends no request.
                if (StringUtils.isEmpty(content) || content.length() != 9) {
                    toast("请输入9位编号");
                } else {
                    // Updates the pile at the tapped position by its id, then reloads the whole
                    // list from the server instead of patching mList.
                    EasyHttp.put(this)
                            .api(new PutRoadStudApi()
                                    .setId(mList.get(position).getId())
                                    .setRoadStudCode(content))
                            .request(new DialogCallback<HttpData<Boolean>>(this) {
                                @Override
                                public void onSucceed(HttpData<Boolean> data) {
                                    super.onSucceed(data);
                                    initData();
                                }
                            });
                }
            })
            .show();

    /**
     * 删除点击
     */
    private final VirtualPileAdapter.OnDeleteListener deleteListener = position -> EasyHttp.put(this)
            .api(new PutDelRoadStudApi().setId(mList.get(position).getId()))
            .request(new DialogCallback<HttpData<Boolean>>(this) {
                @Override
                public void onSucceed(HttpData<Boolean> data) {
                    super.onSucceed(data);
                    // Only a TRUE result removes the row locally, with no reload:
                    // notifyItemRemoved animates it out and notifyItemRangeChanged rebinds the
                    // rows after it, so their positions shift down by one, e.g. deleting position
                    // 1 of 4 rebinds the rows that move to positions 1 and 2.
                    if (Boolean.TRUE.equals(data.getData())) {
                        mList.remove(position);
                        pileAdapter.notifyItemRemoved(position);
                        pileAdapter.notifyItemRangeChanged(position, mList.size());
                        setView(mList);
                    }
                }
            });

    /**
     * 批量添加
     */
    private final View.OnClickListener batchListener = view -> QRCodeActivity.start(getContext(), "VirtualPile");

    /**
     * 信息保存
     */
    private final View.OnClickListener infoSaveListener = view -> EasyHttp.put(this)
            .api(new PutRoadStudStateApi().setId(parkId).setInParkRoadStud(nowState))
            .request(new DialogCallback<HttpData<Boolean>>(this) {
                @Override
                public void onSucceed(HttpData<Boolean> data) {
                    super.onSucceed(data);
                    // On a TRUE result it shows the server message, posts a sticky event with code
                    // 0x1000027 and no data, then finishes; any other result leaves the screen
                    // open.
                    if (Boolean.TRUE.equals(data.getData())) {
                        toast(data.getMessage());
                        EventBusUtil.sendStickyEvent(new EventBean<>(0x1000027, null));
                        VirtualPileManagementActivity.this.finish();
                    }
                }
            });
}
