/*
 * Lets the user choose one of three states for a virtual pile and confirm it. The constructor
 * builds the whole view in code: a title, three tappable state lines kept in mStateViews, and a
 * confirm button, all added to the inflated root. select highlights one line and records its index
 * in mState, and setChooseText preselects a line by its text. The confirm button dismisses the
 * dialog and reports the chosen text with its index.
 */
package com.daldebex.operategochoose.ui.dialog;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;

import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.databinding.VirtualPileDialogBinding;

/**
 * 虚拟桩状态选择：0 禁用、1 可用虚拟桩还车、2 强制虚拟桩还车
 */
public final class VirtualPileDialog extends AppCompatDialog {

    /**
     * An index in this array is the state value passed to the listener: 0, 1 or 2, in the order of
     * the texts below.
     */
    private final TextView[] mStateViews = new TextView[3];
    /**
     * -1 means nothing is chosen yet; select sets it to 0, 1 or 2.
     */
    private int mState = -1;
    private OnDetermineListener mListener;

    public VirtualPileDialog(Context context, int themeResId) {
        super(context, themeResId);
        VirtualPileDialogBinding binding = VirtualPileDialogBinding.inflate(LayoutInflater.from(context));
        // virtual_pile_dialog binds no views of its own: title, states and button are added here.
        ViewGroup root = (ViewGroup) binding.getRoot();
        TextView title = newText(context, "虚拟桩状态", R.color.cb3);
        // Overrides the 15 sp that newText set, so the title is larger than the other lines.
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        root.addView(title);

        String[] texts = {context.getString(R.string.disable),
                context.getString(R.string.virtual_piles_can_be_used_to_return_the_car),
                context.getString(R.string.mandatory_virtual_pile_return)};
        for (int i = 0; i < texts.length; i++) {
            // The lambda can't capture the changing loop variable, so each pass copies it into a
            // final local.
            final int state = i;
            mStateViews[i] = newText(context, texts[i], R.color.cb3);
            mStateViews[i].setOnClickListener(v -> select(state));
            root.addView(mStateViews[i]);
        }

        TextView determine = newText(context, context.getString(R.string.common_confirm), R.color.white);
        determine.setBackgroundResource(R.drawable.shape_blue_4);
        determine.setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                // Nothing chosen gives an empty text.
                mListener.onDetermine(mState < 0 ? "" : mStateViews[mState].getText().toString(), mState);
            }
        });
        root.addView(determine);
        setContentView(root);
    }

    /**
     * Marks the state whose text equals the given one (the screen's current state).
     */
    public void setChooseText(String text) {
        for (int i = 0; i < mStateViews.length; i++) {
            if (mStateViews[i].getText().toString().equals(text)) {
                // If two texts matched, the later index would win; with no match, or a null text,
                // the current choice stays.
                select(i);
            }
        }
    }

    public void setDetermineListener(OnDetermineListener listener) {
        mListener = listener;
    }

    private void select(int state) {
        mState = state;
        // Restyles every line, not just the new one, so the previous choice loses its highlight.
        for (int i = 0; i < mStateViews.length; i++) {
            mStateViews[i].setTextColor(ContextCompat.getColor(getContext(), i == state ? R.color.app_color2 : R.color.cb3));
            mStateViews[i].setBackgroundResource(i == state ? R.drawable.shape_ee2 : R.color.white);
        }
    }

    private static TextView newText(Context context, String text, @ColorRes int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setTextColor(ContextCompat.getColor(context, color));
        // Converts 44 dp to pixels for this screen; e.g. at density 2.0 the line is 88 px high
        // with a top margin of 88 / 5 = 17 px.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, context.getResources().getDisplayMetrics());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        params.topMargin = height / 5;
        view.setLayoutParams(params);
        return view;
    }

    public interface OnDetermineListener {

        /**
         * 点击确定时回调（未选择时 text 为空、state 为 -1）
         */
        void onDetermine(String text, int state);
    }
}
