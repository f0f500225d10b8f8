/*
 * Lets the user scan a vehicle QR code, choose one of two code kinds and then open the screen that
 * generates the code image. Tapping the scan row opens QRCodeActivity, and the scanned code comes
 * back through an EventBus event handled in onEventBusCome, which stores it in vehicleCode and
 * shows it. The two toggle buttons set type to 0 or 1. The commit button needs a scanned code
 * first and then passes vehicleCode and type to GenerateQRCodeActivity.
 */
package com.daldebex.operategochoose.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppActivity;
import com.daldebex.operategochoose.databinding.DownloadQrCodeBinding;
import com.daldebex.operategochoose.utils.eventbus.EventBean;
import com.daldebex.operategochoose.utils.eventbus.EventCode;

/**
 * 下载二维码
 */


public class DownloadQRCodeActivity extends AppActivity<DownloadQrCodeBinding> {
    private DownloadQrCodeBinding binding;
    /**
     * 0 for the first button and 1 for the second; it starts at 0, matching the first button as
     * the default.
     */
    private int type = 0;
    /**
     * Stays null until a scan event arrives, which blocks the commit step.
     */
    private String vehicleCode;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = getMBinding();
        binding.bottomBtn.tvCommit.setText(getString(R.string.generate_code_img));
        setOnClickListener(binding.liScanNum,binding.tvBtn,binding.tvBtn3,binding.bottomBtn.tvCommit);
    }

    @Override
    protected void initData() {
    }



    @Override
    public void onClick(View view) {
        if (view == binding.liScanNum){
            // The tag passed here goes to the scanner screen; the result is expected back as a
            // DownloadQRCode event.
            QRCodeActivity.start(getContext(), "DownloadQrCode");
        }else if (view == binding.tvBtn) {
            selectBtn(binding.tvBtn);
            type = 0;
        }else if (view == binding.tvBtn3) {
            selectBtn(binding.tvBtn3);
            type = 1;
        } else if (view == binding.bottomBtn.tvCommit) {
            // A null or empty code stops the step with a toast, so the generator is never opened
            // without a vehicle.
            if (StringUtils.isEmpty(vehicleCode)){
                toast("请扫描车辆二维码");
                return;
            }
            GenerateQRCodeActivity.start(getActivity(), vehicleCode, type);
        }
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Returning true registers the activity for events, which is what lets onEventBusCome
        // receive the scan result.
        return true;
    }
    private void selectBtn(AppCompatTextView tvView) {
        // Both buttons are first reset to the grey style and then only the chosen one is set to
        // black, so exactly one looks selected.
        binding.tvBtn.setBackgroundResource(R.drawable.button_select_gray);
        binding.tvBtn.setTextColor(ContextCompat.getColor(getContext(), R.color.cb6));
        binding.tvBtn3.setBackgroundResource(R.drawable.button_select_gray);
        binding.tvBtn3.setTextColor(ContextCompat.getColor(getContext(), R.color.cb6));

        tvView.setBackgroundResource(R.drawable.button_select_black);
        tvView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
    }
    // 二维码扫描返回
    @Override
    public void onEventBusCome(EventBean eventBean) {
        super.onEventBusCome(eventBean);
        if (eventBean.getCode() == EventCode.DownloadQRCode) {
            // The event data is cast to String, so this event must carry the scanned code as a
            // string.
            vehicleCode = (String)eventBean.getData();
            binding.etVehicleNumber.setText(vehicleCode);
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.download_qr_code;
    }
}
