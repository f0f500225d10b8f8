/*
 * Lays out the photo slots of an order, each with a caption and either a loaded image or a camera
 * icon. A slot with no URL shows the icon and never a delete button. A slot with a URL shows its
 * image, and it shows a delete button only when isShowOff is true. Delete taps pass the row
 * position on to the listener, and the adapter itself does not change its data.
 */
package com.daldebex.operategochoose.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hjq.base.BaseAdapter;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppAdapter;
import com.daldebex.operategochoose.http.glide.GlideUtils;
import com.daldebex.operategochoose.http.response.OrderImgBean;

/**
 * @desc : 订单图片adapter*/
public final class OrderImgAdapter extends AppAdapter<OrderImgBean> {
    /**
     * Set once at construction. It is true unless the two-argument constructor passes false.
     */
    private boolean isShowOff=true;
    public OrderImgAdapter(@NonNull Context context) {
        super(context);
    }
    /**
     * 是否需要x按钮
     * @param context
     * @param showItem
     */
    public OrderImgAdapter(@NonNull Context context,boolean showItem) {
        super(context);
        isShowOff=showItem;
    }
    @NonNull
    @Override
    public OrderImgAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OrderImgAdapter.ViewHolder();
    }
    /**
     * Null until setOnItemDelClickListener is called, and delete taps are dropped while it is
     * null.
     */
    private OnItemDelClickListener listener;
    public void setOnItemDelClickListener(OnItemDelClickListener listener){
        this.listener=listener;
    }
    public interface OnItemDelClickListener{
        void onItemDelClick(View view, int position);
    }

    private final class ViewHolder extends BaseAdapter<?>.ViewHolder {
        private final TextView tvName = findViewById(R.id.tv_name);
        private final ImageView imgSrc = findViewById(R.id.img_src);
        private final ImageView imgCancel = findViewById(R.id.img_cancel);
        private ViewHolder() {
            super(R.layout.item_order_img);
        }

        @Override
        public void onBindView(int position) {
            OrderImgBean bean=getItem(position);
            tvName.setText(bean.getName());
            // An empty or null URL counts as no photo yet.
            if (TextUtils.isEmpty(bean.getUrl())) {
                GlideUtils.loadImageView(getContext(),R.drawable.icon_camera3,imgSrc);
                imgCancel.setVisibility(View.GONE);
            }else {
                GlideUtils.loadImageView(getContext(),bean.getUrl(),imgSrc);
                if (isShowOff) {
                    imgCancel.setVisibility(View.VISIBLE);
                }else {
                    imgCancel.setVisibility(View.GONE);
                }
            }
            // The listener is set again on every bind, so the position it passes on is the one
            // given to this bind.
            imgCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener!=null){
                        listener.onItemDelClick(view,position);
                    }
                }
            });
        }

    }
}
