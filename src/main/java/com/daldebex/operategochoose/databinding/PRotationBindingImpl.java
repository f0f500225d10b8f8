/*
 * Binds the p_rotation layout: the constructor collects the root LinearLayout and the two
 * TextViews into a three-slot array, passes them to PRotationBinding and requests a first bind.
 * With no variables or observed fields, executeBindings only clears mDirtyFlags, which is the
 * value hasPendingBindings reads.
 */
package com.daldebex.operategochoose.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldebex.operategochoose.R;

public class PRotationBindingImpl extends PRotationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_to_left, 1);
        // R.id.tv_to_left goes to slot 1 and R.id.tv_to_right to slot 2, matching the casts in the
        // private constructor. Slot 0 holds the root.
        sViewsWithIds.put(R.id.tv_to_right, 2);
    }

    private long mDirtyFlags = -1L;

    public PRotationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PRotationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );

        // Clears the root's plain tag, which mapBindings read to place it, before setRootTag links
        // this binding to the root view.
        this.liRotation.setTag(null);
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
        // Returns true for any id and value without storing anything, since this layout declares
        // no variables.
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
