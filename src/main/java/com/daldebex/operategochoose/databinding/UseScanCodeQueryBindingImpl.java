/*
 * Owns an included TimeQueryBinding alongside its own views: the root is in slot 0, the include in
 * slot 1 and five id views in slots 2 to 6. The include is local field 0. A BR._all change from it
 * sets bit 0x1 via onFieldChange, and invalidateAll sets bit 0x2 and also invalidates the include.
 * executeBindings clears both bits and then runs the include's pending bindings.
 * hasPendingBindings reports work in either binding, and setLifecycleOwner passes the owner on to
 * the include.
 */
package com.daldebex.operategochoose.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldebex.operategochoose.BR;
import com.daldebex.operategochoose.R;

/**
 * Binding for use_scan_code_query. It maps the views and forwards invalidation, pending checks, the
 * lifecycle owner and execution to the included binding.
 */
public class UseScanCodeQueryBindingImpl extends UseScanCodeQueryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 7 matches the binding array. setIncludes(0, ...) places the time_query include, a
        // child of the root in slot 0, into slot 1 and builds it from R.layout.time_query.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"time_query"},
            new int[] {1},
            new int[] {R.layout.time_query});
        // The id views take slots 2 to 6 after the include; for example, tv_operate maps to 6,
        // which the constructor casts into tvOperate.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_view, 2);
        sViewsWithIds.put(R.id.re_layout, 3);
        sViewsWithIds.put(R.id.tv_vehicle_number, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.tv_operate, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UseScanCodeQueryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 7 covers the root, the include and five id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UseScanCodeQueryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the include; each cast follows the id table, so bindings[4] is
        // tv_vehicle_number and bindings[2] is map_view.
        super(bindingComponent, root, 1
            , (com.amap.api.maps.MapView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.daldebex.operategochoose.databinding.TimeQueryBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Links timeQuery to this binding as its container. It must follow super, which assigns
        // timeQuery, and come before invalidateAll, which calls into it.
        setContainedBinding(this.timeQuery);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // setRootTag stores this binding on the root for DataBindingUtil.getBinding, and
        // invalidateAll schedules the first pass for both bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 alone also drops any pending 0x1; the include is invalidated
                // separately on the next line.
                mDirtyFlags = 0x2L;
        }
        timeQuery.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the include counts here too, because executeBindings runs it.
        if (timeQuery.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any variableId and stores nothing.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the include the same owner so that both bindings follow one lifecycle.
        timeQuery.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, is handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTimeQuery((com.daldebex.operategochoose.databinding.TimeQueryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimeQuery(TimeQueryBinding TimeQuery, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. Returning true makes ViewDataBinding
        // request a rebind, while other field ids are ignored.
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
            // Clears this binding's flags first, then executeBindingsOn runs the include's own
            // pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(timeQuery);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timeQuery
        flag 1 (0x2L): null
    flag mapping end*/
}
