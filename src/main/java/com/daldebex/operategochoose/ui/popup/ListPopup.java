/*
 * Shows lines of text in one view of a popup; setList joins the given strings with line breaks.
 */
package com.daldebex.operategochoose.ui.popup;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.hjq.base.BasePopupWindow;
import com.daldebex.operategochoose.R;

/**
 * 说明文字弹窗：一行一条
 */
public final class ListPopup {

    public static final class Builder extends BasePopupWindow.Builder<Builder> {

        private final TextView mTextView;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.pop_list);
            setAnimStyle(-1);
            mTextView = findViewById(R.id.tv_list_text);
        }

        public Builder setList(String... texts) {
            // For example, setList("a", "b") shows "a\nb" as two lines, and no arguments gives an
            // empty text.
            mTextView.setText(TextUtils.join("\n", texts));
            return this;
        }
    }
}
