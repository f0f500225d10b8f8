/*
 * Lists NewAccessoriesBean entries, showing each one as the product name, an "x" and the part
 * number. Each row has an img_add button whose click is passed to an optional
 * OnItemAccessoriesDelClickListener together with the row position.
 */
package com.daldebex.operategochoose.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppAdapter;
import com.daldebex.operategochoose.http.response.NewAccessoriesBean;

public final class AccessoriesAdapter extends AppAdapter<NewAccessoriesBean> {

    /**
     * This may be null, in which case img_add clicks do nothing.
     */
    private OnItemAccessoriesDelClickListener listener;

    // 条目单击事件
    public void setOnItemAccessoriesDelClickListener(OnItemAccessoriesDelClickListener item) {
        listener = item;
    }

    public AccessoriesAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends AppAdapter<?>.ViewHolder {

        private final TextView mTextView = findViewById(R.id.tv_title);
        private final ImageView imgAdd = findViewById(R.id.img_add);

        private ViewHolder() {
            super(R.layout.item_accessories);
        }

        @Override
        public void onBindView(int position) {
            NewAccessoriesBean bean = getItem(position);
            // A product name of "Brake" with part number 2 shows "Brakex2". A null or empty name
            // clears the text so a recycled row keeps no old value.
            if (!TextUtils.isEmpty(bean.getProductName())) {
                mTextView.setText(bean.getProductName() + "x" + bean.getPartNumber());
            } else {
                mTextView.setText("");
            }

            // The click listener is replaced on every bind so that it captures the position of the
            // current binding.
            imgAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemAccessoriesDelClick(v, position);
                    }
                }
            });
        }
    }

    /**
     * This receives the clicked img_add view and the adapter position of its row.
     */
    public interface OnItemAccessoriesDelClickListener {
        void onItemAccessoriesDelClick(View view, int position);
    }
}
