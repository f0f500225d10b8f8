/*
 * Lists vehicles with their number and central control number, plus a selection icon shown only in
 * edit mode. Selection lives on each ProVehicle's isSelect flag. Tapping the icon flips the flag,
 * rebinds all rows and notifies an optional listener with the vehicle and its bound position.
 */
package com.daldebex.operategochoose.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppAdapter;
import com.daldebex.operategochoose.databinding.VehicleListItemBinding;
import com.daldebex.operategochoose.http.response.ProVehicle;

import java.util.ArrayList;
import java.util.List;

public class VehicleListAdapter extends AppAdapter<ProVehicle> {

    /**
     * Edit mode value that hides the selection icon; any other value passed to setEditMode shows
     * it.
     */
    private static final int MYLIVE_MODE_CHECK = 0;
    int mEditMode = MYLIVE_MODE_CHECK; //编辑模式 默认没有编辑
    private onSelectChangeListener onSelectChangeListener;

    public VehicleListAdapter(@NonNull Context context) {
        super(context);
    }

    /**
     * Replaces missing data with an empty list before returning it, so callers never get null.
     */
    public List<ProVehicle> getMyLiveList() {
        if (getData() == null) {
            setData(new ArrayList<>());
        }
        return getData();
    }

    /**
     * Rebinds every row because edit mode changes icon visibility in all of them.
     */
    public void setEditMode(int localEditMode) {
        mEditMode = localEditMode;
        notifyDataSetChanged();
    }

    public void setOnSelectChangeListener(VehicleListAdapter.onSelectChangeListener onSelectChangeListener) {
        this.onSelectChangeListener = onSelectChangeListener;
    }

    @NonNull
    @Override
    public VehicleListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VehicleListAdapter.ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(getContext()),R.layout.vehicle_list_item,parent,false));
    }

    public interface onSelectChangeListener {
        void onSelectChange(ProVehicle vehicle, int position);

    }

    private final class ViewHolder extends AppAdapter<?>.ViewHolder {

        private final VehicleListItemBinding itemBinding;

        private ViewHolder(VehicleListItemBinding mBinding ) {
            super(mBinding.getRoot());
            this.itemBinding = mBinding;
        }

        @Override
        public void onBindView(int position) {
            ProVehicle item = getItem(position);
            itemBinding.vehicleNum.setText(item.getVehicleNum());
            itemBinding.centralControlNumber.setText(item.getCentral_control_number());

            if (VehicleListAdapter.this.mEditMode == MYLIVE_MODE_CHECK) {
                itemBinding.ivSelect.setVisibility(View.GONE);
            } else {
                itemBinding.ivSelect.setVisibility(View.VISIBLE);
            }
            // The icon image follows isSelect even while hidden, so switching into edit mode shows
            // the current selection.
            if(item.isSelect()){
                itemBinding.ivSelect.setImageResource(R.drawable.icon_check);
            }else{
                itemBinding.ivSelect.setImageResource(R.drawable.bg_circle_two);
            }

            itemBinding.ivSelect.setOnClickListener(v -> {
                // Flips the flag on the bean itself, so the change persists in the adapter's data;
                // the full rebind then redraws the icon.
                item.isSelect = !item.isSelect;
                VehicleListAdapter.this.notifyDataSetChanged();
                if (onSelectChangeListener != null) {
                    // position is the one captured at bind time, not a fresh adapter position.
                    onSelectChangeListener.onSelectChange(item, position);
                }
            });

        }
    }

}
