/*
 * Lists product usage records, binding each RowsBean into usage_record_item through data binding.
 * Type 1 rows show a battery IMEI, type 2 rows show an accessory name with quantity, and every row
 * shows the vehicle number and time.
 */
package com.daldebex.operategochoose.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.StringUtils;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppAdapter;
import com.daldebex.operategochoose.databinding.UsageRecordItemBinding;
import com.daldebex.operategochoose.http.response.YCInfoBean;

public class UsageRecordAdapter extends AppAdapter<YCInfoBean.RowsBean> {

    public UsageRecordAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public UsageRecordAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new UsageRecordAdapter.ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(getContext()),R.layout.usage_record_item,parent,false));
    }

    private final class ViewHolder extends AppAdapter<?>.ViewHolder {

        private final UsageRecordItemBinding binding;

        private ViewHolder(UsageRecordItemBinding mBinding) {
            super(mBinding.getRoot());
            this.binding = mBinding;
        }

        @Override
        public void onBindView(int position) {
            YCInfoBean.RowsBean item = getItem(position);
            // Product types other than 1 and 2 set neither the type label nor the code, so those
            // views keep what the layout or a recycled row left there.
            if(item.getProductType() == 1){
               binding.productType.setText(R.string.battery_IMEI);
                if(!StringUtils.isEmpty(item.getProductCode())){
                    binding.tvProductCode.setText(item.getProductCode());
                }else{
                    binding.tvProductCode.setText("");
                }
            }else if(item.getProductType() == 2){
                binding.productType.setText(R.string.accessories_name);
                if(!StringUtils.isEmpty(item.getProductName())){
                    // Name and part number are joined with x; for example, name Brake and
                    // partNumber 2 give Brakex2. An empty name clears the field even when
                    // partNumber is set.
                    binding.tvProductCode.setText(item.getProductName()+"x"+item.getPartNumber());
                }else{
                    binding.tvProductCode.setText("");
                }
            }
            // Empty values are cleared to an empty string rather than skipped, so recycled rows do
            // not keep a previous record's text.
            if(!StringUtils.isEmpty(item.getElectricbikeNumber())){
                binding.tvUseVehicle.setText(item.getElectricbikeNumber());
            }else{
                binding.tvUseVehicle.setText("");
            }
            if(!StringUtils.isEmpty(item.getCreatedTime())){
                binding.tvUsageTime.setText(item.getCreatedTime());
            }else{
                binding.tvUsageTime.setText("");
            }
        }
    }
}
