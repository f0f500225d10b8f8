/*
 * Shows a bottom-anchored dialog that lists rows, each with a part type name and its selected
 * count. On commit it hands the adapter's list back through OnListener. setList loads the adapter
 * and registers a one-shot layout listener. After the next layout, that listener posts run, which
 * caps the list at three quarters of the screen height or restores wrap_content. The delete icon
 * only closes the dialog and makes no callback.
 */
package com.daldebex.operategochoose.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseDialog;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppAdapter;
import com.daldebex.operategochoose.http.response.YCInfoBean;

import java.util.List;

public class ReceivePartDialog {

    private static final class SelectAdapter extends AppAdapter<YCInfoBean.RowsBean> {

        private SelectAdapter(Context context) {
            super(context);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each call builds a fresh holder, and the holder inflates list_information_item in
            // its own constructor.
            return new ViewHolder();
        }

        private final class ViewHolder extends AppAdapter<?>.ViewHolder {

            private final TextView mTextView;
            private final TextView mTextView2;

            private ViewHolder() {
                super(R.layout.list_information_item);
                mTextView = findViewById(R.id.tv_text);
                mTextView2 = findViewById(R.id.tv_content);
            }

            @Override
            public void onBindView(int position) {
                YCInfoBean.RowsBean buildingItem = getItem(position);
                mTextView.setText(buildingItem.getPartTypeName());
                // String.valueOf turns the count into text. Passing an int straight to setText
                // would be treated as a string resource id.
                mTextView2.setText(String.valueOf(buildingItem.getSelectNum()));
            }
        }
    }

    public static final class Builder
            extends BaseDialog.Builder<Builder>
            implements View.OnLayoutChangeListener, Runnable {

        private OnListener mListener;

        private final RecyclerView mRecyclerView;

        private final SelectAdapter mAdapter;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.revceive_part_view);
            setGravity(Gravity.BOTTOM);
            setAnimStyle(BaseDialog.ANIM_BOTTOM);
            AppCompatImageView mDeleteView = findViewById(R.id.iv_delete);
            mRecyclerView = findViewById(R.id.rv_select_list);
            AppCompatTextView mSecondView = findViewById(R.id.tv_commit);

            mAdapter = new SelectAdapter(getContext());

            mRecyclerView.setAdapter(mAdapter);

            // Closing through the delete icon bypasses the listener entirely.
            mDeleteView.setOnClickListener(v -> dismiss());
            mSecondView.setOnClickListener(v -> {
                // Commit dismisses first, then passes whatever list the adapter holds at that
                // moment.
                dismiss();
                if (mListener != null) {
                    mListener.onConfirm(mAdapter.getData());
                }
            });

        }

        public Builder setList(List<YCInfoBean.RowsBean> data) {
            mAdapter.setData(data);
            // The listener is added on every setList call, so each new list triggers one height
            // check after its layout.
            mRecyclerView.addOnLayoutChangeListener(this);
            return this;
        }


        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // The listener is removed before anything else. Otherwise the layout-params change in
            // run would fire this method again and loop.
            mRecyclerView.removeOnLayoutChangeListener(this);
            // Posting defers the resize until after the current layout pass instead of changing
            // params in the middle of it.
            post(this);
        }


        /**
         * {@link Runnable}
         */
        @Override
        public void run() {
            ViewGroup.LayoutParams layoutParams = mRecyclerView.getLayoutParams();
            // The division happens before the multiply and truncates. For example, 2341 / 4 = 585,
            // and 585 * 3 = 1755.
            int maxHeight = (getScreenHeight() / 4 * 3);

            // If the wrapped list grew taller than the cap, it is pinned at the cap. Otherwise it
            // returns to wrap_content. Each branch sets params only when they would change, which
            // avoids a needless relayout.
            if (mRecyclerView.getHeight() > maxHeight) {
                if (layoutParams.height != maxHeight) {
                    layoutParams.height = maxHeight;
                    mRecyclerView.setLayoutParams(layoutParams);
                }
            } else {
                if (layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    mRecyclerView.setLayoutParams(layoutParams);
                }
            }
        }

        private int getScreenHeight() {
            // The height is in pixels, taken from the current display metrics.
            return getResources().getDisplayMetrics().heightPixels;
        }


    }

    public interface OnListener {

        void onConfirm(List<YCInfoBean.RowsBean> data);

    }
}
