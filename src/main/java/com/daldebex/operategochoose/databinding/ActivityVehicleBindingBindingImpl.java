/*
 * Finds each view of the vehicle binding layout and hands it to the abstract parent. A static
 * table maps forty view ids to slots 1 through 40. mapBindings fills a 41-entry array from the
 * inflated tree, with slot 0 for the root RelativeLayout. The private constructor casts each slot
 * into the matching parent field, tags the root with this binding and schedules a first rebind.
 * The class has no variables or observed fields, so each rebind just clears mDirtyFlags.
 */
package com.daldebex.operategochoose.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldebex.operategochoose.R;

public class ActivityVehicleBindingBindingImpl extends ActivityVehicleBindingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots come in fours per control, for example R.id.start_up 11, tv_start_up 12,
        // img_start_up 13 and iv_start_up 14. The 41 passed to mapBindings must stay greater than
        // the largest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.card_view, 2);
        sViewsWithIds.put(R.id.ve_num_star, 3);
        sViewsWithIds.put(R.id.tv_ve_num, 4);
        sViewsWithIds.put(R.id.vehicle_number, 5);
        sViewsWithIds.put(R.id.binding_view, 6);
        sViewsWithIds.put(R.id.control_star, 7);
        sViewsWithIds.put(R.id.tv_control, 8);
        sViewsWithIds.put(R.id.central_control_number, 9);
        sViewsWithIds.put(R.id.bind_control, 10);
        sViewsWithIds.put(R.id.start_up, 11);
        sViewsWithIds.put(R.id.tv_start_up, 12);
        sViewsWithIds.put(R.id.img_start_up, 13);
        sViewsWithIds.put(R.id.iv_start_up, 14);
        sViewsWithIds.put(R.id.disarm, 15);
        sViewsWithIds.put(R.id.tv_disarm, 16);
        sViewsWithIds.put(R.id.img_disarm, 17);
        sViewsWithIds.put(R.id.iv_disarm, 18);
        sViewsWithIds.put(R.id.fortify, 19);
        sViewsWithIds.put(R.id.tv_fortify, 20);
        sViewsWithIds.put(R.id.img_fortify, 21);
        sViewsWithIds.put(R.id.iv_fortify, 22);
        sViewsWithIds.put(R.id.open_battery_compartment, 23);
        sViewsWithIds.put(R.id.tv_open_battery, 24);
        sViewsWithIds.put(R.id.img_open_battery, 25);
        sViewsWithIds.put(R.id.iv_open_battery, 26);
        sViewsWithIds.put(R.id.close_battery_compartment, 27);
        sViewsWithIds.put(R.id.tv_close_battery, 28);
        sViewsWithIds.put(R.id.img_close_battery, 29);
        sViewsWithIds.put(R.id.iv_close_battery, 30);
        sViewsWithIds.put(R.id.bell, 31);
        sViewsWithIds.put(R.id.tv_bell, 32);
        sViewsWithIds.put(R.id.img_bell, 33);
        sViewsWithIds.put(R.id.iv_bell, 34);
        sViewsWithIds.put(R.id.p_bar, 35);
        sViewsWithIds.put(R.id.tv_schedule, 36);
        sViewsWithIds.put(R.id.tv_bar_tips, 37);
        sViewsWithIds.put(R.id.bottom_view, 38);
        sViewsWithIds.put(R.id.btn_save, 39);
        sViewsWithIds.put(R.id.keep_add, 40);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityVehicleBindingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 covers slots 0 to 40. No includes are declared, so no nested binding is created.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActivityVehicleBindingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order: bell comes first from
        // bindings[31], then bindControl from bindings[10]. The 0 means no field is observed, as
        // the empty switch in onFieldChange also shows.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[40]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.ProgressBar) bindings[35]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the root carried for mapping, and setRootTag then records this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; this call narrows it to
        // bit 0 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag and stands for the binding as a whole, since no variable
                // has its own bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means executeBindings has not run since the last invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields are registered, so a change report never marks anything dirty.
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id without storing the value, since the class has no variable
            // fields.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push into the views, so the only work is resetting the flags
            // under the same lock that invalidateAll and hasPendingBindings use.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
