/*
 * Builds the concrete binding for fragment_vehicle_map by looking up twenty views once, under a
 * RelativeLayout root, and casting them into the parent's nineteen fields. No variables are
 * declared and nothing is observed. The only state is mDirtyFlags, guarded by this object's lock:
 * invalidateAll sets it, and executeBindings clears it without updating any view.
 */
package com.daldebex.operategochoose.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldebex.operategochoose.R;

/**
 * Binding for fragment_vehicle_map. The layout declares no variables, so this class only maps views
 * and keeps a single dirty flag.
 */
public class FragmentVehicleMapBindingImpl extends FragmentVehicleMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include tags, so mapBindings uses only the id table.
        sIncludes = null;
        // Slots 1 to 19 hold the views with ids, and slot 0 holds the root. Adding a view means
        // adding an id here and raising the count of 20 in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.map, 2);
        sViewsWithIds.put(R.id.layout_tabs, 3);
        sViewsWithIds.put(R.id.tv_operating, 4);
        sViewsWithIds.put(R.id.tv_electricity, 5);
        sViewsWithIds.put(R.id.tv_abnormal, 6);
        sViewsWithIds.put(R.id.tv_alarm, 7);
        sViewsWithIds.put(R.id.top_operating_view, 8);
        sViewsWithIds.put(R.id.top_error_view, 9);
        sViewsWithIds.put(R.id.layout_bar, 10);
        sViewsWithIds.put(R.id.tv_electricity_num, 11);
        sViewsWithIds.put(R.id.bar, 12);
        sViewsWithIds.put(R.id.img_lease, 13);
        sViewsWithIds.put(R.id.tv_motorcycle, 14);
        sViewsWithIds.put(R.id.img_all_vehicles, 15);
        sViewsWithIds.put(R.id.img_refresh, 16);
        sViewsWithIds.put(R.id.img_positioning, 17);
        sViewsWithIds.put(R.id.tv_scan_code, 18);
        sViewsWithIds.put(R.id.v_ui_line, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentVehicleMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the bindings array, one more than the highest slot, 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentVehicleMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order; for example bar comes
        // from slot 12 and titleBar from slot 1. Local field count 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (com.daldebex.operategochoose.widget.bar.DoubleBar) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (com.amap.api.maps.TextureMapView) bindings[2]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[19]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout marker tag on the root; setRootTag then stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty flag, so the first pending-bindings pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 (0x1) is the only flag used, and it replaces the starting value.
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
        // Returns true for every variable id while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no slot is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; there are no binding expressions to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
