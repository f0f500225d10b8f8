/*
 * Presents a wheel of operators anchored to the bottom of the screen and passes the one the user
 * picks to OnListener on confirm. The list given to setList feeds SelectAdapter, which the wheel
 * reads for the row count and the text of each row. The wheel's selection callback stores the row
 * index in selectId, and confirm looks that index up in the same list.
 */
package com.daldebex.operategochoose.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatTextView;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.hjq.base.BaseDialog;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.aop.SingleClick;
import com.daldebex.operategochoose.http.response.OperatorBean;

import java.util.List;

public class AssignPersonDialog {


    public static final class Builder extends BaseDialog.Builder<Builder> {

        private final WheelView wheelView;
        private final AppCompatTextView tv_title;
        /**
         * Index of the last row reported by the wheel; it stays 0 until the user scrolls, so
         * confirming straight away picks the first entry.
         */
        private int selectId;
        private final SelectAdapter mAdapter;

        private OnListener mListener;

        public Builder(Context context) {
            super(context);

            setContentView(R.layout.assigned_personnel_dialog);

            tv_title =    findViewById(R.id.tv_title);
            wheelView =   findViewById(R.id.choose_view);
            AppCompatTextView tvCancel =   findViewById(R.id.tv_cancel);
            AppCompatTextView tvConfirm =   findViewById(R.id.tv_confirm);

            //取消循环显示
            wheelView.setCyclic(false);

            mAdapter = new SelectAdapter();
            wheelView.setAdapter(mAdapter);

            wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    // Only the index is kept; the bean is looked up from the adapter's list when
                    // confirm is pressed.
                    selectId = index;
                }
            });

            // 设置点击监听
            setOnClickListener(tvCancel, tvConfirm);

            //从底部弹出
            setGravity(Gravity.BOTTOM);
        }

        public Builder setTitle(@StringRes int id) {
            return setTitle(getString(id));
        }

        public Builder setTitle(CharSequence text) {
            tv_title.setText(text);
            return this;
        }

        /**
         * The adapter keeps this list reference itself, so later changes to the list affect both
         * the rows the wheel reads and the bean that confirm returns.
         */
        public Builder setList(List<OperatorBean> list){
            mAdapter.setData(list);
            return this;
        }

        /**
         * Returns the operation name at the given index of the current list, independent of the
         * wheel's selection.
         */
        public String getList(int index){
            return mAdapter.getData().get(index).getOperationName();
        }


        public int getIndex(){
            return selectId;
        }



        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @SingleClick
        @Override
        public void onClick(View v) {
            int viewId = v.getId();

            if (viewId == R.id.tv_cancel) {
                // Cancel only closes the dialog; the listener is not told.
                dismiss();
            } else if (viewId == R.id.tv_confirm) {
                // The dialog closes before onConfirm runs. With no listener or no entry at the
                // selected row, confirm just closes it.
                dismiss();
                // The count check covers a null or empty list, where the count is 0. For example,
                // with three operators and selectId 2 the third bean is passed, and with no list
                // nothing is sent.
                if (mListener != null && getIndex() < mAdapter.getItemsCount()) {
                    mListener.onConfirm(mAdapter.getData().get(getIndex()));
                }

            }
        }

        /**
         * wheelview 适配器
         */
        private static final class SelectAdapter implements WheelAdapter{

            private List<OperatorBean> mList;

            public void setData(List<OperatorBean> list) {
                mList = list;
            }

            public List<OperatorBean> getData() {
                return mList;
            }

            @Override
            public int getItemsCount() {
                // Returns 0 for a null list, so the wheel has no rows before setList is called.
                return mList == null ? 0 : mList.size();
            }

            @Override
            public Object getItem(int index) {
                // Each row shows the bean's operation name.
                return mList.get(index).getOperationName();
            }

            @Override
            public int indexOf(Object o) {
                return 5;
            }
        }

    }


    //回调
    public interface OnListener {

        /**
         * Receives the selected OperatorBean itself, not its index.
         */
        void onConfirm(OperatorBean pos);

    }


}
