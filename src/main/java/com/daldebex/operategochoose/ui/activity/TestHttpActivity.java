/*
 * Runs three manual checks, one per button. The first sends a verification-code request for a
 * fixed mobile number and toasts the outcome. The second sets a JPush alias and the third deletes
 * it, each after a delay. initView finds the buttons and routes them to the single onClick, which
 * dispatches on the clicked view; initData does nothing.
 */
package com.daldebex.operategochoose.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import cn.jpush.android.api.JPushInterface;

import com.hjq.http.EasyHttp;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.aop.SingleClick;
import com.daldebex.operategochoose.app.AppActivity;
import com.daldebex.operategochoose.databinding.ActivityTestHttpBinding;
import com.daldebex.operategochoose.http.callback.DialogCallback;
import com.daldebex.operategochoose.http.model.HttpData;
import com.daldebex.operategochoose.http.request.GetCodeApi;

public class TestHttpActivity extends  AppActivity<ActivityTestHttpBinding> {

    /**
     * The buttons are kept as fields so onClick can compare the clicked view by reference.
     */
    private Button bt1, bt2,bt3;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test_http;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        bt1 = findViewById(R.id.bt_1);
        bt2 = findViewById(R.id.bt_2);
        bt3 = findViewById(R.id.bt_3);
        setOnClickListener(bt1, bt2,bt3);
    }

    @Override
    @SingleClick
    public void onClick(View view) {
        if (view == bt1) {
            EasyHttp.get(this)
                    .api(new GetCodeApi().setMobile("10000000000"))
                    .request(new DialogCallback<HttpData<Boolean>>(TestHttpActivity.this) {
                        @Override
                        public void onSucceed(HttpData<Boolean> result) {
                            super.onSucceed(result);
                            // Checking null first avoids unboxing a null Boolean. A null result is
                            // reported the same way as false, so only an explicit true toasts
                            // success.
                            if (result.getData() == null) {
                                toast("发送失败，请检查网络或手机号");
                            } else if (result.getData()) {
                                toast("发送成功");
                            } else
                                toast("发送失败，请检查网络或手机号");
                        }
                    });
        } else if (view == bt2) {
            // The alias is set one second after the click. The 1 is the sequence number that JPush
            // hands back to its alias callback.
            postDelayed(() -> {
                JPushInterface.setAlias(TestHttpActivity.this, 1, "USER10000000000");
            }, 1000);
        } else if (view == bt3) {
            postDelayed(() -> {
                // Deletes the alias after the same one-second delay, with the same sequence
                // number.
                JPushInterface.deleteAlias(TestHttpActivity.this, 1);
            }, 1000);
        }
    }
}
