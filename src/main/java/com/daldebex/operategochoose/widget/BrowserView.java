/*
 * Builds a WebView with JavaScript, DOM storage and image loading on, text zoom fixed at 100% and
 * mixed content blocked. Once setLifecycleOwner is called, lifecycle events drive it: ON_RESUME
 * resumes the page, ON_STOP pauses it, and ON_DESTROY removes the observer and tears the view
 * down. Both client setters take the Browser* types, and a null page client falls back to a plain
 * WebViewClient.
 */
package com.daldebex.operategochoose.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * WebView for the app's pages: JavaScript and DOM storage on, paused and destroyed with the
 * screen that owns it.
 */
public class BrowserView extends WebView implements LifecycleEventObserver {

    public BrowserView(Context context) {
        this(context, null);
    }

    public BrowserView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public BrowserView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        // 不随系统字体大小缩放
        settings.setTextZoom(100);
        // Pages loaded over HTTPS will not load sub-resources over HTTP.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    }

    /**
     * Follows the owner's lifecycle: resume, pause, and destroy with it.
     */
    public void setLifecycleOwner(LifecycleOwner owner) {
        // The observer stays registered until ON_DESTROY, where onStateChanged removes it.
        owner.getLifecycle().addObserver(this);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        switch (event) {
            case ON_RESUME:
                onResume();
                // WebView timers are shared by every WebView in the process, so resumeTimers and
                // pauseTimers affect all of them, not just this one.
                resumeTimers();
                break;
            case ON_STOP:
                // Pausing on ON_STOP rather than ON_PAUSE keeps the page running while the screen
                // is still partly visible.
                onPause();
                pauseTimers();
                break;
            case ON_DESTROY:
                // The observer is removed first so that no later event reaches a destroyed view.
                source.getLifecycle().removeObserver(this);
                stopLoading();
                clearHistory();
                setBrowserViewClient(null);
                setBrowserChromeClient(null);
                removeAllViews();
                destroy();
                break;
            default:
                break;
        }
    }

    public void setBrowserViewClient(BrowserViewClient client) {
        // A null client installs a default WebViewClient instead of clearing the client, so links
        // keep loading inside this view.
        super.setWebViewClient(client != null ? client : new WebViewClient());
    }

    public void setBrowserChromeClient(BrowserChromeClient client) {
        super.setWebChromeClient(client);
    }

    /**
     * Page client: links open in this view.
     */
    public static class BrowserViewClient extends WebViewClient {
    }

    /**
     * Chrome client of a view (title, icon and progress callbacks are the caller's).
     */
    public static class BrowserChromeClient extends WebChromeClient {

        public BrowserChromeClient(BrowserView view) {
        }
    }
}
