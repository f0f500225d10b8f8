/*
 * Loads one violation record by the "id" intent extra and fills a read-only detail page with it.
 * initView disables the remark input so it only displays text. initData sends the GET request and,
 * on success, copies each non-empty field into its view; a field that is empty keeps the layout's
 * default.
 */
package com.daldebex.operategochoose.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.StringUtils;
import com.hjq.http.EasyHttp;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppActivity;
import com.daldebex.operategochoose.databinding.ViolationDetailsBinding;
import com.daldebex.operategochoose.http.callback.DialogCallback;
import com.daldebex.operategochoose.http.glide.GlideUtils;
import com.daldebex.operategochoose.http.model.HttpData;
import com.daldebex.operategochoose.http.request.RViolationDetailsApi;
import com.daldebex.operategochoose.http.response.ViolationBean;

import java.util.List;

/**
 * Description:违章详情页
 **/
public class ViolationDetailsActivity extends AppActivity<ViolationDetailsBinding> {

    private ViolationDetailsBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.violation_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = getMBinding();
        // Disables the embedded input so the remark shown from the record cannot be edited.
        binding.imgInfo.etReportContent.getId_et_input().setEnabled(false);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // A missing extra yields 0, which is still sent as the id.
        int id = intent.getIntExtra("id", 0);
        EasyHttp.get(this)
                .api(new RViolationDetailsApi().setId(id))
                .request(new DialogCallback<HttpData<ViolationBean.RowsBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<ViolationBean.RowsBean> data) {
                        super.onSucceed(data);
                        // With no record in the response, every view keeps its default.
                        if (data.getData() == null) {
                            return;
                        }
                        ViolationBean.RowsBean rowsBean = data.getData();
                        if (!StringUtils.isEmpty(rowsBean.getElectricbikeNumber())) {
                            binding.recordInfo.tvVehicleNumber.setText(rowsBean.getElectricbikeNumber());
                        }
                        if (!StringUtils.isEmpty(rowsBean.getAddress())) {
                            binding.recordInfo.tvVehicleLocation.setText(rowsBean.getAddress());
                        }
                        if (!StringUtils.isEmpty(rowsBean.getCreatedTime())) {
                            binding.tvReportingTime.setText(rowsBean.getCreatedTime());
                        }
                        // 图片处理
                        if (rowsBean.getImgUrls() != null && rowsBean.getImgUrls().size() > 0) {
                            List<String> strings = rowsBean.getImgUrls();
                            if (strings.size() >= 1 && !StringUtils.isEmpty(strings.get(0))){
                                // Loads the image into its slot with rounded corners.
                                GlideUtils.loadImageViewFillet(getContext(), strings.get(0), binding.imgInfo.img01);
                            }
                            if (strings.size() >= 2 && !StringUtils.isEmpty(strings.get(1))){
                                GlideUtils.loadImageViewFillet(getContext(), strings.get(1), binding.imgInfo.img02);
                            }
                            if (strings.size() >= 3 && !StringUtils.isEmpty(strings.get(2))){
                                GlideUtils.loadImageViewFillet(getContext(), strings.get(2), binding.imgInfo.img03);
                            }
                        }
                        // 其他信息
                        if (!StringUtils.isEmpty(rowsBean.getRemark())){
                            // The remark goes into the disabled input, where it is shown but
                            // cannot be changed.
                            binding.imgInfo.etReportContent.setContentText(rowsBean.getRemark());
                        }
                    }
                });
    }
}
