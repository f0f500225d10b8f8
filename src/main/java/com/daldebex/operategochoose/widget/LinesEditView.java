/*
 * Inflates an input box and a counter into a vertical layout. A length filter caps the input at
 * MAX_COUNT, and a text watcher rewrites the counter after every change, so the counter follows
 * typing, pasting and setContentText alike.
 */
package com.daldebex.operategochoose.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daldebex.operategochoose.R;

/**
 * Multi-line input box with a "typed/max" counter under it.
 */
public class LinesEditView extends LinearLayout {

    /** Most characters the box takes. */
    private static final int MAX_COUNT = 240;

    private final EditText etInput;
    private final TextView tvInput;

    public LinesEditView(Context context) {
        this(context, null);
    }

    public LinesEditView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinesEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.widget_lines_edit_view, this, true);
        etInput = findViewById(R.id.id_et_input);
        tvInput = findViewById(R.id.id_tv_input);
        // The filter also runs on setText and on paste, so the text never passes 240 characters
        // and the counter never shows more than 240/240.
        etInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_COUNT)});
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                updateCount();
            }
        });
        // Sets the first "0/240" before any edit, because the watcher fires only on a change.
        updateCount();
    }

    private void updateCount() {
        // length() counts UTF-16 chars, so an emoji can count as two.
        tvInput.setText(etInput.getText().length() + "/" + MAX_COUNT);
    }

    public String getContentText() {
        return etInput.getText().toString();
    }

    public void setContentText(String content) {
        etInput.setText(content);
        if (content != null) {
            // Moves the cursor to the end. setText has already run the filter, so the index is
            // inside the text.
            etInput.setSelection(etInput.getText().length());
        }
    }

    public void setHintText(String hint) {
        etInput.setHint(hint);
    }

    /**
     * Exposes the inner EditText; edits made through it still pass the filter and the watcher.
     */
    public EditText getId_et_input() {
        return etInput;
    }
}
