/*
 * Concrete binding for the patrol streets layout, which also owns the binding of an included
 * bottom_btn_layout2. The static tables give the include slot 1 and the twelve id-bearing views
 * slots 2 to 13, and mapBindings fills a 14-slot array that the constructor casts into the
 * parent's fields. Rebinding is coordinated with the child: invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to bottomBtn, and a change the child reports
 * sets a dirty bit here. Bit 0x1 marks the child and bit 0x2 marks a full invalidation, and both
 * are accessed under the binding's lock.
 */
package com.daldebex.operategochoose.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldebex.operategochoose.BR;
import com.daldebex.operategochoose.R;

public class ActivityPatrolStreetsBindingImpl extends ActivityPatrolStreetsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 is the total slot count. setIncludes(0, ...) places the include inside the view in
        // slot 0, the root, and puts its binding into slot 1 using layout bottom_btn_layout2.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"bottom_btn_layout2"},
            new int[] {1},
            new int[] {R.layout.bottom_btn_layout2});
        // Ids start at slot 2 because slot 1 already holds the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_view, 2);
        sViewsWithIds.put(R.id.topBar, 3);
        sViewsWithIds.put(R.id.re_layout, 4);
        sViewsWithIds.put(R.id.re_view, 5);
        sViewsWithIds.put(R.id.tv_select_p, 6);
        sViewsWithIds.put(R.id.tv_p_name, 7);
        sViewsWithIds.put(R.id.view_1, 8);
        sViewsWithIds.put(R.id.re_view2, 9);
        sViewsWithIds.put(R.id.tv_daily, 10);
        sViewsWithIds.put(R.id.view_2, 11);
        sViewsWithIds.put(R.id.tv_assigned_personnel, 12);
        sViewsWithIds.put(R.id.mask_view, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPatrolStreetsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 14 matches the IncludedLayouts size and covers slots 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPatrolStreetsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0 for bottomBtn, which onFieldChange
        // dispatches on. bindings[1] holds the child binding created during mapping, not a view.
        super(bindingComponent, root, 1
            , (com.daldebex.operategochoose.databinding.BottomBtnLayout2Binding) bindings[1]
            , (com.amap.api.maps.MapView) bindings[2]
            , (android.view.View) bindings[13]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.hjq.bar.TitleBar) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding as the child's container, so the child's rebind requests go
        // through this binding.
        setContainedBinding(this.bottomBtn);
        setRootTag(root);
        // This is called last, so bottomBtn is already registered as contained when it is
        // invalidated as well.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here; bit 0x1 is left for change notices from bottomBtn.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind also refreshes the included layout.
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
        // Pending work in the child counts as well, even when this binding's own flags are clear.
        if (bottomBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding gives the included layout the same lifecycle owner for any LiveData it
        // observes.
        bottomBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is bottomBtn; any other id falls through and returns false.
                return onChangeBottomBtn((com.daldebex.operategochoose.databinding.BottomBtnLayout2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomBtn(BottomBtnLayout2Binding BottomBtn, int fieldId) {
        // Only a notice for all properties (BR._all) marks the child dirty; any specific property
        // id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // OR sets bit 0x1 and keeps bit 0x2 if it is already set.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the child runs.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the child's pending bindings now rather than in a separate pass.
        executeBindingsOn(bottomBtn);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomBtn
        flag 1 (0x2L): null
    flag mapping end*/
}
