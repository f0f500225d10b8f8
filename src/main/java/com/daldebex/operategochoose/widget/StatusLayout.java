/*
 * Adds a status overlay as the last child of this FrameLayout, inflated lazily on the first
 * show(); hide() makes it invisible instead of removing it. The progress bar and the hint exist
 * only after that first show, so setLoading and setHint do nothing before it. A retry listener set
 * earlier is kept and wired in when the overlay is created.
 */
package com.daldebex.operategochoose.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.daldebex.operategochoose.R;

/**
 * desc   : 状态布局（加载中、网络错误、请求出错），盖在内容上面
 */
public final class StatusLayout extends FrameLayout {

    /** 主布局 */
    private ViewGroup mMainLayout;
    private ProgressBar mProgressView;
    private TextView mTextView;
    /** 重试监听 */
    private OnRetryListener mListener;

    public StatusLayout(Context context) {
        this(context, null);
    }

    public StatusLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 显示
     */
    public void show() {
        if (mMainLayout == null) {
            initLayout();
        }
        if (isShow()) {
            return;
        }
        mMainLayout.setVisibility(VISIBLE);
    }

    /**
     * 隐藏
     */
    public void hide() {
        if (mMainLayout == null || !isShow()) {
            return;
        }
        mMainLayout.setVisibility(INVISIBLE);
    }

    /**
     * 是否显示了
     */
    public boolean isShow() {
        return mMainLayout != null && mMainLayout.getVisibility() == VISIBLE;
    }

    /**
     * 加载中显示进度，出错时不显示
     */
    public void setLoading(boolean loading) {
        if (mProgressView != null) {
            mProgressView.setVisibility(loading ? VISIBLE : GONE);
        }
    }

    /**
     * 设置提示
     */
    public void setHint(@StringRes int id) {
        if (mTextView != null) {
            mTextView.setText(id);
        }
    }

    /**
     * 设置重试监听器（点击提示布局时回调）
     */
    public void setOnRetryListener(OnRetryListener listener) {
        mListener = listener;
        if (mMainLayout != null) {
            // The overlay is clickable only while a listener is set. A non-clickable overlay does
            // not consume taps, so they reach the views beneath it.
            mMainLayout.setClickable(listener != null);
        }
    }

    private void initLayout() {
        // Inflated with this view as parent but not attached, so the root keeps its own layout
        // params; addView at the end puts it on top.
        mMainLayout = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.widget_status_layout, this, false);
        mProgressView = mMainLayout.findViewById(R.id.pb_status_loading);
        mTextView = mMainLayout.findViewById(R.id.tv_status_text);
        mMainLayout.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onRetry(this);
            }
        });
        // This must follow setOnClickListener, which turns clickable on. The line resets it to
        // match whether a listener is set.
        mMainLayout.setClickable(mListener != null);
        addView(mMainLayout);
    }

    /**
     * 重试监听器
     */
    public interface OnRetryListener {

        /**
         * 点击了重试
         */
        void onRetry(StatusLayout layout);
    }
}
