/*
 * Shows title/content pairs from ListInformationBean in the list_information_item2 layout,
 * colouring the content by the item's type.
 */
package com.daldebex.operategochoose.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppAdapter;
import com.daldebex.operategochoose.http.response.ListInformationBean;

public final class MenuAdapter extends AppAdapter<ListInformationBean> {

    public MenuAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public MenuAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MenuAdapter.ViewHolder();
    }

    private final class ViewHolder extends AppAdapter<?>.ViewHolder {

        private final TextView mTextView = findViewById(R.id.tv_text);
        private final TextView mTextView2 = findViewById(R.id.tv_content);
        ViewHolder() {
            super(R.layout.list_information_item2);
        }

        @Override
        public void onBindView(int position) {
            ListInformationBean item = getItem(position);
            mTextView.setText(item.getTitle());
            mTextView2.setText(item.getContent());
            // Type 1 gets red content; any other type resets the colour to cb3, which a recycled
            // row needs after it has shown a type-1 item.
            if (item.getType() == 1){
                mTextView2.setTextColor(getResources().getColor(R.color.cb_red));
            }else {
                mTextView2.setTextColor(getResources().getColor(R.color.cb3));
            }
        }
    }
}
