/*
 * Builds the concrete vehicle_info_pop binding: a static table gives each view id a slot in the
 * array that mapBindings fills from the inflated tree, and the private constructor passes those
 * slots to the parent in its parameter order. Since nothing is bound to the views, the whole
 * binding state is one dirty bit: invalidateAll sets it and requests a rebind, executeBindings
 * only clears it, and hasPendingBindings reports whether it is still set.
 */
package com.daldebex.operategochoose.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldebex.operategochoose.R;

/**
 * Binding for vehicle_info_pop. The layout declares no variables, so this class only maps views and
 * keeps a single dirty flag.
 */
public class VehicleInfoPopBindingImpl extends VehicleInfoPopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root LinearLayout, which mapBindings stores
        // without needing an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_car_num, 1);
        sViewsWithIds.put(R.id.img_car_lose, 2);
        sViewsWithIds.put(R.id.tv_control_num, 3);
        sViewsWithIds.put(R.id.tv_motorcycle_type, 4);
        sViewsWithIds.put(R.id.tv_car_battery, 5);
        sViewsWithIds.put(R.id.tv_battery_factory, 6);
        sViewsWithIds.put(R.id.tv_vehicle_status, 7);
        sViewsWithIds.put(R.id.tv_lease_status, 8);
        sViewsWithIds.put(R.id.tv_operation_status, 9);
        sViewsWithIds.put(R.id.tv_delivery_status, 10);
        sViewsWithIds.put(R.id.tv_alarm_status, 11);
        sViewsWithIds.put(R.id.tv_vehicle_lock_status, 12);
        sViewsWithIds.put(R.id.tv_battery_lock_status, 13);
        sViewsWithIds.put(R.id.tv_acc_power_state, 14);
        sViewsWithIds.put(R.id.tv_external_power_status, 15);
        sViewsWithIds.put(R.id.tv_vehicle_still_status, 16);
        sViewsWithIds.put(R.id.tv_gps_report_time, 17);
        sViewsWithIds.put(R.id.tv_report_time, 18);
        sViewsWithIds.put(R.id.layout_helmet, 19);
        sViewsWithIds.put(R.id.tv_helmet_lock_status, 20);
        sViewsWithIds.put(R.id.tv_helmet_open, 21);
        sViewsWithIds.put(R.id.tv_helmet_close, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 23 is the array size: slot 0 for the root plus the 22 ids in the table.
     */
    public VehicleInfoPopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private VehicleInfoPopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the table: imgCarLose reads slot 2 because img_car_lose was put
        // under 2, and tvAccPowerState reads slot 14; a local field count of 0 means no observable
        // is tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, and then setRootTag stores this binding on the root, which is
        // how a later bind() call on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so the first bind pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single bit 0x1, so after
                // construction the flags equal 1 until executeBindings clears them.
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
        // Returns true for every id and stores nothing, because there is no variable to hold it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock that invalidateAll uses keeps hasPendingBindings
            // consistent across threads; no view is touched because nothing is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
