/*
 * Lists update log entries by title, with a dot view shown only for entries not yet read.
 */
package com.daldebex.operategochoose.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppAdapter;
import com.daldebex.operategochoose.http.response.UpdateLogBean;

public final class UpdateLogAdapter extends AppAdapter<UpdateLogBean> {

   public UpdateLogAdapter(Context context){
       super(context);
    }

    @NonNull
    @Override
    public UpdateLogAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new UpdateLogAdapter.ViewHolder();
    }


    private final class ViewHolder extends AppAdapter<?>.ViewHolder{

        private final TextView tvTitle;
        private final TextView tvDrop;


        /**
         * Inflates item_update_log and caches the title and dot views for reuse across binds.
         */
        private ViewHolder(){
            super(R.layout.item_update_log);
            tvTitle = findViewById(R.id.tv_log_title);
            tvDrop = findViewById(R.id.tv_log_drop);

        }

        @Override
        public void onBindView(int position){
            UpdateLogBean item = getItem(position);
            tvTitle.setText(item.getTitle());
            // Both branches set visibility, so a recycled row never keeps the previous entry's dot
            // state. Read entries hide the dot with GONE, which also frees its space.
            if(item.isRead() == true){//设置是否显示红点
                tvDrop.setVisibility(View.GONE);
            }else{
                tvDrop.setVisibility(View.VISIBLE);
            }


        }


    }
}
