/*
 * Lists vehicle control messages, one row per ControlMsgBean.RowsBean. Rows are built from the
 * generated ControlMsgChildItemBinding rather than findViewById. onCreateViewHolder inflates the
 * binding and the holder keeps it, so onBindView reaches each view as a field. A row shows time,
 * motor switch state, fortification state, voltage, altitude and SOC.
 */
package com.daldebex.operategochoose.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppAdapter;
import com.daldebex.operategochoose.databinding.ControlMsgChildItemBinding;
import com.daldebex.operategochoose.http.response.ControlMsgBean;

/*
   控制信息
*/
public class ControlMsgAdapter extends AppAdapter<ControlMsgBean.RowsBean> {



    public ControlMsgAdapter(Context context) {
        super(context);
    }

    @Override
    public ControlMsgAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        ControlMsgChildItemBinding mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.control_msg_child_item, parent, false);
        return new ControlMsgAdapter.ViewHolder(mDataBinding);
    }

    private final class ViewHolder extends AppAdapter<?>.ViewHolder {

        private final ControlMsgChildItemBinding binding;


        private ViewHolder(ControlMsgChildItemBinding binding) {
            // The binding's root becomes the holder's item view.
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onBindView(int position) {
            //开关状态1.开启0.关闭
            ControlMsgBean.RowsBean item = getItem(position);
            binding.tvTime.setText(item.getCreateTime());
            // Only motorLock values 1 and 0 set a label. Any other value leaves the view's current
            // text as it is.
            if (item.getMotorLock() == 1) {
                binding.tvSwitchStatus.setText("开启");
            } else if (item.getMotorLock() == 0) {
                binding.tvSwitchStatus.setText("关闭");
            }
            // The lease state string goes straight into the fortification field.
            binding.tvFortificationStatus.setText(item.getLeaseState());
            binding.tvEquipmentVoltage.setText(String.valueOf(item.getAvailableVolume()));
            // Zero and negative values show "/" instead of a number. For example, an altitude of 0
            // shows "/" and 12 shows "12"; SOC follows the same rule.
            if (item.getAltitudeHeight() <= 0) {
                binding.tvAltitude.setText("/");
            } else {
                binding.tvAltitude.setText(String.valueOf(item.getAltitudeHeight()));
            }
            if (item.getRelativeSoc() <= 0) {
                binding.tvSoc.setText("/");
            } else {
                binding.tvSoc.setText(String.valueOf(item.getRelativeSoc()));
            }

        }

    }


}
