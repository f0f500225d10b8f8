/*
 * Presents an app update with its version name and change log, and on the update button hands the
 * download address to UpdateService. setForceUpdate decides how the dialog can end. A normal
 * update shows a close button and dismisses once the download starts. A forced one hides that
 * button and keeps the dialog open with the update button disabled. setDownloadUrl has to come
 * before the user taps update, since onClick reads the stored address at that moment.
 */
package com.daldebex.operategochoose.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.hjq.base.BaseDialog;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.aop.SingleClick;
import com.daldebex.operategochoose.service.UpdateService;

/**
 * 升级对话框：版本名、更新日志；下载交给 UpdateService
 */
public final class UpdateDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> implements View.OnClickListener {

        private final TextView mNameView;
        private final TextView mContentView;
        private final TextView mCloseView;
        private final TextView mUpdateView;

        /**
         * Read only when update is tapped, and passed to the service as the "downloadUrl" extra.
         */
        private String mDownloadUrl;
        private boolean mForceUpdate;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.update_dialog);
            setAnimStyle(BaseDialog.ANIM_SCALE);
            setCanceledOnTouchOutside(false);

            mNameView = findViewById(R.id.tv_update_name);
            mContentView = findViewById(R.id.tv_update_content);
            mCloseView = findViewById(R.id.tv_update_close);
            mUpdateView = findViewById(R.id.tv_update_update);
            setOnClickListener(mCloseView, mUpdateView);
        }

        public Builder setVersionName(String name) {
            mNameView.setText(name);
            return this;
        }

        public Builder setUpdateLog(String text) {
            mContentView.setText(text);
            // A null or empty log hides the view instead of showing an empty text.
            mContentView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
            return this;
        }

        /**
         * A forced update has no cancel: no close button, Back does not close it.
         */
        public Builder setForceUpdate(boolean force) {
            mForceUpdate = force;
            mCloseView.setVisibility(force ? View.GONE : View.VISIBLE);
            setCancelable(!force);
            return this;
        }

        public Builder setDownloadUrl(String url) {
            mDownloadUrl = url;
            return this;
        }

        @SingleClick
        @Override
        public void onClick(View view) {
            if (view == mCloseView) {
                dismiss();
            } else if (view == mUpdateView) {
                // UpdateService downloads the APK and starts its install when done.
                Intent intent = new Intent(getContext(), UpdateService.class);
                intent.putExtra("downloadUrl", mDownloadUrl);
                // The Intent names UpdateService directly, so it starts that service inside this
                // app.
                getContext().startService(intent);
                if (mForceUpdate) {
                    // Stays open: the app is not to be used before the update.
                    mUpdateView.setEnabled(false);
                    mUpdateView.setText("正在下载…");
                } else {
                    dismiss();
                }
            }
        }
    }
}
