/*
 * Fills the vehicle info fields from a 14-entry binding array and keeps the nested
 * vehicle_info_pop binding in step with this one. sIncludes says the view in slot 1 holds an
 * include whose binding goes to slot 2, and sViewsWithIds assigns slots 3 to 13 by id.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on
 * bottomBtn. A whole-binding change reported for bottomBtn sets bit 0 of mDirtyFlags, while bit 1
 * marks this binding's own invalidation.
 */
package com.daldebex.operategochoose.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldebex.operategochoose.BR;
import com.daldebex.operategochoose.R;

@SuppressWarnings("unchecked")
public class ActivityVehicleInfoBindingImpl extends ActivityVehicleInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 matches the array size passed to mapBindings, and only slot 1 gets an include entry.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The string, slot and layout arrays run in parallel: "vehicle_info_pop" goes to slot 2
        // with R.layout.vehicle_info_pop.
        sIncludes.setIncludes(1, 
            new String[] {"vehicle_info_pop"},
            new int[] {2},
            new int[] {R.layout.vehicle_info_pop});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 3);
        sViewsWithIds.put(R.id.map_view, 4);
        sViewsWithIds.put(R.id.li_scan_num, 5);
        sViewsWithIds.put(R.id.iv_scan, 6);
        sViewsWithIds.put(R.id.et_vehicle_number, 7);
        sViewsWithIds.put(R.id.coord_layout, 8);
        sViewsWithIds.put(R.id.layout_bottom, 9);
        sViewsWithIds.put(R.id.iv_bell, 10);
        sViewsWithIds.put(R.id.tv_location, 11);
        sViewsWithIds.put(R.id.tv_control, 12);
        sViewsWithIds.put(R.id.tv_query, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityVehicleInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityVehicleInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 sizes the observed-field table for one entry, which onFieldChange treats as id 0
        // for bottomBtn. bindings[1], the parent of the include, becomes bottomSheet.
        super(bindingComponent, root, 1
            , (com.daldebex.operategochoose.databinding.VehicleInfoPopBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.amap.api.maps.MapView) bindings[4]
            , (com.hjq.bar.TitleBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // Links bottomBtn to this binding so that a rebind request from bottomBtn goes through
        // this one.
        setContainedBinding(this.bottomBtn);
        // Slot 1 has no entry in sViewsWithIds, so bottomSheet was found by its tag. Clearing that
        // tag here, as is done for the root, removes the marker.
        this.bottomSheet.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Bit 1 (0x2) stands for this binding. bottomBtn is invalidated as well so that its views
        // are refreshed too.
        bottomBtn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in bottomBtn counts as pending for this binding even when this binding's
        // own flags are clear.
        if (bottomBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomBtn((com.daldebex.operategochoose.databinding.VehicleInfoPopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomBtn(com.daldebex.operategochoose.databinding.VehicleInfoPopBinding BottomBtn, int fieldId) {
        // Only a whole-binding change (BR._all) marks bit 0. A change to a single field returns
        // false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs after the flags are cleared and executes any pending bindings of bottomBtn.
        executeBindingsOn(bottomBtn);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomBtn
        flag 1 (0x2L): null
    flag mapping end*/
}
