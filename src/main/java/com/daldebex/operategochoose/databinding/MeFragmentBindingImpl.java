/*
 * Builds the me_fragment binding from a ten-slot array in which slot 1 is the LinearLayout holding
 * the include and slot 2 is the included binding. mDirtyFlags holds two bits. Bit 0x2 marks a full
 * invalidation. Bit 0x1 is set when layoutMe2 reports, through onFieldChange, a change to all of
 * its fields. Each of the overridden calls acts on this binding first and then on layoutMe2, so
 * the two are invalidated, checked and executed together.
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
 * Binding for me_fragment. It maps the views and forwards invalidation, pending checks, the
 * lifecycle owner and execution to the included binding.
 */
public class MeFragmentBindingImpl extends MeFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to match the ten slots passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Slot 1 contains one include tagged layout_me1; its binding is inflated from
        // R.layout.layout_me1 and stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_me1"},
            new int[] {2},
            new int[] {R.layout.layout_me1});
        // Views with ids take slots 3 to 9. For example R.id.tv_me_name maps to 4, and bindings[4]
        // becomes tvMeName, the last argument passed to super.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_me_head, 3);
        sViewsWithIds.put(R.id.tv_me_name, 4);
        sViewsWithIds.put(R.id.layout_label, 5);
        sViewsWithIds.put(R.id.tv_me_areas, 6);
        sViewsWithIds.put(R.id.recyclerview, 7);
        sViewsWithIds.put(R.id.recyclerview2, 8);
        sViewsWithIds.put(R.id.recyclerview3, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Parent of the include in slot 1, kept so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public MeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, the include's parent, the included binding and seven id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved; onFieldChange treats local id 0 as layoutMe2.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.daldebex.operategochoose.databinding.LayoutMe1Binding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Must follow super, which assigns layoutMe2; marks this binding as the one containing it.
        setContainedBinding(this.layoutMe2);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // This and the next setTag drop the tags mapBindings used to find these two views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs after the all-ones field initializer, leaves only bit 0x2 set and also invalidates
        // layoutMe2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any bit 0x1 already set rather than adding to it, since 0x2 covers
                // everything.
                mDirtyFlags = 0x2L;
        }
        // Done outside the lock, so the included binding's lock is never taken while this one is
        // held.
        layoutMe2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // flags are clear.
        if (layoutMe2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id, keeps nothing and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base call goes first, then the included binding receives the same owner, which may
        // be null.
        super.setLifecycleOwner(lifecycleOwner);
        layoutMe2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is layoutMe2; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutMe2((com.daldebex.operategochoose.databinding.LayoutMe1Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutMe2(LayoutMe1Binding LayoutMe2, int fieldId) {
        // Only BR._all, a change to every field, sets bit 0x1; a single-field change returns false
        // and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that a rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before layoutMe2 runs means a change it reports during its run sets bit 0x1
            // again instead of being erased.
            mDirtyFlags = 0;
        }
        // Executes the included binding's pending bindings as part of this pass.
        executeBindingsOn(layoutMe2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutMe2
        flag 1 (0x2L): null
    flag mapping end*/
}
