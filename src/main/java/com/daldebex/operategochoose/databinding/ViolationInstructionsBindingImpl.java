/*
 * Connects the violation_instructions layout to its typed view fields. A static table gives each
 * view that has an id a slot number, the public constructor fills a slot array from the inflated
 * root, and the private constructor hands those slots to the parent's fields. With no variables or
 * observed fields, the only state is mDirtyFlags, guarded by the instance lock: invalidateAll sets
 * it, hasPendingBindings reads it, and executeBindings clears it without touching any view.
 */
package com.daldebex.operategochoose.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldebex.operategochoose.R;

/**
 * Binding for violation_instructions. The layout declares no variables, so this class only maps
 * views and keeps a single dirty flag.
 */
public class ViolationInstructionsBindingImpl extends ViolationInstructionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are positions in the array that mapBindings returns. Slot 0 is taken by the
        // root, so the twelve views with ids use slots 1 through 12 and the array needs 13
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_must, 1);
        sViewsWithIds.put(R.id.tv_upload_image, 2);
        sViewsWithIds.put(R.id.et_report_content, 3);
        sViewsWithIds.put(R.id.img_01, 4);
        sViewsWithIds.put(R.id.inside_cancel, 5);
        sViewsWithIds.put(R.id.tv_01, 6);
        sViewsWithIds.put(R.id.img_02, 7);
        sViewsWithIds.put(R.id.inside_cancel2, 8);
        sViewsWithIds.put(R.id.tv_02, 9);
        sViewsWithIds.put(R.id.img_03, 10);
        sViewsWithIds.put(R.id.inside_cancel3, 11);
        sViewsWithIds.put(R.id.tv_03, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViolationInstructionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViolationInstructionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's field order, not slot order, so each cast must pick
        // its own slot. The LinesEditView registered as et_report_content at slot 3 comes first,
        // and tv_upload_image at slot 2 comes last.
        super(bindingComponent, root, 0
            , (com.daldebex.operategochoose.widget.LinesEditView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried from inflation; setRootTag then records this binding on
        // root so later lookups from the view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Stores nothing, since the layout declares no variables, and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
