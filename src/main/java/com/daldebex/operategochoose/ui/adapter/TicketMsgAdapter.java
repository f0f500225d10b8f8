/*
 * Shows ticket messages, one RowsBean per row, by inflating item_ticket_message through data
 * binding and filling the held binding in onBindView. Each row shows a message type, content and
 * push time, plus an unread marker driven by the read flag.
 */
package com.daldebex.operategochoose.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.StringUtils;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppAdapter;
import com.daldebex.operategochoose.databinding.ItemTicketMessageBinding;
import com.daldebex.operategochoose.http.response.TicketMsgBean;

public class TicketMsgAdapter extends AppAdapter<TicketMsgBean.RowsBean> {

    public TicketMsgAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public TicketMsgAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TicketMsgAdapter.ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(getContext()),R.layout.item_ticket_message,parent,false));
    }

    /**
     * Holds the binding created in onCreateViewHolder, so each bind writes to the same views
     * without looking them up again.
     */
    private final class ViewHolder extends AppAdapter<?>.ViewHolder {

        private final ItemTicketMessageBinding binding;

        public ViewHolder(ItemTicketMessageBinding mBinding) {
            super(mBinding.getRoot());
            this.binding = mBinding;
        }

        @Override
        public void onBindView(int position) {
            TicketMsgBean.RowsBean item = getItem(position);
            // Empty text fields skip setText, so the view keeps whatever it last showed: either
            // the layout default or a recycled row's text.
            if(!StringUtils.isEmpty(item.getMsgTypeStr())){
                binding.tvOrderType.setText(item.getMsgTypeStr());
            }
            // Any nonzero isRead hides the unread marker; only 0 shows it.
            if(item.getIsRead() != 0){
              binding.tvRead.setVisibility(View.GONE);
            } else {
              binding.tvRead.setVisibility(View.VISIBLE);
            }
            if(!StringUtils.isEmpty(item.getPushContent())){
                binding.tvContent.setText(item.getPushContent());
            }
            if(!StringUtils.isEmpty(item.getPushTime())){
                binding.tvTime.setText(item.getPushTime());
            }

        }
    }
}
