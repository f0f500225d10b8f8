/*
 * Builds the concrete violation_details binding: a static include table tells mapBindings which
 * child bindings to create inside slot 1, and the constructor registers both as contained
 * bindings. The dirty flags use bit 0 for recordInfo, bit 1 for imgInfo and bit 2 for this binding
 * itself. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass
 * through to both includes, so the children rebind and report together with this binding.
 * onFieldChange routes observable slot 0 to recordInfo and slot 1 to imgInfo.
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
 * Binding for violation_details. It maps the views and forwards invalidation, pending checks, the
 * lifecycle owner and execution to the included bindings.
 */
public class ViolationDetailsBindingImpl extends ViolationDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 5 slots of the bindings array: root 0, inner LinearLayout 1, includes 2 and
        // 3, and the reporting-time text 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The includes sit inside the view in slot 1, and each tag string is paired with the slot
        // and layout at the same index, so violation_record_item goes to slot 2 and
        // violation_instructions to slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"violation_record_item", "violation_instructions"},
            new int[] {2, 3},
            new int[] {R.layout.violation_record_item, R.layout.violation_instructions});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_reporting_time, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ViolationDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViolationDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves the two observable slots handled in onFieldChange; imgInfo is read from slot
        // 3 and recordInfo from slot 2, matching the include table.
        super(bindingComponent, root, 2
            , (com.daldebex.operategochoose.databinding.ViolationInstructionsBinding) bindings[3]
            , (com.daldebex.operategochoose.databinding.ViolationRecordItemBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Making this the containing binding means a rebind requested by an include is routed
        // through this binding.
        setContainedBinding(this.imgInfo);
        setContainedBinding(this.recordInfo);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 rather than OR-ing it drops any bits 0 and 1 already set, so 0x3
                // becomes 0x4; the includes are invalidated directly instead.
                mDirtyFlags = 0x4L;
        }
        recordInfo.invalidateAll();
        imgInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are clear, and the search stops at the first
        // include that has work pending.
        if (recordInfo.hasPendingBindings()) {
            return true;
        }
        if (imgInfo.hasPendingBindings()) {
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
        // Forwarding keeps both includes on the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        recordInfo.setLifecycleOwner(lifecycleOwner);
        imgInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecordInfo((com.daldebex.operategochoose.databinding.ViolationRecordItemBinding) object, fieldId);
            case 1 :
                return onChangeImgInfo((com.daldebex.operategochoose.databinding.ViolationInstructionsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecordInfo(ViolationRecordItemBinding RecordInfo, int fieldId) {
        // Only a change of all fields (BR._all) marks the include dirty; any other field id
        // returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImgInfo(ViolationInstructionsBinding ImgInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first means a flag set while the includes execute stays set for the next
            // pass.
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings within this pass, recordInfo before imgInfo.
        executeBindingsOn(recordInfo);
        executeBindingsOn(imgInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recordInfo
        flag 1 (0x2L): imgInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
