/*
 * Shows a QR code for one vehicle and lets the user save it to the photo album. The start method
 * passes the vehicle number and a type; type 0 selects the front label sizes and any other value
 * selects the rear ones. initData fetches the label dimensions and a URL prefix, sizes the image
 * view to the printed width in millimetres, and encodes the prefix plus the vehicle number into a
 * bitmap. That bitmap is shared with the save click and released in onDestroy.
 */
package com.daldebex.operategochoose.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.hjq.http.EasyHttp;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.aop.DebugLog;
import com.daldebex.operategochoose.aop.Permissions;
import com.daldebex.operategochoose.app.AppActivity;
import com.daldebex.operategochoose.http.callback.DialogCallback;
import com.daldebex.operategochoose.http.glide.GlideUtils;
import com.daldebex.operategochoose.http.model.HttpData;
import com.daldebex.operategochoose.http.request.DownLoadQRCodeApi;
import com.daldebex.operategochoose.http.response.CodeSizeBean;
import com.daldebex.operategochoose.utils.QRCodeEncoder2;

public class GenerateQRCodeActivity extends AppActivity {

    private TextView tvTips;
    private AppCompatImageView img_code;
    private AppCompatTextView tv_commit;
    /**
     * Stays null until the QR code is generated, and the save button checks for that.
     */
    private Bitmap bitmap=null;//二维码图片

    private String code;
    private int type;

    @DebugLog
    public static void start(Context context, String vehicleNumber,int type) {
        Intent intent = new Intent(context, GenerateQRCodeActivity.class);
        intent.putExtra("vehicle_number", vehicleNumber);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.generate_qr_code;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        img_code=findViewById(R.id.img_code);
        tv_commit=findViewById(R.id.tv_commit);
        tvTips=findViewById(R.id.tv_tips);
        tv_commit.setText(getString(R.string.save_to_album));
        AppCompatTextView textView=findViewById(R.id.tv_vehicle_num);
        code=getString("vehicle_number");
        type=getInt("type");
        textView.setText(getString(R.string.vehicle_number).concat(code));
        setOnClickListener(tv_commit);
    }

    @Override
    protected void initData() {
        EasyHttp.get(this)
                .api(new DownLoadQRCodeApi()
                        .setElectrombileNumber(code))
                .request(new DialogCallback<HttpData<CodeSizeBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<CodeSizeBean> data) {
                        super.onSucceed(data);
                        CodeSizeBean bean=data.getData();
                        if (bean == null) {
                            toast("获取数据失败，请重试");
                            return;
                        }

                        //设置二维码上方提示
                        String headTips=type==0?"校园车前二维码按照":"校园车后二维码按照";
                        // Sizes come from the server in millimetres; the height appears only in
                        // the tip text, because the view is made square from the width.
                        double w=type==0?bean.getFontWide():bean.getBehindWide();
                        double h=type==0?bean.getFontHeight():bean.getBehindHeight();
                        tvTips.setText(headTips.concat(w+"mm x "+h+"mm制作打印"));


                        //宽度(dp) = 宽度(cm) / (屏幕密度 * 2.54 / 屏幕dpi)
                        double widthCm=w/10.0;
                        // Because Android's density equals densityDpi / 160, this always works out
                        // to 2.54 / 160 = 0.015875 cm per dp. For w = 50 mm: 5 cm / 0.015875 ≈ 315
                        // dp, which dp2px then turns into pixels for the current screen.
                        float dpi=ScreenUtils.getScreenDensity()*2.54f/ScreenUtils.getScreenDensityDpi();
                        float widthDp=(float)widthCm/dpi;


                        //设置imgCode大小
                        ViewGroup.LayoutParams layoutParams=img_code.getLayoutParams();
                        layoutParams.width= SizeUtils.dp2px(widthDp);
                        layoutParams.height=SizeUtils.dp2px(widthDp);
                        img_code.setLayoutParams(layoutParams);

                        // Encoding is queued on the UI thread after the layout change. The bitmap
                        // is built at the same pixel width as the view and encodes the URL prefix
                        // followed by the vehicle number.
                        post(() -> {
                            // 生成二维码并显示
                            bitmap = QRCodeEncoder2.syncEncodeQRCode(bean.getUrlPath().concat(code), SizeUtils.dp2px(widthDp),code);
                            GlideUtils.loadImageView(getContext(), bitmap, img_code);
                        });
                    }
                });
    }

    @Override
    @Permissions("android.permission.MANAGE_EXTERNAL_STORAGE")
    public void onClick(View view) {
        if (view == tv_commit) {
            // Before the QR code has been generated, or after a failed fetch, there is nothing to
            // save.
            if(bitmap==null) {
                toast("请重新选择车辆");
                return;
            }
            // Saved as a PNG into an album folder named after the app.
            ImageUtils.save2Album(bitmap,getString(R.string.app_name), Bitmap.CompressFormat.PNG);
            toast("保存成功");
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The bitmap is recycled only once and the field is cleared, so later code sees null
        // rather than a recycled bitmap.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
            bitmap = null;
        }
    }
}
