/*
 * Builds the parking management binding from thirteen slots. Slot 0 is the root RelativeLayout,
 * slots 1 to 3 hold the bindings of three included layouts, and slots 4 to 12 hold nine views
 * found by id. The layout has no variables of its own, so its work is to keep the three nested
 * bindings in step. It passes invalidation, pending-binding checks, the lifecycle owner and each
 * binding pass on to them, and a change notification from each nested binding sets that binding's
 * own dirty bit.
 */
package com.daldebex.operategochoose.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldebex.operategochoose.R;

public class ActivityParkingManagementBindingImpl extends ActivityParkingManagementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Includes directly under slot 0 are placed in slots 1, 2 and 3 in the order listed. So
        // parking_point_info goes to slot 1, park_manage_pop to slot 2 and bottom_btn_layout2 to
        // slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"parking_point_info", "park_manage_pop", "bottom_btn_layout2"},
            new int[] {1, 2, 3},
            new int[] {com.daldebex.operategochoose.R.layout.parking_point_info,
                com.daldebex.operategochoose.R.layout.park_manage_pop,
                com.daldebex.operategochoose.R.layout.bottom_btn_layout2});
        // Ids start at slot 4 because the root and the three includes take slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.map_view, 4);
        sViewsWithIds.put(R.id.area_fence, 5);
        sViewsWithIds.put(R.id.topBar, 6);
        sViewsWithIds.put(R.id.et_park_name, 7);
        sViewsWithIds.put(R.id.img_refresh, 8);
        sViewsWithIds.put(R.id.img_positioning, 9);
        sViewsWithIds.put(R.id.center_marker, 10);
        sViewsWithIds.put(R.id.marker_info, 11);
        sViewsWithIds.put(R.id.mask_view, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityParkingManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityParkingManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves three observable slots, one per nested binding, matching the three cases
        // in onFieldChange.
        super(bindingComponent, root, 3
            , (com.daldebex.operategochoose.widget.AreaFenceView2) bindings[5]
            , (com.daldebex.operategochoose.databinding.BottomBtnLayout2Binding) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.amap.api.maps.MapView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            , (com.daldebex.operategochoose.databinding.ParkManagePopBinding) bindings[2]
            , (com.daldebex.operategochoose.databinding.ParkingPointInfoBinding) bindings[1]
            , (com.hjq.bar.TitleBar) bindings[6]
            );
        // Registers each nested binding as contained in this one. These calls must come after the
        // super call, which assigns the fields they read.
        setContainedBinding(this.bottomBtn);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.parkSpotPop);
        setContainedBinding(this.selectParkingPoint);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and it sets none of the bits that track the nested
                // bindings.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated too, so their own views are rebound on the next pass.
        selectParkingPoint.invalidateAll();
        parkSpotPop.invalidateAll();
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
        // Pending work in any nested binding counts, even when this binding's own flags are clear.
        if (selectParkingPoint.hasPendingBindings()) {
            return true;
        }
        if (parkSpotPop.hasPendingBindings()) {
            return true;
        }
        if (bottomBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to all three nested bindings, so all four bindings share one
        // lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        selectParkingPoint.setLifecycleOwner(lifecycleOwner);
        parkSpotPop.setLifecycleOwner(lifecycleOwner);
        bottomBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to parkSpotPop and bit 0x1, slot 1 to selectParkingPoint and 0x2, and slot 2
        // to bottomBtn and 0x4. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeParkSpotPop((com.daldebex.operategochoose.databinding.ParkManagePopBinding) object, fieldId);
            case 1 :
                return onChangeSelectParkingPoint((com.daldebex.operategochoose.databinding.ParkingPointInfoBinding) object, fieldId);
            case 2 :
                return onChangeBottomBtn((com.daldebex.operategochoose.databinding.BottomBtnLayout2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeParkSpotPop(com.daldebex.operategochoose.databinding.ParkManagePopBinding ParkSpotPop, int fieldId) {
        // Only whole-object changes (fieldId 0) set the bit and return true; other field ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectParkingPoint(com.daldebex.operategochoose.databinding.ParkingPointInfoBinding SelectParkingPoint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomBtn(com.daldebex.operategochoose.databinding.BottomBtnLayout2Binding BottomBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared without being read, because no view here depends on them.
            mDirtyFlags = 0;
        }
        // Runs each nested binding's pending work, in the same order that invalidateAll uses.
        executeBindingsOn(selectParkingPoint);
        executeBindingsOn(parkSpotPop);
        executeBindingsOn(bottomBtn);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): parkSpotPop
        flag 1 (0x2L): selectParkingPoint
        flag 2 (0x4L): bottomBtn
        flag 3 (0x8L): null
    flag mapping end*/
}
