/*
 * Binds the p_name layout: the constructor pulls the root RelativeLayout, a TextView and an
 * EditText out of the view tree into a three-slot array, hands them to PNameBinding and schedules
 * a first bind. The layout has no variables or observed fields, so binding work only resets
 * mDirtyFlags, and hasPendingBindings stays true from construction until executeBindings has run.
 */
package com.daldebex.operategochoose.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldebex.operategochoose.R;

public class PNameBindingImpl extends PNameBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new android.util.SparseIntArray();
        // These are the slot indices mapBindings uses. Slot 0 is left for the root, which is why
        // the constructor asks for an array of length 3.
        sViewsWithIds.put(R.id.tv_p_name2, 1);
        sViewsWithIds.put(R.id.et_name, 2);
    }

    /**
     * Any nonzero value means a rebind is due. It starts with every bit set and invalidateAll
     * narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public PNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[2]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
        );

        this.reName.setTag(null);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
