/*
 * Builds the check_vehicle_damage binding over an existing tree. mapBindings scans the root once
 * into a nine-slot array. The root LinearLayout in slot 0 stays private in mboundView0, and the
 * eight id slots are cast into the base class fields. No variables or observable fields exist, so
 * the only state kept is one dirty bit that the constructor raises and executeBindings lowers.
 */
package com.daldebex.operategochoose.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldebex.operategochoose.R;

/**
 * Binding for check_vehicle_damage. The layout declares no variables, so this class only maps views
 * and keeps a single dirty flag.
 */
public class CheckVehicleDamageBindingImpl extends CheckVehicleDamageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_car_handle, 1);
        sViewsWithIds.put(R.id.iv_cart_basket, 2);
        sViewsWithIds.put(R.id.iv_car_seat, 3);
        sViewsWithIds.put(R.id.iv_front_wheel, 4);
        sViewsWithIds.put(R.id.iv_car_mats, 5);
        sViewsWithIds.put(R.id.iv_rear_wheel, 6);
        sViewsWithIds.put(R.id.other_parts, 7);
        // Eight ids in slots 1 to 8, plus the root in slot 0, give the size 9 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.parts_view, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CheckVehicleDamageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CheckVehicleDamageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor, not the slots. For example, its second parameter,
        // ivCarMats, gets bindings[5], which the table assigned to iv_car_mats, and its fourth,
        // ivCartBasket, gets bindings[2].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones from its initializer; this call narrows it to 0x1 and
        // requests a rebind, so hasPendingBindings reports true until executeBindings resets it to
        // 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
