/*
 * Collects an illegal-parking report made of a bike number, up to three photos and a remark, then
 * posts them with the cached address. The scan row opens QRCodeActivity. An event with code
 * ReportViolation carries a bike number, and the first order found for it fills the number and
 * location fields. Each photo slot opens the camera, uploads the shot and keeps the returned URL
 * in its own field, and a filled slot opens a preview instead. Submit and back both gather the
 * non-empty URLs into imgList, so the three URL fields decide which photos count.
 */
package com.daldebex.operategochoose.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.request.PostRequest;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppActivity;
import com.daldebex.operategochoose.databinding.ActivityReportViolationBinding;
import com.daldebex.operategochoose.http.callback.DialogCallback;
import com.daldebex.operategochoose.http.glide.GlideUtils;
import com.daldebex.operategochoose.http.model.HttpData;
import com.daldebex.operategochoose.http.request.AliYunUploadApi;
import com.daldebex.operategochoose.http.request.OrderDetailBikeNumberApi;
import com.daldebex.operategochoose.http.request.ReportViolationApi;
import com.daldebex.operategochoose.http.response.ImgUploadBean;
import com.daldebex.operategochoose.http.response.OrdersDetailBean;
import com.daldebex.operategochoose.ui.dialog.TipsDialog;
import com.daldebex.operategochoose.utils.CacheUtils;
import com.daldebex.operategochoose.utils.eventbus.EventBean;
import com.daldebex.operategochoose.utils.eventbus.EventCode;

import java.util.ArrayList;
import java.util.List;

public class ReportViolationActivity extends AppActivity<ActivityReportViolationBinding> {

    /**
     * Rebuilt from the three URL fields on each submit and back press, so it keeps nothing between
     * those calls.
     */
    private List<String> imgList = new ArrayList<>();
    /**
     * Uploaded URL for the first photo slot. While it is empty, a tap on the slot starts an upload
     * instead of a preview. faultPicTwo and faultPicThree play the same role for slots two and
     * three.
     */
    private String faultPic = "";
    private String faultPicTwo = "";
    private String faultPicThree = "";
    private ActivityReportViolationBinding rvBinding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report_violation;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Needed so onEventBusCome receives the bike number lookup event.
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        rvBinding = getMBinding();
        // All five views go to onClick, which tells them apart by comparing view identity.
        setOnClickListener(rvBinding.liScanNum, rvBinding.uploadImg.img01,
                rvBinding.uploadImg.img02, rvBinding.uploadImg.img03, rvBinding.bottomBtn.tvCommit);
    }

    @Override
    protected void initData() {
        //解决软件盘顶起 输入框位置错位
        KeyboardUtils.fixAndroidBug5497(this);
        // Hides imgMust. Submit posts whatever photos exist, including none at all.
        rvBinding.uploadImg.imgMust.setVisibility(View.GONE);
        // View.setOnScrollChangeListener exists only from API 23, so older devices get no scroll
        // handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            rvBinding.nestedScrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // Y轴数值变大时，说明向下滑动
                if (scrollY > oldScrollY) {
                    // Any downward scroll jumps straight to the bottom and focuses the remark
                    // input, and any upward scroll jumps to the top. Equal offsets do neither.
                    rvBinding.nestedScrollView.fullScroll(View.FOCUS_DOWN);
                    rvBinding.uploadImg.etReportContent.getId_et_input().requestFocus();
                }
                if (scrollY < oldScrollY) {
                    rvBinding.nestedScrollView.fullScroll(View.FOCUS_UP);
                }
            });
        }
    }

    @Override
    public void onClick(View view) {
        if (view == rvBinding.liScanNum) {
            QRCodeActivity.start(getContext(), "IllegalStop");
        } else if (view == rvBinding.uploadImg.img01) {
            // An empty slot starts capture and upload, while a filled one previews its uploaded
            // URL. Slots two and three follow the same rule.
            if (StringUtils.isEmpty(faultPic)) {
                ImgUpload(rvBinding.uploadImg.img01);
            } else {
                ImagePreviewActivity.start(getActivity(), faultPic);
            }
        } else if (view == rvBinding.uploadImg.img02) {
            if (StringUtils.isEmpty(faultPicTwo)) {
                ImgUpload(rvBinding.uploadImg.img02);
            } else {
                ImagePreviewActivity.start(getActivity(), faultPicTwo);
            }
        } else if (view == rvBinding.uploadImg.img03) {
            if (StringUtils.isEmpty(faultPicThree)) {
                ImgUpload(rvBinding.uploadImg.img03);
            } else {
                ImagePreviewActivity.start(getActivity(), faultPicThree);
            }
        } else if (view == rvBinding.bottomBtn.tvCommit) {
            // Keeps only the text after the first full-width colon, dropping any label before it.
            // For "X：B12" this yields "B12". With no such colon, indexOf gives -1 and substring(0)
            // keeps the whole text.
            String s = rvBinding.etVehicleNumber.getText().toString().
                    substring(rvBinding.etVehicleNumber.getText().toString().indexOf("：") + 1);
            // Empty slots are skipped, so the order is kept but gaps close up. For example, photos
            // in slots one and three give a two-item list.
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
            EasyHttp.post(this)
                    .api(new ReportViolationApi()
                            .setAddress(CacheUtils.getAddress())
                            .setElectricbikeNumber(s)
                            .setImages(imgList)
                            .setRemark(rvBinding.uploadImg.etReportContent.getContentText()))
                    .request(new DialogCallback<HttpData<Boolean>>(ReportViolationActivity.this) {
                        @Override
                        public void onSucceed(HttpData<Boolean> data) {
                            super.onSucceed(data);
                            // The screen closes only when the server answers true. Any other value
                            // leaves the form as filled.
                            if (Boolean.TRUE.equals(data.getData())){
                                toast(data.getMessage());
                                finish();
                            }
                        }
                    });
        }
    }


    /**
     * 图片上传
     */
    private void ImgUpload(ImageView imageView) {
        // The callback receives the captured file. It is uploaded under the cached user id and
        // deleted locally once the upload succeeds.
        CameraActivity.start(ReportViolationActivity.this, file -> {
            EasyHttp.post(this)
                    .api(new AliYunUploadApi()
                            .setFiles(file)
                            .setId(CacheUtils.getUserId()))
                    .request(new DialogCallback<HttpData<ImgUploadBean>>(this) {
                        @Override
                        public void onSucceed(HttpData<ImgUploadBean> data) {
                            super.onSucceed(data);
                            FileUtils.delete(file);
                            ImgUploadBean imgUploadBean = data.getData();
                            // A missing body or a gone context ends here without touching any view
                            // or field.
                            if (imgUploadBean == null || getContext() == null) {
                                return;
                            } else {
                                // Only the first returned URL is used. An empty one asks the user
                                // to upload again and leaves the slot unfilled.
                                if (StringUtils.isEmpty(imgUploadBean.getImages().get(0))) {
                                    toast("请重新上传图片");
                                    return;
                                }
                                // After 800 ms the image is drawn into the tapped view, its cancel
                                // icon is shown, and the URL is stored in the field matching that
                                // view. View identity is what ties a capture to its slot.
                                postDelayed(() -> {
                                    GlideUtils.loadImageViewFillet(getContext(), imgUploadBean.getImages().get(0), imageView);
                                    if (imageView == rvBinding.uploadImg.img01) {
                                        rvBinding.uploadImg.insideCancel.setVisibility(View.VISIBLE);
                                        faultPic = imgUploadBean.getImages().get(0);
                                    } else if (imageView == rvBinding.uploadImg.img02) {
                                        rvBinding.uploadImg.insideCancel2.setVisibility(View.VISIBLE);
                                        faultPicTwo = imgUploadBean.getImages().get(0);
                                    } else if (imageView == rvBinding.uploadImg.img03) {
                                        rvBinding.uploadImg.insideCancel3.setVisibility(View.VISIBLE);
                                        faultPicThree = imgUploadBean.getImages().get(0);
                                    }
                                }, 800);
                            }

                        }
                    });
        });


    }

    @Override
    public void onEventBusCome(EventBean eventBean) {
        super.onEventBusCome(eventBean);
        if (eventBean.getCode() == EventCode.ReportViolation) {
            // The payload is cast to String and used as the bike number, queried within the cached
            // franchisee area.
            String data = (String) eventBean.getData();
            EasyHttp.post(this)
                    .api(new OrderDetailBikeNumberApi().setElectricbikeNumber(data).setManageRegionId(CacheUtils.getFranchiseeAreaId()))
                    .request(new DialogCallback<HttpData<List<OrdersDetailBean>>>(this) {

                        @Override
                        public void onSucceed(HttpData<List<OrdersDetailBean>> result) {
                            List<OrdersDetailBean> orders = result.getData();
                            // Only the first order is used, and a null or empty list leaves the
                            // fields unchanged. The number is written after the vehicle_number
                            // label, and submit later cuts the text at the first full-width colon.
                            if (orders != null && orders.size() > 0) {
                                rvBinding.liAddress.setVisibility(View.VISIBLE);
                                rvBinding.etVehicleNumber.setText(getString(R.string.vehicle_number) + orders.get(0).getElectricbikeNumber());
                                rvBinding.tvVehicleLocation.setText(orders.get(0).getAddressDesc());
                            }
                        }
                    });
        }
    }

    @Override
    public void onRightClick(View v) {
        // The title bar's right action opens ViolationRecordActivity.
        startActivity(ViolationRecordActivity.class);
    }

    @Override
    public void onBackPressed() {
        // Same gathering as submit, used here only to decide whether anything would be lost by
        // leaving.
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
        // A typed remark or any uploaded photo asks for confirmation first. Confirming finishes
        // the screen, and cancelling keeps it open. With nothing entered, the default back
        // behaviour runs.
        if (!StringUtils.isEmpty(rvBinding.uploadImg.etReportContent.getContentText())
                || imgList.size() > 0) {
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
                    }).show();
        } else {
            super.onBackPressed();
        }
    }
}
