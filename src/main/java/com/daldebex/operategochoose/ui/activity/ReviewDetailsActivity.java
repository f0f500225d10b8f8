/*
 * Shows one task review request, loaded by the int extra "detailId", and lets the viewer approve
 * or reject it. initData fetches the detail, stores its id in orderId and fills the rows, with
 * initType adapting the type-specific block to the order type. A review with status 2 shows its
 * handling result and hides the action buttons. Otherwise the two buttons open a confirmation
 * dialog, and confirming sends the decision with orderId and the cached user id. A true reply
 * toasts the server message, returns RESULT_OK to the caller and closes the screen.
 */
package com.daldebex.operategochoose.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppActivity;
import com.daldebex.operategochoose.databinding.ActivityReviewDetailsBinding;
import com.daldebex.operategochoose.http.callback.DialogCallback;
import com.daldebex.operategochoose.http.model.HttpData;
import com.daldebex.operategochoose.http.request.EndTakReviewApi;
import com.daldebex.operategochoose.http.request.TaskReviewDetailApi;
import com.daldebex.operategochoose.http.response.TaskReviewDetBean;
import com.daldebex.operategochoose.ui.dialog.TipsDialog;
import com.daldebex.operategochoose.utils.CacheUtils;

public class ReviewDetailsActivity extends AppActivity<ActivityReviewDetailsBinding> {


    /**
     * Id sent with the approve or reject request. It stays 0 until the detail request succeeds
     * with non-null data.
     */
    private int orderId = 0;
    private ActivityReviewDetailsBinding dBinding;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_review_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The binding is cached once here so the callbacks and initType can reach the nested
        // bindings such as bottomBtn and typeView.
        dBinding = getMBinding();
        setOnClickListener(dBinding.bottomBtn.tvBtn,dBinding.bottomBtn.tvBtn2);
    }

    @Override
    protected void initData() {
        // A missing detailId extra falls back to id 0.
        EasyHttp.get(this)
                .api(new TaskReviewDetailApi().setId(getIntent().getIntExtra("detailId",0)))
                .request(new DialogCallback<HttpData<TaskReviewDetBean>>(this){
                    @Override
                    public void onSucceed(HttpData<TaskReviewDetBean> result) {
                        super.onSucceed(result);
                        TaskReviewDetBean data = result.getData();
                        // With no data the screen keeps its layout defaults, and orderId remains
                        // 0.
                        if(data == null){
                            return;
                        }
                        orderId = data.getId();
                        // Each text row is overwritten only when the server value is non-empty, so
                        // blank fields keep whatever the layout shows.
                        if (!StringUtils.isEmpty(data.getElectricbikeNumber())){
                            dBinding.tvNumbering.setText(data.getElectricbikeNumber());
                        }
                        if (!StringUtils.isEmpty(data.getAddressDesc())){
                            dBinding.tvLocation.setText(data.getAddressDesc());
                        }
                        //任务类型;1救车，2紧急充电， 3 运维调度，4日常调度，5例行巡逻
                        initType(data);
                        if (!StringUtils.isEmpty(data.getUserName())){
                            dBinding.tvCanceller.setText(data.getUserName());
                        }
                        if (!StringUtils.isEmpty(data.getCreatedTime())){
                            dBinding.tvOrderGrabTime.setText(data.getCreatedTime());
                        }
                        if (!StringUtils.isEmpty(data.getCancelTime())){
                            dBinding.tvCancelTime.setText(data.getCancelTime());
                        }
                        if (!StringUtils.isEmpty(data.getNotes())){
                            dBinding.etReportContent.setContentText(data.getNotes());
                        }
                        // Notes are shown in the input widget, but its EditText is disabled, which
                        // makes the field read-only.
                        dBinding.etReportContent.getId_et_input().setEnabled(false);
                        // Status 2 shows the handler, the decision and the audit time, and hides
                        // the action buttons so no further decision can be sent from this screen.
                        if (data.getStatus() == 2){
                            dBinding.reviewDetails2.reviewDetails2.setVisibility(View.VISIBLE);
                            dBinding.bottomBtn.liLayout.setVisibility(View.GONE);
                            if (!StringUtils.isEmpty(data.getDealUserName())){
                                dBinding.reviewDetails2.tvCanceller.setText(data.getDealUserName());
                            }
                            // Handle type 1 shows as agree and 2 as reject, the same values
                            // isAgree sends. Any other value leaves the approval row untouched.
                            if (data.getHandleType() == 1){
                                dBinding.reviewDetails2.tvApprovalStatus.setText("同意");
                            }else if (data.getHandleType() == 2){
                                dBinding.reviewDetails2.tvApprovalStatus.setText("拒绝");
                            }
                            if (!StringUtils.isEmpty(data.getAuditTime())){
                                dBinding.reviewDetails2.tvCancelTime.setText(data.getAuditTime());
                            }

                        }
                    }
                });

    }

    private void initType(TaskReviewDetBean data) {
        // Type 5 reuses the battery-number and remaining-battery rows: their labels are replaced,
        // and they carry the issue type name and the count from getpVehicleNum.
        if (data.getOrderType() == 5) {
            dBinding.typeView.batteryNumber.setText(getString(R.string.street_patrol_type_));
            dBinding.typeView.remainingBattery.setText(getString(R.string.p_points));
            if (!StringUtils.isEmpty(data.getIssueTypeName())) {
                dBinding.typeView.tvBatteryNumber.setText(data.getIssueTypeName());
            }
            // Concatenating with an empty string passes a String, because TextView.setText given a
            // bare int treats it as a string resource id.
            dBinding.typeView.tvRemainingBattery.setText(data.getpVehicleNum()+"");
        } else {
            // Types 2, 3 and 4 only change visibility or the cause label, then share the battery,
            // charge and issue rows below. Type 1 takes none of these branches.
            if (data.getOrderType() == 2) {
                dBinding.typeView.layoutView3.setVisibility(View.GONE);
            } else if (data.getOrderType() == 3) {
                dBinding.typeView.layoutView4.setVisibility(View.VISIBLE);
                if (!StringUtils.isEmpty(data.getpName())) {
                    dBinding.typeView.tvDisToParkPoint.setText(data.getpName());
                }
                dBinding.typeView.causeOfIssue.setText(getString(R.string.dispatch_type_));
            } else if (data.getOrderType() == 4) {
                dBinding.typeView.causeOfIssue.setText(getString(R.string.scheduling_type_));
            }
            //电池编号
            if (!StringUtils.isEmpty(data.getBatteryImel())) {
                dBinding.typeView.tvBatteryNumber.setText(data.getBatteryImel());
            }
            //剩余电量
            dBinding.typeView.tvRemainingBattery.setText(String.valueOf(data.getAvailableVolume()));
            //问题类型
            if (!StringUtils.isEmpty(data.getIssueTypeName())) {
                dBinding.typeView.tvCauseOfIssue.setText(data.getIssueTypeName());
            }
        }
    }

    @Override
    public void onClick(View view) {
        // tvBtn sends handle type 2 and tvBtn2 sends handle type 1. The dialog text is chosen from
        // this value.
        if (view == dBinding.bottomBtn.tvBtn){
            isAgree(2);
        }else if (view == dBinding.bottomBtn.tvBtn2){
            isAgree(1);
        }
    }

    /**
     * type is the handle type: 1 agrees and 2 rejects. Nothing is sent until the dialog is
     * confirmed, and onCancel does nothing.
     */
    private void isAgree(int type){
        new TipsDialog.Builder(this)
                .setTitle("温馨提示")
                .setLiftText("取消")
                .setRightText("确定")
                .setContent(type == 1?"确定要同意该运维人员的订单请求吗？":"确定要拒绝该运维人员的订单请求吗？")
                .setListener(new TipsDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        EasyHttp.post(ReviewDetailsActivity.this)
                                .api(new EndTakReviewApi().setHandleType(type).setId(orderId).setUserId(CacheUtils.getUserId()))
                                .request(new DialogCallback<HttpData<Boolean>>(ReviewDetailsActivity.this) {
                                    @Override
                                    public void onSucceed(HttpData<Boolean> result) {
                                        super.onSucceed(result);
                                        // Boolean.TRUE.equals also covers a null payload. Only an
                                        // explicit true closes the screen; otherwise it stays open
                                        // so the decision can be sent again.
                                        if (Boolean.TRUE.equals(result.getData())) {
                                            toast(result.getMessage());
                                            // RESULT_OK tells the launching screen that a decision
                                            // was recorded.
                                            setResult(RESULT_OK);
                                            finish();
                                        }
                                    }

                                });
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }
                })
                .show();
    }
}
