/*
 * Shows franchise areas in a three-column grid, highlighting with a check image the area whose id
 * equals the id given to the constructor. setList fills the adapter, and tapping an item
 * optionally dismisses the popup and then hands the tapped ManagerAreasBean to the listener. A tap
 * on view_1 only dismisses. The highlighted id is set once at construction and is not changed by
 * taps, so a later popup must be built with the new id to move the mark.
 */
package com.daldebex.operategochoose.ui.popup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.hjq.base.BasePopupWindow;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppAdapter;
import com.daldebex.operategochoose.http.response.ManagerAreasBean;

import java.util.List;

public final class AddressPopup {

    /**
     * T is not used; onSelected always receives a ManagerAreasBean.
     */
    public interface OnListener<T> {

        /**
         * 选中回调
         *
         * @param popupWindow   对话框
         * @param bean  选中对象
         */
        void onSelected(BasePopupWindow popupWindow, ManagerAreasBean bean);
    }

    public static final class Builder
            extends BasePopupWindow.Builder<Builder>
            implements BaseAdapter.OnItemClickListener {

        private final AddressAdapter mAdapter;
        private final RecyclerView recyclerView;
        private OnListener mListener;
        /**
         * True by default, so an item tap closes the popup unless setAutoDismiss(false) is called.
         */
        private boolean mAutoDismiss = true;

        /**
         * id is the franchise area id to draw as selected.
         */
        public Builder(Context context,int id) {
            super(context);

            setContentView(R.layout.address_pop);

            recyclerView = findViewById(R.id.re_view);
            setAnimStyle(-1);
            // 设置点击事件
            setOnClickListener(R.id.view_1);

            mAdapter = new AddressAdapter(getContext(),id);
            mAdapter.setOnItemClickListener(this);
            recyclerView.setAdapter(mAdapter);
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(),3));
        }

        public Builder setList(List<ManagerAreasBean> list) {
            // Replaces the adapter's items; call before showing, since the grid is empty until
            // then.
            mAdapter.setData(list);
            return this;
        }

        /**
         * 设置点击后是否自动关闭弹窗
         */
        public Builder setAutoDismiss(boolean dismiss) {
            mAutoDismiss = dismiss;
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onClick(View view) {
            int viewId = view.getId();
            if (viewId == R.id.view_1) {
                dismiss();
            }
        }

        @Override
        public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
            // With auto-dismiss off the popup stays open, so the listener can fire once per tap
            // for several items.
            if (mAutoDismiss) {
                dismiss();
            }

            if (mListener != null) {
                // Looks up the bean by the tapped adapter position, so the list given to setList
                // must still be the adapter's data.
                mListener.onSelected(getPopupWindow(), mAdapter.getItem(position));
            }
        }
    }

    private static final class AddressAdapter
            extends AppAdapter<ManagerAreasBean> {
        /**
         * Stays 0 when the one-argument constructor is used, in which case only an area whose id
         * is 0 gets highlighted.
         */
        private int selectId;

        private AddressAdapter(Context context) {
            super(context);
        }

        private AddressAdapter(Context context,int id) {
            super(context);
            selectId = id;
        }


        @NonNull
        @Override
        public AddressAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new AddressAdapter.ViewHolder();
        }

        private final class ViewHolder
                extends AppAdapter<?>.ViewHolder {

            private final TextView mTextView;
            private final ImageView imgSelect;

            ViewHolder() {
                super(R.layout.region_screening_item);
                mTextView = findViewById(R.id.tv_content);
                imgSelect = findViewById(R.id.img_select);
            }

            @Override
            public void onBindView(int position) {

                ManagerAreasBean bean = getItem(position);
                mTextView.setText(bean.getFranchiseAreaName());
                // The match draws the highlighted background, accent text colour and visible check
                // image; every other row is reset to the plain style with the image GONE, since
                // recycled holders keep their last look.
                if(bean.getFranchiseAreaId() == selectId) {
                    mTextView.setBackgroundResource(R.drawable.shape_ee2);
                    mTextView.setTextColor(AddressAdapter.this.getResources().getColor(R.color.app_color2));
                    imgSelect.setVisibility(View.VISIBLE);
                }else {
                    mTextView.setBackgroundResource(R.drawable.bg_f6f6f6_corners_4);
                    mTextView.setTextColor(AddressAdapter.this.getResources().getColor(R.color.cb3));
                    imgSelect.setVisibility(View.GONE);
                }
            }
        }
    }
}
