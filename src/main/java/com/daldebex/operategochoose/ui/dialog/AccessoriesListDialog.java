/*
 * Shows a bottom-anchored dialog that lists accessory rows in a RecyclerView and returns the rows
 * the user picked as new accessory beans. setList hands the rows to the adapter and registers a
 * one-shot layout listener, and after that first layout the builder posts itself to cap the list
 * height. The commit button turns the selected rows into beans, reports them and dismisses. The
 * close button dismisses and then reports a cancel. The data field links setList to the commit
 * handler.
 */
package com.daldebex.operategochoose.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseDialog;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.aop.SingleClick;
import com.daldebex.operategochoose.http.response.NewAccessoriesBean;
import com.daldebex.operategochoose.http.response.YCInfoBean;
import com.daldebex.operategochoose.ui.adapter.AccessoriesListAdapter;

import java.util.ArrayList;
import java.util.List;

public final class AccessoriesListDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder>
            implements View.OnLayoutChangeListener, Runnable {

        private final RecyclerView mRecyclerView;
        private final AccessoriesListAdapter mAdapter;
        private OnListener mListener;
        /**
         * Starts empty, so committing before setList reports an empty list. setList swaps in the
         * caller's list, and commit reads selection and quantity back from it.
         */
        List<YCInfoBean.RowsBean> data;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_accessories_list);

            mRecyclerView = findViewById(R.id.rv_select_list);
            mRecyclerView.setItemAnimator(null);

            setGravity(Gravity.BOTTOM);
            setAnimStyle(BaseDialog.ANIM_BOTTOM);
            setOnClickListener(R.id.tv_commit, R.id.iv_delete);

            data = new ArrayList<>();
            mAdapter = new AccessoriesListAdapter(getContext(),false);
            mRecyclerView.setAdapter(mAdapter);
        }

        public Builder setList(List<YCInfoBean.RowsBean> list) {
            data = list;
            mAdapter.setData(list);
            // Removed again after the first layout change, so the height check runs once per
            // setList call, after the new rows have been laid out.
            mRecyclerView.addOnLayoutChangeListener(this);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @SingleClick
        @Override
        public void onClick(View v) {
            int viewId = v.getId();
            if (viewId == R.id.tv_commit) {
                if (mListener != null) {
                    List<NewAccessoriesBean> list = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).isSelect()){
                            NewAccessoriesBean bean = new NewAccessoriesBean();
                            bean.setPartNumber(data.get(i).getSelectNum());
                            bean.setProductCode(data.get(i).getProductCode());
                            bean.setProductName(data.get(i).getProductName());
                            list.add(bean);
                        }
                    }

                    // Called even when no row is selected, with an empty list. dismiss below runs
                    // whether or not a listener is set.
                    mListener.onSelected(getDialog(),list);
                }
                dismiss();
                return;
            }
            if (viewId == R.id.iv_delete) {
                dismiss();
                if (mListener != null) {
                    mListener.onCancel(getDialog());
                }
                return;
            }
        }

        @Override
        public void onLayoutChange(View view, int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
            mRecyclerView.removeOnLayoutChangeListener(this);
            // Posting defers run until this layout pass ends. Changing layout params inside the
            // callback would request a layout during layout.
            post(this);
        }

        @Override
        public void run() {
            ViewGroup.LayoutParams layoutParams = mRecyclerView.getLayoutParams();
            // Integer division happens first: with 2340 pixels, 2340 / 4 = 585, and 585 * 3 =
            // 1755.
            int maxRecyclerHeight = getScreenHeight() / 4 * 3;

            // A list measured at 2000 against a cap of 1755 is pinned to 1755. Otherwise it goes
            // back to wrap content. Params are reset only when they differ, which avoids a
            // needless relayout.
            if (mRecyclerView.getHeight() > maxRecyclerHeight) {
                if (layoutParams.height != maxRecyclerHeight) {
                    layoutParams.height = maxRecyclerHeight;
                    mRecyclerView.setLayoutParams(layoutParams);
                }
            } else {
                if (layoutParams.height != WindowManager.LayoutParams.WRAP_CONTENT) {
                    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    mRecyclerView.setLayoutParams(layoutParams);
                }
            }
        }

        /**
         * 获取屏幕的高度
         */
        private int getScreenHeight() {
            return getResources().getDisplayMetrics().heightPixels;
        }
    }


    /**
     * onCancel has an empty default, so callers need only implement onSelected.
     */
    public interface OnListener {

        /**
         * 选择事件
         */
        void onSelected(BaseDialog dialog, List<NewAccessoriesBean> data);

        /**
         * 取消事件
         */
        default void onCancel(BaseDialog dialog) {
        }
    }
}
