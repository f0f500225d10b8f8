/*
 * Lets the user pick quantities of parts from a stock list. Each row shows the part type with its
 * stock, a select toggle (hidden when isAdd is set), minus and plus buttons and an editable count.
 * Selection and count are stored on each RowsBean as select and selectNum. The button handlers
 * update the bean and the EditText, then call notifyItemChanged so the row is rebound. Typed
 * counts are clamped to stock by a TextWatcher, which calls setAllNum to report the total of the
 * selected counts.
 */
package com.daldebex.operategochoose.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.hjq.base.BaseAdapter;
import com.hjq.toast.ToastUtils;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppAdapter;
import com.daldebex.operategochoose.http.response.YCInfoBean;

import java.util.ArrayList;
import java.util.List;

public class AccessoriesListAdapter extends AppAdapter<YCInfoBean.RowsBean> implements BaseAdapter.OnItemClickListener {
    private ItemCheckBoxListener checkBoxListener;
    private GetAllNumListener allNumListener;
    private final List<YCInfoBean.RowsBean> mSelectList = new ArrayList<>();
    /**
     * When this is true, the select toggle is hidden on every row.
     */
    private final boolean isAdd;

    public AccessoriesListAdapter(Context context, boolean isAdd) {
        super(context);
        this.isAdd = isAdd;
        // The adapter registers itself, so row taps reach the empty onItemClick. Only the
        // child-view listeners set in onBindView change any state.
        setOnItemClickListener(this);
    }

    public void setCheckBoxListener(ItemCheckBoxListener checkBoxListener) {
        this.checkBoxListener = checkBoxListener;
    }

    public void setAllNumListener(GetAllNumListener allNumListener) {
        this.allNumListener = allNumListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    /**
     * 返回勾选条目
     */
    public List<YCInfoBean.RowsBean> getSelectList() {
        // This returns the adapter's own list, so any change a caller makes to it is seen here.
        return mSelectList;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
    }

    public interface GetAllNumListener {
        void getAllNum(int allNum);
    }


    public interface ItemCheckBoxListener {
        void setCheckBox();
    }

    private final class ViewHolder extends AppAdapter<?>.ViewHolder {

        private final TextView mTextView = findViewById(R.id.tv_select_text);
        private final AppCompatImageView imgSelect = findViewById(R.id.img_select);
        private final AppCompatTextView cbPartReduce = findViewById(R.id.cb_part_reduce);
        private final AppCompatTextView cbPartAdd = findViewById(R.id.cb_part_add);
        private final EditText edNum = findViewById(R.id.ed_num);
        /**
         * These capture the colors and size from the layout when the holder is created. A recycled
         * row that was greyed out for zero stock can then be restored.
         */
        private final ColorStateList mTextColors = mTextView.getTextColors();
        private final float mTextSize = mTextView.getTextSize();
        private final ColorStateList edNumColors = edNum.getTextColors();

        ViewHolder() {
            super(R.layout.item_accessories_list);
        }

        @Override
        public void onBindView(int position) {
            YCInfoBean.RowsBean rowsBean = getItem(position);
            mTextView.setText(rowsBean.getPartTypeName() + "(" + rowsBean.getStock() + ")");
            imgSelect.setVisibility(isAdd ? View.GONE : View.VISIBLE);
            // With zero stock the text and count field are greyed out and the field is disabled.
            // setTextAppearance can also change the text size, which is why the else branch resets
            // the size as well.
            if (rowsBean.getStock() == 0) {
                mTextView.setTextAppearance(getContext(), R.style.TextStyle_16_cb6);
                cbPartAdd.setBackgroundResource(R.drawable.part_add_disable);
                edNum.setEnabled(false);
                edNum.setTextColor(ContextCompat.getColor(getContext(), R.color.cb6));
            } else {
                mTextView.setTextColor(mTextColors);
                mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
                edNum.setEnabled(true);
                edNum.setTextColor(edNumColors);
            }
            if (rowsBean.isSelect()) {
                imgSelect.setImageResource(R.drawable.check_part);
            } else {
                imgSelect.setImageResource(R.drawable.disable_part);
            }
            if (rowsBean.getSelectNum() > 0) {
                cbPartReduce.setBackgroundResource(R.drawable.part_reduce_select);
            } else {
                cbPartReduce.setBackgroundResource(R.drawable.part_reduce_disable);
            }
            // The plus button looks disabled once the count reaches stock; for example, with stock
            // 3 and count 3.
            if (rowsBean.getSelectNum() == rowsBean.getStock()) {
                cbPartAdd.setBackgroundResource(R.drawable.part_add_disable);
            } else {
                cbPartAdd.setBackgroundResource(R.drawable.part_add_select);
            }

            // On a row with stock, the toggle flips the selection and keeps the count at least 1:
            // an empty field or "0" becomes 1, and any other typed value is kept. On a row with
            // zero stock a toast is shown and the row is forced to unselected.
            imgSelect.setOnClickListener(v -> {
                if (rowsBean.getStock() > 0) {
                    rowsBean.setSelect(!rowsBean.isSelect());
                    String s = edNum.getText().toString().trim();
                    if (s.equals("")) s = "0";
                    int num = Integer.parseInt(s);
                    if (num == 0) {
                        edNum.setText("1");
                        rowsBean.setSelectNum(1);
                    } else {
                        edNum.setText(String.valueOf(num));
                        rowsBean.setSelectNum(num);
                    }
                } else {
                    ToastUtils.show("数量为0，不可选");
                    rowsBean.setSelect(false);
                }
                // Rebinding the row redraws the toggle image and the button backgrounds from the
                // updated bean.
                notifyItemChanged(position);
            });

            // The minus button subtracts 1 from the field. For example, "1" becomes 0, which sets
            // the count to 0, unselects the row and makes minus unclickable. "3" becomes 2 and
            // makes plus clickable again.
            cbPartReduce.setOnClickListener(v -> {
                String s = edNum.getText().toString().trim();
                if (s.equals("")) s = "0";
                int num = Integer.parseInt(s) - 1;
                if (num <= 0) {
                    setNumData(rowsBean, 0, cbPartReduce, false);
                    rowsBean.setSelect(false);
                } else {
                    setNumData(rowsBean, num, cbPartAdd, true);
                }
                notifyItemChanged(position);
            });

            // The plus button marks the row selected, adds 1 and caps the result at stock. With
            // stock 5, a field of "4" gives 5 and makes plus unclickable, while "2" gives 3 and
            // makes minus clickable.
            cbPartAdd.setOnClickListener(v -> {
                rowsBean.setSelect(true);
                String s = edNum.getText().toString().trim();
                if (s.equals("")) s = "0";
                int num = Integer.parseInt(s) + 1;
                if (num >= rowsBean.getStock()) {
                    setNumData(rowsBean, rowsBean.getStock(), cbPartAdd, false);
                } else {
                    setNumData(rowsBean, num, cbPartReduce, true);
                }
                notifyItemChanged(position);
            });

            // Drop the watcher left over from the previous binding of this recycled view
            if (edNum.getTag() instanceof TextWatcher) {
                edNum.removeTextChangedListener((TextWatcher) edNum.getTag());
            }
            // The text is set before the new watcher is attached, so binding does not trigger a
            // recount. The setText calls made later by the click handlers do reach the watcher.
            edNum.setText(rowsBean.getSelectNum() + "");
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // An empty field is ignored, so clearing it leaves selectNum at its previous
                    // value.
                    if (!TextUtils.isEmpty(s)) {
                        String partNum = s.toString();
                        if (partNum.equals("")) partNum = "0";
                        int num = Integer.parseInt(partNum);
                        // A value above stock is rewritten to the stock value; with stock 4,
                        // typing 9 shows "4". Rewriting the text runs this watcher again with the
                        // in-range value.
                        if (num > rowsBean.getStock()) {
                            edNum.setText(rowsBean.getStock() + "");
                            rowsBean.setSelectNum(rowsBean.getStock());
                        } else {
                            rowsBean.setSelectNum(num);
                        }
                        LogUtils.i("======================", rowsBean.getStock());
                        setAllNum();
                    }
                }
            };
            edNum.addTextChangedListener(textWatcher);
            // The watcher is stored in the tag so that the next binding of this recycled view can
            // remove it.
            edNum.setTag(textWatcher);
        }

        /**
         * The EditText and the bean receive the new count. The button passed in, which may be the
         * minus or the plus button, has its clickability set to b. Setting the text also triggers
         * the watcher, which recounts the total.
         */
        private void setNumData(YCInfoBean.RowsBean rowsBean, int num, AppCompatTextView cbPartReduce, boolean b) {
            edNum.setText(String.valueOf(num));
            rowsBean.setSelectNum(num);
            cbPartReduce.setClickable(b);

        }

        /**
         * Only selected rows are summed. Rows selected with 2, unselected with 3, and selected
         * with 1 report a total of 3. The checkbox listener is then notified without arguments.
         */
        private void setAllNum() {
            if (allNumListener != null) {
                int allNum = 0;
                if (getData() != null) {
                    for (YCInfoBean.RowsBean rowsBean : getData()) {
                        if (rowsBean.isSelect()) {
                            allNum += rowsBean.getSelectNum();
                        }
                    }
                }
                allNumListener.getAllNum(allNum);
            }
            if (checkBoxListener != null) {
                checkBoxListener.setCheckBox();
            }
        }

    }
}
