/*
 * Fills the "me" menu rows, each showing an icon and a name taken from a MeItemBean at that list
 * position.
 */
package com.daldebex.operategochoose.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppAdapter;
import com.daldebex.operategochoose.http.response.MeItemBean;

public final class MeItemAdapter extends AppAdapter<MeItemBean> {

    public MeItemAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public MeItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MeItemAdapter.ViewHolder();
    }

    private final class ViewHolder extends AppAdapter<?>.ViewHolder {

        private final ImageView imgLabel = findViewById(R.id.img_label);
        private final TextView tvName = findViewById(R.id.tv_name);
        ViewHolder() {
            super(R.layout.item_me);
        }

        @Override
        public void onBindView(int position) {
            MeItemBean item = getItem(position);
            // getImage is used as a drawable resource id and set as the view's background, not as
            // its image source.
            imgLabel.setBackgroundResource(item.getImage());
            tvName.setText(item.getName());
        }
    }
}
