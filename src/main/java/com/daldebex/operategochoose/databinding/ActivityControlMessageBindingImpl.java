/*
 * Wires the activity_control_message view tree, including a nested time_query binding, into the
 * data binding framework. The constructor runs one mapBindings pass into six slots, hands five of
 * them to the base class, keeps the root LinearLayout and registers the nested binding. It then
 * marks the binding dirty. The only local state is a two-bit dirty mask read and written under
 * this object's lock: 0x1 means timeQuery reported a change and 0x2 means full invalidation.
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
 * Binding for activity_control_message. It maps the views and forwards invalidation, pending
 * checks, the lifecycle owner and execution to the included binding.
 */
public class ActivityControlMessageBindingImpl extends ActivityControlMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the view holding the include, 2 the time_query binding and 3
        // to 5 the id-mapped views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits inside the view in slot 1 and its binding is stored in slot 2, which
        // the constructor reads as timeQuery.
        sIncludes.setIncludes(1, 
            new String[] {"time_query"},
            new int[] {2},
            new int[] {R.layout.time_query});
        // Maps each view id to its slot, so for example the view found with map_view ends up in
        // bindings[3].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_view, 3);
        sViewsWithIds.put(R.id.rl_status_refresh, 4);
        sViewsWithIds.put(R.id.recycleView, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityControlMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an array whose length has to cover every slot
        // index used in the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityControlMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, one slot for the nested binding; each index has to match
        // the static tables or the cast fails when the binding is built.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (com.amap.api.maps.MapView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (com.daldebex.operategochoose.databinding.TimeQueryBinding) bindings[2]
            );
        // Registers timeQuery as a child of this binding before invalidateAll forwards to it.
        setContainedBinding(this.timeQuery);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used to locate this view now that it is held in a field.
        this.mboundView0.setTag(null);
        this.bottomView.setTag(null);
        // Stores this binding on the root view so the root can be mapped back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so any pending 0x1 is dropped; executeBindings runs
                // timeQuery whatever bits are set.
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
        // A pass is still due when the nested binding has work even though this mask is clear.
        if (timeQuery.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        timeQuery.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTimeQuery((com.daldebex.operategochoose.databinding.TimeQueryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimeQuery(TimeQueryBinding TimeQuery, int fieldId) {
        // Only an all-fields change (BR._all) sets bit 0x1 and reports true; a specific field id
        // returns false.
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
        // The mask is cleared before the child runs, so a change flagged during the pass sets a
        // fresh bit instead of being lost.
        synchronized(this) {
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
