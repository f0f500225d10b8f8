/*
 * Shows a web page in a BrowserView, using a URL that start passes in the "url" extra. initView
 * finds the views and hooks up pull-to-refresh. initData shows the loading status, installs both
 * client subclasses and loads the URL. The page callbacks toggle the progress bar, end the refresh
 * animation and clear the status view, while a load error shows an error status whose retry calls
 * reload, as pull-to-refresh does. The back key steps through web history before it closes the
 * screen, and the page title and icon are fed into the title bar.
 */
package com.daldebex.operategochoose.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.action.StatusAction;
import com.daldebex.operategochoose.aop.CheckNet;
import com.daldebex.operategochoose.aop.DebugLog;
import com.daldebex.operategochoose.app.AppActivity;
import com.daldebex.operategochoose.databinding.BrowserActivityBinding;
import com.daldebex.operategochoose.widget.BrowserView;
import com.daldebex.operategochoose.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class BrowserActivity extends AppActivity<BrowserActivityBinding>
        implements StatusAction, OnRefreshListener {


    private StatusLayout mStatusLayout;
    private ProgressBar mProgressBar;
    private SmartRefreshLayout mRefreshLayout;
    private BrowserView mBrowserView;

    /**
     * 打开网页
     */
    @CheckNet
    @DebugLog
    public static void start(Context context, String url) {
        // A null or empty url returns without launching anything.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra("url", url);
        // A context that is not an Activity, such as the application context, has no task to start
        // into, and Android requires FLAG_ACTIVITY_NEW_TASK in that case or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.browser_activity;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mStatusLayout = findViewById(R.id.hl_browser_hint);
        mProgressBar = findViewById(R.id.pb_browser_progress);
        mRefreshLayout = findViewById(R.id.sl_browser_refresh);
        mBrowserView = findViewById(R.id.wv_browser_view);

        mBrowserView.setLifecycleOwner(this);

        mRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        // The loading status stays until onPageFinished calls showComplete or a load error
        // replaces it with the error view.
        showLoading();

        mBrowserView.setBrowserViewClient(new MyBrowserViewClient());
        mBrowserView.setBrowserChromeClient(new MyBrowserChromeClient(mBrowserView));
        // The "url" key matches the extra that start puts in the intent.
        mBrowserView.loadUrl(getString("url"));

    }

    @Override
    public StatusLayout getStatusLayout() {
        return mStatusLayout;
    }

    @Override
    public void onLeftClick(View v) {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is only consumed while the page has history; otherwise the default handling runs
        // and closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && mBrowserView.canGoBack()) {
            // 后退网页
            mBrowserView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        reload();
    }

    private class MyBrowserViewClient extends BrowserView.BrowserViewClient {

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Posted rather than run inside the callback; the error view's retry click reloads the
            // current page.
            post(() -> showError(view1 -> reload()));
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            mProgressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            mProgressBar.setVisibility(View.GONE);
            // Ends the pull-to-refresh animation when the load came from onRefresh.
            mRefreshLayout.finishRefresh();
            showComplete();
        }
    }

    /**
     * 重新加载当前页面
     */
    @CheckNet
    private void reload() {
        mBrowserView.reload();
    }

    private class MyBrowserChromeClient extends BrowserView.BrowserChromeClient {

        private MyBrowserChromeClient(BrowserView view) {
            super(view);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            // A null title leaves the current title in place.
            if (title != null) {
                setTitle(title);
            }
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            // The page's favicon is shown as the title bar's right icon; a null icon keeps
            // whatever is there.
            if (icon != null) {
                setRightIcon(new BitmapDrawable(getResources(), icon));
            }
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // WebChromeClient reports progress from 0 to 100, and the bar's value follows it
            // directly.
            mProgressBar.setProgress(newProgress);
        }
    }
}
