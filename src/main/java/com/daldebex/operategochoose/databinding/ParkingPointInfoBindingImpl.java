/*
 * Binds the parking_point_info layout, which has no variables or observed fields. The constructor
 * maps the tree into fifteen slots, with the root RelativeLayout at 0 and fourteen views with ids
 * at 1 to 14, passes them to ParkingPointInfoBinding and schedules a first bind. After that,
 * executeBindings only clears mDirtyFlags, which is the value hasPendingBindings reads.
 */
package com.daldebex.operategochoose.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldebex.operategochoose.R;

public class ParkingPointInfoBindingImpl extends ParkingPointInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the order listed here, not the alphabetical argument order of the
        // base constructor. The array length of 15 in the public constructor must stay at least
        // one more than the highest slot.
        sViewsWithIds.put(R.id.iv_park_point, 1);
        sViewsWithIds.put(R.id.tv_fixed_position, 2);
        sViewsWithIds.put(R.id.tv_fixed_tips, 3);
        sViewsWithIds.put(R.id.split_line, 4);
        sViewsWithIds.put(R.id.tv_state, 5);
        sViewsWithIds.put(R.id.tv_state_info, 6);
        sViewsWithIds.put(R.id.tv_virtual_pile_management, 7);
        sViewsWithIds.put(R.id.tv_rfid_state, 8);
        sViewsWithIds.put(R.id.tv_rfid_state_info, 9);
        sViewsWithIds.put(R.id.tv_rfid_management, 10);
        sViewsWithIds.put(R.id.img_delete, 11);
        sViewsWithIds.put(R.id.li_edit, 12);
        sViewsWithIds.put(R.id.tv_enable_disable, 13);
        sViewsWithIds.put(R.id.tv_edit, 14);
    }

    /**
     * Any nonzero value means work is pending; invalidateAll sets it to 0x1 and executeBindings
     * sets it to 0.
     */
    private long mDirtyFlags = -1L;

    public ParkingPointInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ParkingPointInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: imgDelete, the first argument, takes slot 11 because R.id.img_delete maps to
        // 11, and splitLine is cast to a plain View from slot 4.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.view.View) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
        );

        // Clears the root's plain tag left from mapping, then setRootTag attaches this binding to
        // the root view.
        this.selectParkingPoint.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change notice is reported as not affecting this
        // binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
