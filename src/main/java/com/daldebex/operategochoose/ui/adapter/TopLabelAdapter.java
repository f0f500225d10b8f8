/*
 * Renders a row of order-type labels, where each OrderNumBean supplies a title with its count and
 * a selected flag that restyles the cell. The view holder inflates item_map_sytle and binds purely
 * from the item, so changing the selection means updating the beans and rebinding.
 */
package com.daldebex.operategochoose.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppAdapter;
import com.daldebex.operategochoose.http.response.HomeMapPageBean;

public final class TopLabelAdapter extends AppAdapter<HomeMapPageBean.OrderNumBean> {

    public TopLabelAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends AppAdapter<?>.ViewHolder{

        private final TextView tv_title;
        private final RelativeLayout layout_1;
        private final View line1;

        private final ImageView imgSelect;

        ViewHolder() {
            super(R.layout.item_map_sytle);
             tv_title = findViewById(R.id.tv_title);
             layout_1 = findViewById(R.id.layout_1);
            imgSelect = findViewById(R.id.img_select);
             line1 = findViewById(R.id.line1);
        }

        @Override
        public void onBindView(int position){

            // Only the first cell shows line1 and every other position hides it, which matters
            // because holders are recycled.
            if(position == 0){
                line1.setVisibility(View.VISIBLE);
            }else {
                line1.setVisibility(View.GONE);
            }

            HomeMapPageBean.OrderNumBean itemBean = getItem(position);
            tv_title.setText(itemBean.getTypeName());

            // This second setText is the one that stays on screen; for example, type name Repair
            // with num 3 gives Repair(3).
            tv_title.setText(itemBean.getTypeName()+"("+itemBean.getNum()+")");

            if(itemBean.isSelect()){
                layout_1.setBackgroundResource(R.drawable.shape_ee2);
                // Even when selected, an orderType of 0 keeps the check image hidden.
                if(itemBean.getOrderType() != 0){
                    imgSelect.setVisibility(View.VISIBLE);
                }else{
                    // INVISIBLE rather than GONE keeps the image's space, so the cell's width is
                    // the same whether or not it is checked.
                    imgSelect.setVisibility(View.INVISIBLE);
                }
                tv_title.setTextColor(getResources().getColor(R.color.app_color2));
            }else{
                layout_1.setBackgroundResource(R.drawable.shape_white_4);
                imgSelect.setVisibility(View.INVISIBLE);
                tv_title.setTextColor(getResources().getColor(R.color.cb3));
            }

        }


    }

}
