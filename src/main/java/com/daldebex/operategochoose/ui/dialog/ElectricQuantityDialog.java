/*
 * Shows a dialog that lists battery-level groups in a RecyclerView. Each row shows a power
 * percentage, a vehicle count with its share, and a progress bar scaled against a maximum count
 * passed in by the caller. After the list's first layout, a posted task caps its height at half
 * the screen height, or restores wrap-content.
 */
package com.daldebex.operategochoose.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseDialog;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppAdapter;
import com.daldebex.operategochoose.http.response.StatisticsBean;
import com.daldebex.operategochoose.utils.MathUtils;

import java.util.List;

public final class ElectricQuantityDialog {

    public static final class Builder extends BaseDialog.Builder<Builder>
            implements View.OnLayoutChangeListener, Runnable  {

        private final RecyclerView mRecyclerView;
        private final ElectricMenuAdapter mAdapter;

        /**
         * The data list goes straight to the adapter, and maxData becomes the adapter's scale for
         * the progress bars.
         */
        public Builder(Context context, List<StatisticsBean.PowerListBean> data, int maxData) {
            super(context);
            setContentView(R.layout.dialog_electric_quantity);
            setAnimStyle(BaseDialog.ANIM_SCALE);

            mRecyclerView = findViewById(R.id.rv_menu_list);
            mAdapter = new ElectricMenuAdapter(getContext(),maxData);
            mRecyclerView.setAdapter(mAdapter);
            mAdapter.setData(data);

            // Registered so the height check runs once the list has first been laid out with its
            // rows.
            mRecyclerView.addOnLayoutChangeListener(this);

        }



        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                   int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // The listener is removed on its first call, so the height cap is applied only once.
            // post() defers run() until after the current layout pass, so the height it reads is
            // settled and setLayoutParams does not trigger a layout in the middle of one.
            mRecyclerView.removeOnLayoutChangeListener(this);
            // 如果当前的 RecyclerView 的高度大于屏幕的 1/2，就将其强制设置为 1/2 屏幕高度
            post(this);
        }

        @Override
        public void run() {
            ViewGroup.LayoutParams layoutParams = mRecyclerView.getLayoutParams();
            int maxHeight = getScreenHeight() / 2;
            // For example, with a 2000 px screen the limit is 1000: a list measured at 1400 is
            // fixed at 1000, while one at 600 goes back to WRAP_CONTENT. The inner checks skip
            // setLayoutParams when the height already matches.
            if (mRecyclerView.getHeight() > maxHeight) {
                if (layoutParams.height != maxHeight) {
                    layoutParams.height = maxHeight;
                    mRecyclerView.setLayoutParams(layoutParams);
                }
            } else if (layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                mRecyclerView.setLayoutParams(layoutParams);
            }
        }

        private int getScreenHeight() {
            return  getResources().getDisplayMetrics().heightPixels;
        }
    }

    private final static class ElectricMenuAdapter extends AppAdapter<StatisticsBean.PowerListBean> {
        /**
         * The maximum vehicle count that the progress bars are scaled against.
         */
        int maxNum;
        private ElectricMenuAdapter(@NonNull Context context,int num) {
            super(context);
            maxNum = num;
        }

        @NonNull
        @Override
        public ElectricMenuAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ElectricMenuAdapter.ViewHolder();
        }

        /**
         * The constructor inflates the item layout and caches the three row views.
         */
        private final class ViewHolder extends AppAdapter<?>.ViewHolder {

            private final TextView mTextView;
            private final TextView tvVehicle;
            private final ProgressBar myProgressbar;
            ViewHolder() {
                super(R.layout.item_electric_quantity);
                mTextView = findViewById(R.id.tv_menu_text);
                tvVehicle = findViewById(R.id.tv_vehicle);
                myProgressbar = findViewById(R.id.my_progressbar);
            }

            @Override
            public void onBindView(int position) {
                StatisticsBean.PowerListBean powerListBean = getItem(position);
                mTextView.setText(powerListBean.getPower() + "%");
                tvVehicle.setText(powerListBean.getNum() +
                        "辆(占总车辆" + powerListBean.getProportion()+ ")");
                // MathUtils.div and mul combine 100.0, maxNum and this row's count into the bar
                // progress; the int cast then drops any fraction.
                double num = MathUtils.div(100.0,maxNum );
                int i = (int) MathUtils.mul(powerListBean.getNum(), num);
                myProgressbar.setProgress(i);
                // Both branches set a drawable because view holders are reused, so each row must
                // overwrite the previous item's look. A power of 30 gets shape_pb_bg2, and 31 gets
                // shape_pb_bg.
                if (powerListBean.getPower() <= 30){
                    myProgressbar.setProgressDrawable(getResources().getDrawable(R.drawable.shape_pb_bg2));
                }else {
                    myProgressbar.setProgressDrawable(getResources().getDrawable(R.drawable.shape_pb_bg));
                }
            }
        }
    }
}
