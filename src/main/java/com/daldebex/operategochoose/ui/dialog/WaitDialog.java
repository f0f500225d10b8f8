/*
 * Shows a loading dialog with a message, scaling in; setMessage changes the text of its one
 * message view and returns the Builder for chaining.
 */
package com.daldebex.operategochoose.ui.dialog;

import android.content.Context;
import android.widget.TextView;

import com.hjq.base.BaseDialog;
import com.daldebex.operategochoose.R;

/**
 * 等待加载对话框
 */
public final class WaitDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private final TextView mMessageView;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.wait_dialog);
            setAnimStyle(BaseDialog.ANIM_SCALE);
            // The view is looked up once, after setContentView has inflated the layout that holds
            // it.
            mMessageView = findViewById(R.id.tv_wait_message);
        }

        public Builder setMessage(String text) {
            mMessageView.setText(text);
            return this;
        }
    }
}
