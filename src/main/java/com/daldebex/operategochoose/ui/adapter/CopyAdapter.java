/*
 * Shows ten rows of the copy_item layout whatever data is set. Binding writes nothing into them.
 */
package com.daldebex.operategochoose.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppAdapter;

public final class CopyAdapter extends AppAdapter<String> {

    public CopyAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // The count is fixed at 10 and ignores the data list, so setting data never changes how
        // many rows appear.
        return 10;
    }

    @Override
    public CopyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CopyAdapter.ViewHolder();
    }

    private final class ViewHolder extends AppAdapter<?>.ViewHolder {

        private ViewHolder() {
            super(R.layout.copy_item);
        }

        /**
         * Left empty, so each row shows the layout exactly as inflated.
         */
        @Override
        public void onBindView(int position) {
        }
    }
}
