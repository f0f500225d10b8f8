// Stand-in for GroupedRecyclerViewAdapter's com.donkingliang.groupedadapter.holder.BaseViewHolder (data-binding flavour).
package com.donkingliang.groupedadapter.holder;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    private ViewDataBinding mBinding;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public void setBinding(ViewDataBinding binding) {
        mBinding = binding;
    }

    /** The row's binding when the adapter inflates with data binding, else null. */
    public ViewDataBinding getBinding() {
        return mBinding;
    }
}
