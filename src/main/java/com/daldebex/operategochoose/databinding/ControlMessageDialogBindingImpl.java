/*
 * Turns the control_message_dialog view tree into a 13-slot array and passes the twelve mapped
 * TextViews to the abstract parent's constructor. The static table sViewsWithIds assigns each view
 * id a slot, with slot 0 holding the root LinearLayout. mapBindings fills the array from that
 * table. Rebinding is reduced to one dirty bit, always read or written under the instance lock:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is set.
 */
package com.daldebex.operategochoose.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldebex.operategochoose.R;

/**
 * Binding for control_message_dialog. The layout declares no variables, so this class only maps
 * views and keeps a single dirty flag.
 */
public class ControlMessageDialogBindingImpl extends ControlMessageDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 12 follow layout order, and mapBindings stores the view carrying each id in
        // its slot; for example, R.id.tv_altitude lands in bindings[7].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_time, 1);
        sViewsWithIds.put(R.id.tv_vibration_state, 2);
        sViewsWithIds.put(R.id.tv_switch_status, 3);
        sViewsWithIds.put(R.id.tv_fortification_status, 4);
        sViewsWithIds.put(R.id.tv_power, 5);
        sViewsWithIds.put(R.id.tv_speed, 6);
        sViewsWithIds.put(R.id.tv_altitude, 7);
        sViewsWithIds.put(R.id.tv_number_of_satellites, 8);
        sViewsWithIds.put(R.id.tv_central_control_type, 9);
        sViewsWithIds.put(R.id.tv_battery_voltage, 10);
        sViewsWithIds.put(R.id.tv_equipment_voltage, 11);
        sViewsWithIds.put(R.id.tv_determine, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ControlMessageDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length: the root in slot 0 plus the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ControlMessageDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observed local fields. The casts reorder slots into the
        // parent's parameter order, so bindings[7] (tv_altitude) is passed first and bindings[1]
        // (tv_time) eleventh.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag the layout gave the root is cleared before setRootTag records this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the rebind it requests sees a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. The field starts with every bit set, so any nonzero value,
                // including that initial one, means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, once the flag is already visible to
        // hasPendingBindings.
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
        // No observable is registered (the local field count is zero), so no field change can
        // trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated, so a rebind only clears the flag; hasPendingBindings
            // then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
