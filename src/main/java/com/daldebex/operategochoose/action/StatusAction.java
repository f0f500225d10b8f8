/*
 * Default methods that switch a StatusLayout, supplied by the implementer, between loading, hidden
 * and error states. showLoading and showError both show the layout and then set the spinner, the
 * hint and the retry listener. showComplete only hides the layout.
 */
package com.daldebex.operategochoose.action;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.core.content.ContextCompat;

import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.widget.StatusLayout;

/**
 * desc   : 状态意图（加载中、完成、出错）
 */
public interface StatusAction {

    /**
     * 获取状态布局
     */
    StatusLayout getStatusLayout();

    /**
     * 显示加载中
     */
    default void showLoading() {
        StatusLayout layout = getStatusLayout();
        layout.show();
        layout.setLoading(true);
        layout.setHint(R.string.status_layout_loading);
        // Clearing the listener here means a retry action left over from an earlier error no
        // longer responds while loading.
        layout.setOnRetryListener(null);
    }

    /**
     * 显示加载完成
     */
    default void showComplete() {
        StatusLayout layout = getStatusLayout();
        // Unlike the other two methods, this one tolerates a null layout.
        if (layout == null || !layout.isShow()) {
            return;
        }
        layout.hide();
    }

    /**
     * 显示错误提示（区分没有网络和请求出错）
     */
    default void showError(StatusLayout.OnRetryListener listener) {
        StatusLayout layout = getStatusLayout();
        ConnectivityManager manager = ContextCompat.getSystemService(layout.getContext(), ConnectivityManager.class);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        layout.show();
        layout.setLoading(false);
        // A missing ConnectivityManager, no active network or an unconnected network all pick the
        // network hint. Only a connected network picks the request-error hint.
        layout.setHint(info == null || !info.isConnected()
                ? R.string.status_layout_error_network : R.string.status_layout_error_request);
        layout.setOnRetryListener(listener);
    }
}
