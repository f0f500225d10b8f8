/*
 * Phone-number login screen: the user enters a mobile number, requests an SMS code, then submits
 * the number and code, and on success the returned profile is stored and MainActivity opens. On
 * first launch a privacy-consent dialog appears. Accepting it, either directly or from the
 * follow-up reminder, runs getOk to clear the first-launch flag and start Umeng and JPush.
 * Refusing at the reminder withdraws AMap privacy consent and closes every activity. While the
 * soft keyboard is open, the login body slides up by the commit button's height and slides back
 * when it closes.
 */
package com.daldebex.operategochoose.ui.activity;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.amap.api.location.AMapLocationClient;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.umeng.UmengClient;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.aop.SingleClick;
import com.daldebex.operategochoose.app.AppActivity;
import com.daldebex.operategochoose.databinding.ActivityPhoneLoginBinding;
import com.daldebex.operategochoose.http.callback.DialogCallback;
import com.daldebex.operategochoose.http.model.HttpData;
import com.daldebex.operategochoose.http.request.GetCodeApi;
import com.daldebex.operategochoose.http.request.LoginApi;
import com.daldebex.operategochoose.http.response.LoginBean;
import com.daldebex.operategochoose.manager.ActivityManager;
import com.daldebex.operategochoose.manager.InputTextManager;
import com.daldebex.operategochoose.other.AppConfig;
import com.daldebex.operategochoose.other.KeyboardWatcher;
import com.daldebex.operategochoose.ui.dialog.MessageDialog;
import com.daldebex.operategochoose.ui.dialog.PrivacyDialog;
import com.daldebex.operategochoose.utils.AESUtils;
import com.daldebex.operategochoose.utils.CacheUtils;
import com.daldebex.operategochoose.utils.PersonalUtils;

import java.util.Objects;

public class LoginActivity2 extends AppActivity<ActivityPhoneLoginBinding>
        implements TextView.OnEditorActionListener, KeyboardWatcher.SoftKeyboardStateListener {
    /**
     * Set in initView and read by every other method, so no handler may run before initView.
     */
    ActivityPhoneLoginBinding lBind;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_login;
    }

    /**
     * Duration in milliseconds shared by the keyboard-open and keyboard-close animations.
     */
    private final int mAnimTime = 300;

    @Override
    protected void initView(Bundle savedInstanceState) {
        lBind = getMBinding();
        // Both the countdown view and the commit button are dispatched to onClick, which tells
        // them apart by identity.
        setOnClickListener(lBind.cvRegisterCountdown, lBind.btnLoginCommit);
        // Lets the keyboard's Done key on the code field submit through onEditorAction.
        lBind.etLoginCode.setOnEditorActionListener(this);
        // onEditorAction submits only while the commit button is enabled, so the enabled state
        // this manager gives the button also gates the Done key.
        InputTextManager.with(this)
                .addView(lBind.etLoginPhone)
                .addView(lBind.etLoginCode)
                .setMain(lBind.btnLoginCommit)
                .build();
    }

    @Override
    protected void initData() {
        // The consent dialog shows only while CacheUtils still reports a first launch; getOk
        // clears that flag, so once accepted it is not shown again.
        if (CacheUtils.isFirstIn()){
            getDialog();
        }
        // The keyboard listener is attached 500 ms after data setup rather than immediately.
        postDelayed(() -> KeyboardWatcher.with(this).setListener(this), 500);
    }

    /**
     * Two-step consent: cancelling the privacy dialog opens a reminder, and only refusing that
     * reminder exits the app.
     */
    private void getDialog() {
        new PrivacyDialog.Builder(this)
                .setListener(new PrivacyDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        getOk();
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        // The reminder cannot be dismissed by back or an outside touch, so the
                        // user must pick agree or refuse.
                        MessageDialog.Builder ok = new MessageDialog.Builder(getActivity())
                                .setTitle("温馨提示")
                                .setMessage("您需要同意《用户协议》和《隐私协议》，我们才能继续为您服务哦！！")
                                .setConfirm("同意")
                                .setCancel("拒绝");
                        ok.setCancelable(false);
                        ok.setCanceledOnTouchOutside(false);
                        ok.setListener(new MessageDialog.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog messageDialog) {
                                // Both the original privacy dialog and the reminder are dismissed
                                // before the same accept path as a direct confirm runs.
                                dialog.dismiss();
                                messageDialog.dismiss();
                                getOk();
                            }

                            @Override
                            public void onCancel(BaseDialog messageDialog) {
                                // On refusal, AMap location is told privacy was not agreed, then
                                // every activity is finished, which leaves the app.
                                AMapLocationClient.updatePrivacyAgree(LoginActivity2.this,false);
                                messageDialog.dismiss();
                                ActivityManager.getInstance().finishAllActivities();
                            }
                        }).show();
                    }
                })
                .show();
    }

    /**
     * SingleClick wraps this handler, so rapid repeat taps on either view are filtered before the
     * body runs.
     */
    @SingleClick
    @Override
    public void onClick(View view) {
        if (view == lBind.cvRegisterCountdown) {
            // The same simple mobile-number check guards both branches: an invalid number shakes
            // the field, shows a toast and sends no request. requireNonNull throws if the field's
            // text is null.
            if (!RegexUtils.isMobileSimple(Objects.requireNonNull(lBind.etLoginPhone.getText()).toString().trim())) {
                lBind.etLoginPhone.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake_anim));
                toast("请输入正确的手机号");
                return;
            }
            // The sign sent with the code request is the MD5 hex string of the AES encryption of
            // the phone text under the fixed key given here.
            EasyHttp.get(this)
                    .api(new GetCodeApi()
                            .setMobile(lBind.etLoginPhone.getText().toString().trim())
                            .setSign(EncryptUtils.encryptMD5ToString(AESUtils.encrypt("AES_KEY_16_BYTES", lBind.etLoginPhone.getText().toString())))
                    )
                    .request(new DialogCallback<HttpData<String>>(this) {
                        @Override
                        public void onSucceed(HttpData<String> result) {
                            super.onSucceed(result);
                            toast(R.string.common_code_send_hint);
                            // The resend countdown starts only after the server reports success,
                            // so a failed request leaves the button usable.
                            lBind.cvRegisterCountdown.start();
                        }
                    });

        } else if (view == lBind.btnLoginCommit) {
            // Hiding the keyboard first also fires onSoftKeyboardClosed, which animates the body
            // back to its resting place.
            hideKeyboard(getCurrentFocus());
            if (!RegexUtils.isMobileSimple(Objects.requireNonNull(lBind.etLoginPhone.getText()).toString().trim())) {
                lBind.etLoginPhone.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake_anim));
                toast("请输入正确的手机号");
                return;
            }
            EasyHttp.get(this)
                    .api(new LoginApi()
                            .setMobile(lBind.etLoginPhone.getText().toString().trim())
                            .setCode(Objects.requireNonNull(lBind.etLoginCode.getText()).toString().trim()))
                    .request(new DialogCallback<HttpData<LoginBean>>(this) {
                        @Override
                        public void onSucceed(HttpData<LoginBean> result) {
                            // A success reply with no data is ignored, and the user stays on this
                            // screen.
                            if (result.getData() == null) return;
                            // A successful login records AMap privacy consent as granted before
                            // the profile is saved.
                            AMapLocationClient.updatePrivacyAgree(LoginActivity2.this,true);
                            PersonalUtils.setPersonal(LoginActivity2.this, result.getData());
                            // MainActivity opens 200 ms after the profile is saved, and this
                            // screen then finishes so back does not return to it.
                            postDelayed(() -> {
                                startActivity(MainActivity.class);
                                finish();
                            }, 200);
                        }

                        @Override
                        public void onFail(Exception e) {
                            super.onFail(e);
                        }
                    });
        }
    }

    /**
     * Consent handler: it clears the first-launch flag, then initializes Umeng and JPush. JPush's
     * debug mode is set before its init call and its crash handler after it.
     */
    private void getOk(){
        CacheUtils.setFirstIn(false);
        UmengClient.init(getApplication());
        JPushInterface.setDebugMode(AppConfig.isDebug());
        JPushInterface.init(getApplicationContext());
        JPushInterface.initCrashHandler(getApplicationContext());
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Done submits only when the commit button is enabled. Returning false for any other
        // action leaves the default editor handling in place.
        if (actionId == EditorInfo.IME_ACTION_DONE
                && lBind.btnLoginCommit.isEnabled()) {
            onClick(lBind.btnLoginCommit);
            return true;
        }
        return false;
    }

    @Override
    public void onSoftKeyboardOpened(int keyboardHeight) {
        // The body moves from 0 to minus the commit button's pixel height, for example a 120 px
        // button gives a translation of -120.
        ObjectAnimator translationY = ObjectAnimator.ofFloat(lBind.llLoginBody, "translationY",
                0, -lBind.btnLoginCommit.getHeight());
        translationY.setDuration(mAnimTime);
        translationY.setInterpolator(new AccelerateDecelerateInterpolator());
        translationY.start();
    }

    @Override
    public void onSoftKeyboardClosed() {
        // Starting from the current translation rather than the full offset means a close during
        // the opening animation still eases smoothly back to 0.
        ObjectAnimator translationY = ObjectAnimator.ofFloat(lBind.llLoginBody, "translationY",
                lBind.llLoginBody.getTranslationY(), 0);
        translationY.setDuration(mAnimTime);
        translationY.setInterpolator(new AccelerateDecelerateInterpolator());
        translationY.start();
    }
}
