/*
 * Shows filter labels, each as its name followed by a count in parentheses, styled by name and by
 * selection state. An unselected label shows a colored marker picked from four known names, hidden
 * for any other name, with grey text on white. A selected label hides the marker and uses white
 * text on a card background picked from the same names.
 */
package com.daldebex.operategochoose.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppAdapter;
import com.daldebex.operategochoose.http.response.RecyclerLabelBean;

public final class RecyclerLabelAdapter extends AppAdapter<RecyclerLabelBean> {

    public RecyclerLabelAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends AppAdapter<?>.ViewHolder {

        private final View viewLabel;
        private final TextView tvLabel;

        ViewHolder() {
            super(R.layout.item_recycler_label);
            viewLabel = findViewById(R.id.view_label);
            tvLabel = findViewById(R.id.tv_label);
        }

        @Override
        public void onBindView(int position) {
            RecyclerLabelBean bean = getItem(position);
            //标签颜色
            switch (bean.getName()) {
                case "正常":
                    viewLabel.setVisibility(View.VISIBLE);
                    viewLabel.setBackgroundResource(R.color.green1);
                    break;
                case "全部":
                    viewLabel.setVisibility(View.VISIBLE);
                    viewLabel.setBackgroundResource(R.color.blue_3);
                    break;
                case "爆满":
                    viewLabel.setVisibility(View.VISIBLE);
                    viewLabel.setBackgroundResource(R.color.red_label);
                    break;
                case "空闲":
                    viewLabel.setVisibility(View.VISIBLE);
                    viewLabel.setBackgroundResource(R.color.yellow_label);
                    break;
                default:
                    viewLabel.setVisibility(View.GONE);
                    break;
            }

            // For example, a bean whose num is 5 shows its name followed by "(5)".
            tvLabel.setText(bean.getName() + "(" + bean.getNum() + ")");
            // Selection runs after the marker switch and overrides the visibility it just set, so
            // these two steps must stay in this order.
            if (bean.isSelect()) {
                viewLabel.setVisibility(View.GONE);
                tvLabel.setTextColor(getResources().getColor(R.color.white));
                // There is no default case, so a selected label with an unlisted name keeps its
                // text background unchanged.
                switch (bean.getName()) {
                    case "全部":
                        tvLabel.setBackgroundResource(R.drawable.shape_card_style1);
                        break;
                    case "正常":
                        tvLabel.setBackgroundResource(R.drawable.shape_card_style4);
                        break;
                    case "爆满":
                        tvLabel.setBackgroundResource(R.drawable.shape_card_style3);
                        break;
                    case "空闲":
                        tvLabel.setBackgroundResource(R.drawable.shape_card_style2);
                        break;
                }
            } else {
                // The unselected branch resets both background and text color, which undoes a
                // previous selected binding on a recycled view.
                tvLabel.setBackgroundResource(R.color.white);
                tvLabel.setTextColor(getResources().getColor(R.color.cb3));
            }
        }
    }

}
