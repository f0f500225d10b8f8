/*
 * Lets a user report a vehicle fault by showing a vehicle number (passed in or scanned), loading
 * the fault catalogue once, and filtering it by the tapped damaged part into a grid whose item tap
 * sets faultId and faultName. Up to three photos are taken through CameraActivity and uploaded,
 * and the returned URLs are kept in three string fields. Those fields also act as the filled-slot
 * flag that preview, delete, submit and back press all read. Submit checks the vehicle number and
 * the first two photos, then posts the report with cached user details and canRide, and closes
 * only when the reply code is "0". Part taps show items only after the catalogue request has
 * returned, because faultList starts empty.
 */
package com.daldebex.operategochoose.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.aop.DebugLog;
import com.daldebex.operategochoose.app.AppActivity;
import com.daldebex.operategochoose.databinding.ActivityReportFailureBinding;
import com.daldebex.operategochoose.http.callback.DialogCallback;
import com.daldebex.operategochoose.http.glide.GlideUtils;
import com.daldebex.operategochoose.http.model.HttpData;
import com.daldebex.operategochoose.http.request.AliYunUploadApi;
import com.daldebex.operategochoose.http.request.GetFaultInfoApi;
import com.daldebex.operategochoose.http.request.ReportFailureApi;
import com.daldebex.operategochoose.http.response.FaultInfoBean;
import com.daldebex.operategochoose.http.response.ImgUploadBean;
import com.daldebex.operategochoose.ui.adapter.FaultAdapter;
import com.daldebex.operategochoose.ui.dialog.TipsDialog;
import com.daldebex.operategochoose.utils.CacheUtils;
import com.daldebex.operategochoose.utils.eventbus.EventBean;
import com.daldebex.operategochoose.utils.eventbus.EventCode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 故障上报
 */
public class ReportFailureActivity extends AppActivity<ActivityReportFailureBinding> {

    private ActivityReportFailureBinding rfBinding;
    /**
     * Full fault catalogue from GetFaultInfoApi, replaced wholesale when the response arrives;
     * before that every part filter yields an empty grid.
     */
    private List<FaultInfoBean> faultList = new ArrayList<>();
    /**
     * Subset of faultList for the last tapped part; adapter click positions index into this list,
     * so it must be the same list handed to faultAdapter.setData.
     */
    private List<FaultInfoBean> faultTypeList;
    private FaultAdapter faultAdapter;
    /**
     * Rideability code sent as riding: 1 for tvRide, 2 for tvNoRide, 3 for tvDamage, as set in
     * setCanRide; stays 0 if no option is tapped.
     */
    private int canRide;
    /**
     * Shared buffer that is cleared and rebuilt on every submit and back press, so it reflects
     * only the latest of those calls.
     */
    private final List<String> imgList = new ArrayList<>();
    /**
     * Uploaded URL for photo slot one; an empty value means the slot is unfilled, so a tap opens
     * the camera instead of the preview.
     */
    private String faultPic = "";
    private String faultPicTwo = "";
    private String faultPicThree = "";
    /**
     * Stays null until a fault item is tapped; submit sends it as-is.
     */
    private String faultName;
    /**
     * Stays 0 until a fault item is tapped, and keeps the last pick even after another part is
     * chosen.
     */
    private int faultId = 0;

    /**
     * The extra key must match the one initData reads back.
     */
    @DebugLog
    public static void start(Context context, String vehicleNumber) {
        Intent intent = new Intent(context, ReportFailureActivity.class);
        intent.putExtra("vehicle_number", vehicleNumber);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report_failure;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Needed so onEventBusCome receives the scanned vehicle number.
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Cached binding that every handler below reads views from.
        rfBinding = getMBinding();
        //故障描述
        rfBinding.uploadImg.tvUploadImage.setText(getString(R.string.fault_description));
        //车身照片
        rfBinding.uploadImg.tv01.setText(getString(R.string.body_photos));
        //损坏部位照
        rfBinding.uploadImg.tv02.setText(getString(R.string.damaged_part));
        //其它照片
        rfBinding.uploadImg.tv03.setText(getString(R.string.other));

        faultAdapter = new FaultAdapter(getContext());
        // Fault items for the chosen part are laid out four per row.
        rfBinding.damagePart.partsView.setLayoutManager(new GridLayoutManager(this, 4));
        rfBinding.damagePart.partsView.setAdapter(faultAdapter);

        // Works around the known Android issue where a full-screen activity does not resize when
        // the soft keyboard opens, keeping the remark field reachable.
        KeyboardUtils.fixAndroidBug5497(this);
    }

    @Override
    protected void initData() {
        // Reads the extra written by start under the same key.
        String vehicleNumber = getString("vehicle_number");
        if (!TextUtils.isEmpty(vehicleNumber)) {
            //车辆编号
            rfBinding.etVehicleNumber.setText(getString(R.string.vehicle_number) + vehicleNumber);
        }

        //故障列表
        EasyHttp.post(this)
                .api(new GetFaultInfoApi())
                .request(new DialogCallback<HttpData<List<FaultInfoBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<FaultInfoBean>> data) {
                        super.onSucceed(data);
                        // Only replaces the catalogue; a part tapped before this point keeps its
                        // empty grid until it is tapped again.
                        faultList = data.getData();
                    }
                });


        // All these views are dispatched through onClick; the three rideability options use their
        // own listeners below.
        setOnClickListener(rfBinding.liScanNum, rfBinding.damagePart.ivCarHandle, rfBinding.damagePart.otherParts,
                rfBinding.damagePart.ivCartBasket, rfBinding.damagePart.ivCarSeat,
                rfBinding.damagePart.ivFrontWheel, rfBinding.damagePart.ivCarMats,
                rfBinding.damagePart.ivRearWheel, rfBinding.uploadImg.img01,
                rfBinding.uploadImg.img02, rfBinding.uploadImg.img03,
                rfBinding.uploadImg.insideCancel, rfBinding.uploadImg.insideCancel2,
                rfBinding.uploadImg.insideCancel3, rfBinding.bottomBtn.tvCommit);

        //item 点击事件
        faultAdapter.setPartClickListener(position -> {
            // position indexes faultTypeList, the list last given to the adapter by setFaultList.
            toast("当前选中" + faultTypeList.get(position).getFaultName());
            faultId = faultTypeList.get(position).getId();
            faultName = faultTypeList.get(position).getFaultName();
        });

        // Each option passes itself so setCanRide can highlight it and derive canRide.
        rfBinding.tvRide.setOnClickListener(v -> setCanRide(rfBinding.tvRide));
        rfBinding.tvNoRide.setOnClickListener(v -> setCanRide(rfBinding.tvNoRide));
        rfBinding.tvDamage.setOnClickListener(v -> setCanRide(rfBinding.tvDamage));
    }

    @Override
    public void onClick(View v) {

        // A separate if, not part of the chain below; the scan result comes back through the event
        // bus as EventCode.ReportFailure.
        if (v == rfBinding.liScanNum) {
            //扫一扫
            QRCodeActivity.start(getContext(), "Fault");
        }

        // Each part button pairs a type number with its highlight, for example the front wheel
        // filters to catalogue items whose getType() is 4.
        if (v == rfBinding.damagePart.ivCarHandle) {
            //车把
            setFaultList(1);
            setDamagedPart(rfBinding.damagePart.ivCarHandle);
        } else if (v == rfBinding.damagePart.otherParts) {
            //其它
            setFaultList(7);
            setDamagedPart(rfBinding.damagePart.otherParts);
        } else if (v == rfBinding.damagePart.ivCartBasket) {
            //车筐
            setFaultList(2);
            setDamagedPart(rfBinding.damagePart.ivCartBasket);
        } else if (v == rfBinding.damagePart.ivCarSeat) {
            //车座
            setFaultList(3);
            setDamagedPart(rfBinding.damagePart.ivCarSeat);
        } else if (v == rfBinding.damagePart.ivFrontWheel) {
            //前轮
            setFaultList(4);
            setDamagedPart(rfBinding.damagePart.ivFrontWheel);
        } else if (v == rfBinding.damagePart.ivCarMats) {
            setFaultList(5);
            setDamagedPart(rfBinding.damagePart.ivCarMats);
        } else if (v == rfBinding.damagePart.ivRearWheel) {
            //后轮
            setFaultList(6);
            setDamagedPart(rfBinding.damagePart.ivRearWheel);
        } else if (v == rfBinding.uploadImg.img01) {
            //车身照片
            if (StringUtils.isEmpty(faultPic)) {
                // An empty URL means no uploaded photo yet, so the camera opens; otherwise the
                // uploaded image is previewed.
                ImgUpload(rfBinding.uploadImg.img01);
            } else {
                ImagePreviewActivity.start(getActivity(), faultPic);
            }
        } else if (v == rfBinding.uploadImg.img02) {
            //损坏部位照
            if (StringUtils.isEmpty(faultPicTwo)) {
                ImgUpload(rfBinding.uploadImg.img02);
            } else {
                ImagePreviewActivity.start(getActivity(), faultPicTwo);
            }
        } else if (v == rfBinding.uploadImg.img03) {
            if (StringUtils.isEmpty(faultPicThree)) {
                ImgUpload(rfBinding.uploadImg.img03);
            } else {
                ImagePreviewActivity.start(getActivity(), faultPicThree);
            }
        } else if (v == rfBinding.uploadImg.insideCancel) {
            // Each cancel button clears only the slot it sits on, passed together so its
            // visibility can be reset.
            deleteImg(rfBinding.uploadImg.img01, rfBinding.uploadImg.insideCancel);
        } else if (v == rfBinding.uploadImg.insideCancel2) {
            deleteImg(rfBinding.uploadImg.img02, rfBinding.uploadImg.insideCancel2);
        } else if (v == rfBinding.uploadImg.insideCancel3) {
            deleteImg(rfBinding.uploadImg.img03, rfBinding.uploadImg.insideCancel3);
        } else if (v == rfBinding.bottomBtn.tvCommit) {
            //提交
            String electricbikeNumber = rfBinding.etVehicleNumber.getText().toString().substring(rfBinding.etVehicleNumber.getText().toString().indexOf("：") + 1);
            // The number is the text after the first full-width colon of the label, so
            // "label：A123" gives "A123"; with no colon indexOf returns -1, +1 gives 0 and the
            // whole text is used; it is empty when nothing follows the colon.
            if (StringUtils.isEmpty(electricbikeNumber)) {
                toast("请扫描车辆二维码");
                return;
            }

            // Cleared first so URLs from an earlier rejected attempt are not sent twice.
            imgList.clear();
            // Slots one and two are required and slot three is optional, so the list order is
            // always slot one, slot two, then slot three if present.
            if (StringUtils.isEmpty(faultPic)) {
                //车身照片
               toast("请上传" + getString(R.string.body_photos));
               return;
            } else {
                imgList.add(faultPic);
            }
            if (StringUtils.isEmpty(faultPicTwo)) {
                //损坏部位照
                toast("请上传" + getString(R.string.damaged_part));
                return;
            } else {
                imgList.add(faultPicTwo);
            }

            if (!StringUtils.isEmpty(faultPicThree)) {
                imgList.add(faultPicThree);
            }

            // The reporter's id, mobile and name come from CacheUtils, not from any field on this
            // page.
            EasyHttp.post(this)
                    .api(new ReportFailureApi()
                            .setElectricbikeNumber(electricbikeNumber)
                            .setFaultId(faultId)
                            .setFaultName(faultName)
                            .setImgUrls(imgList)
                            .setRemark(rfBinding.uploadImg.etReportContent.getContentText())
                            .setRepairsUserId(CacheUtils.getUserId())
                            .setRepairsUserMobile(CacheUtils.getCurrentMobile())
                            .setRepairsUserName(CacheUtils.getUserName())
                            .setRiding(canRide))
                    .request(new DialogCallback<HttpData<String>>(this) {
                        @Override
                        public void onSucceed(HttpData<String> data) {
                            super.onSucceed(data);
                            // Only code "0" shows the returned message and closes the page; any
                            // other code leaves the form as filled.
                            if (data.getCode().equals("0")) {
                                toast(data.getData());
                                finish();
                            }
                        }
                    });
        }
    }

    /**
     * 上传图片
     */
    private void ImgUpload(ImageView v) {
        // The callback fires with the captured file; upload and slot bookkeeping all happen inside
        // it.
        CameraActivity.start(this, new CameraActivity.OnCameraListener() {
            @Override
            public void onSelected(File file) {
                // The local file is shown at once, before the upload finishes, so a slot can look
                // filled while its URL field is still empty.
                GlideUtils.loadImageViewFillet(getContext(), file, v);

                EasyHttp.post(ReportFailureActivity.this)
                        .api(new AliYunUploadApi()
                                .setFiles(file)
                                .setId(CacheUtils.getUserId()))
                        .request(new HttpCallback<HttpData<ImgUploadBean>>(ReportFailureActivity.this) {

                            @Override
                            public void onSucceed(HttpData<ImgUploadBean> data) {
                                super.onSucceed(data);
                                // The local file is deleted only on this success path, before the
                                // response body is checked.
                                FileUtils.delete(file);
                                ImgUploadBean imgData = data.getData();
                                //闪退异常处理
                                if (imgData == null | getContext() == null) {
                                    return;
                                }
                                // Only the first returned URL is used for the slot.
                                if (StringUtils.isEmpty(imgData.getImages().get(0))) {
                                    toast("请重新上传图片");
                                    return;
                                }
                                // The URL is stored and the cancel button shown after a 500 ms
                                // delay; until then a tap on the slot still opens the camera.
                                postDelayed(() -> {
                                    // The ImageView passed in identifies which slot's URL field
                                    // and cancel button to update.
                                    if (v == rfBinding.uploadImg.img01) {
                                        rfBinding.uploadImg.insideCancel.setVisibility(View.VISIBLE);
                                        faultPic = imgData.getImages().get(0);
                                    } else if (v == rfBinding.uploadImg.img02) {
                                        rfBinding.uploadImg.insideCancel2.setVisibility(View.VISIBLE);
                                        faultPicTwo = imgData.getImages().get(0);
                                    } else if (v == rfBinding.uploadImg.img03) {
                                        rfBinding.uploadImg.insideCancel3.setVisibility(View.VISIBLE);
                                        faultPicThree = imgData.getImages().get(0);
                                    }
                                }, 500);
                            }
                        });
            }
        }); //添加图片
    }

    @Override
    public void onEventBusCome(EventBean event) {
        super.onEventBusCome(event);
        // The scanned number is written after the vehicle-number label, and submit recovers it by
        // splitting at the colon.
        if (event.getCode() == EventCode.ReportFailure) {
            //编号扫码（故障）
            String data = (String) event.getData();
            //车辆编号
            rfBinding.etVehicleNumber.setText(getString(R.string.vehicle_number) + data);
        }

    }

    /**
     * 故障部位列表
     */
    private void setFaultList(int type) {
        // Builds a new list on each call and resets isSelect across the whole catalogue, so no
        // item from the previously chosen part stays marked.
        faultTypeList = new ArrayList<>();
        for (int i = 0; i < faultList.size(); i++) {
            faultList.get(i).isSelect = false;
            if (faultList.get(i).getType() == type) {
                faultTypeList.add(faultList.get(i));
            }
        }

        faultAdapter.setData(faultTypeList);
    }

    /**
     * 损坏部位
     */
    private void setDamagedPart(View iv) {
        // All seven part buttons get the default background first, so only the tapped one ends up
        // highlighted.
        rfBinding.damagePart.ivCarHandle.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.seek_bar_bg));
        rfBinding.damagePart.otherParts.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.seek_bar_bg));
        rfBinding.damagePart.ivCartBasket.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.seek_bar_bg));
        rfBinding.damagePart.ivCarSeat.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.seek_bar_bg));
        rfBinding.damagePart.ivFrontWheel.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.seek_bar_bg));
        rfBinding.damagePart.ivCarMats.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.seek_bar_bg));
        rfBinding.damagePart.ivRearWheel.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.seek_bar_bg));
        iv.setBackgroundResource(R.drawable.btn_circle_red_style);
    }

    public void setCanRide(TextView tv) {
        rfBinding.tvRide.setTextColor(ContextCompat.getColor(getContext(), R.color.textColor));
        rfBinding.tvRide.setBackgroundResource(R.drawable.bg_f6f6f6_corners_4);

        rfBinding.tvNoRide.setTextColor(ContextCompat.getColor(getContext(), R.color.textColor));
        rfBinding.tvNoRide.setBackgroundResource(R.drawable.bg_f6f6f6_corners_4);

        rfBinding.tvDamage.setTextColor(ContextCompat.getColor(getContext(), R.color.textColor));
        rfBinding.tvDamage.setBackgroundResource(R.drawable.bg_f6f6f6_corners_4);

        tv.setTextColor(ContextCompat.getColor(getContext(), R.color.cb_red));
        tv.setBackgroundResource(R.drawable.btn_circle_red_style);

        // View equals is reference identity here, so this picks the option that was tapped.
        if (rfBinding.tvRide.equals(tv)) {
            canRide = 1;
        } else if (rfBinding.tvNoRide.equals(tv)) {
            canRide = 2;
        } else if (rfBinding.tvDamage.equals(tv)) {
            canRide = 3;
        }
    }

    /**
     * 删除图片
     */
    private void deleteImg(ImageView v1, View v2) {
        // Drops the shown photo and restores the camera placeholder; the cancel button is hidden
        // until the next upload completes.
        v1.setImageBitmap(null);
        v1.setImageResource(R.drawable.icon_camera2);
        v2.setVisibility(View.GONE);

        // Clearing the URL makes the next tap open the camera again and leaves the photo out of
        // submit and back-press checks.
        if (v1 == rfBinding.uploadImg.img01) {
            faultPic = "";
        } else if (v1 == rfBinding.uploadImg.img02) {
            faultPicTwo = "";
        } else if (v1 == rfBinding.uploadImg.img03) {
            faultPicThree = "";
        }
    }

    /**
     * 已填写内容或已上传图片时，确认后才退出
     */
    @Override
    public void onBackPressed() {
        // Rebuilt from the three slot fields; here the list is only used to count uploaded photos.
        imgList.clear();
        if (!StringUtils.isEmpty(faultPic)) {
            imgList.add(faultPic);
        }
        if (!StringUtils.isEmpty(faultPicTwo)) {
            imgList.add(faultPicTwo);
        }
        if (!StringUtils.isEmpty(faultPicThree)) {
            imgList.add(faultPicThree);
        }
        // Asks for confirmation when there is remark text or at least one uploaded photo;
        // cancelling keeps the page open.
        if (!StringUtils.isEmpty(rfBinding.uploadImg.etReportContent.getContentText()) ||imgList.size() > 0) {
            //有数据提示
            new TipsDialog.Builder(getActivity())
                    .setContent("确定要退出当前页面吗？退出该页面已上传的数据将会丢失")
                    .setListener(new TipsDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            finish();
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {
                        }
                    })
                    .show();
        } else {
            //无数据调用原生返回
            super.onBackPressed();
        }
    }
}
