/*
 * Resolves the report-violation layout into the fields of its abstract parent and keeps the two
 * included layouts, bottomBtn and uploadImg, in step with it. The static tables give mapBindings
 * sixteen slots to fill, and the private constructor casts them by position. A long bit mask
 * records which include has changed, with a separate bit for a full refresh. invalidateAll,
 * setLifecycleOwner and executeBindings pass on to both nested bindings, and hasPendingBindings
 * asks them when its own mask is clear.
 */
package com.daldebex.operategochoose.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldebex.operategochoose.R;

public class ActivityReportViolationBindingImpl extends ActivityReportViolationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: 0 the root RelativeLayout, 1 a LinearLayout holding the
        // violation_instructions include at 2, 3 the bottom_btn_layout2 include in the root, and 4
        // to 15 the views captured by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"bottom_btn_layout2"},
            new int[] {3},
            new int[] {R.layout.bottom_btn_layout2});
        sIncludes.setIncludes(1, 
            new String[] {"violation_instructions"},
            new int[] {2},
            new int[] {R.layout.violation_instructions});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 4);
        sViewsWithIds.put(R.id.nestedScrollView, 5);
        sViewsWithIds.put(R.id.tv_tips, 6);
        sViewsWithIds.put(R.id.li_scan_num, 7);
        sViewsWithIds.put(R.id.iv_scan, 8);
        sViewsWithIds.put(R.id.et_vehicle_number, 9);
        sViewsWithIds.put(R.id.li_address, 10);
        sViewsWithIds.put(R.id.vehicle_location, 11);
        sViewsWithIds.put(R.id.tv_vehicle_location, 12);
        sViewsWithIds.put(R.id.li_instruction, 13);
        sViewsWithIds.put(R.id.street_patrol_type, 14);
        sViewsWithIds.put(R.id.p_points, 15);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityReportViolationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityReportViolationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, matching onFieldChange ids 0 and 1; the casts follow the
        // parent constructor's parameter order, not slot order.
        super(bindingComponent, root, 2
            , (com.daldebex.operategochoose.databinding.BottomBtnLayout2Binding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (com.hjq.bar.TitleBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (com.daldebex.operategochoose.databinding.ViolationInstructionsBinding) bindings[2]
            , (android.widget.TextView) bindings[11]
            );
        setContainedBinding(this.bottomBtn);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Joining uploadImg to this binding routes its rebind requests through this one, as was
        // done for bottomBtn above.
        setContainedBinding(this.uploadImg);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; assigning it overwrites the per-include bits
                // because a full pass covers them.
                mDirtyFlags = 0x4L;
        }
        uploadImg.invalidateAll();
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
        // A clean mask is not enough: either include may still have work queued, so each is
        // checked.
        if (uploadImg.hasPendingBindings()) {
            return true;
        }
        if (bottomBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are held, so any id is accepted and the value is dropped.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        uploadImg.setLifecycleOwner(lifecycleOwner);
        bottomBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only ids 0 and 1 exist here; any other id falls through to false and sets no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomBtn((com.daldebex.operategochoose.databinding.BottomBtnLayout2Binding) object, fieldId);
            case 1 :
                return onChangeUploadImg((com.daldebex.operategochoose.databinding.ViolationInstructionsBinding) object, fieldId);
        }
        return false;
    }
    // fieldId 0 stands for all properties of the included binding
    private boolean onChangeBottomBtn(com.daldebex.operategochoose.databinding.BottomBtnLayout2Binding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUploadImg(com.daldebex.operategochoose.databinding.ViolationInstructionsBinding ViewModel, int fieldId) {
        // Example: a change on uploadImg with fieldId 0 turns a mask of 0x1 into 0x3 and returns
        // true, while any other fieldId returns false.
        if (fieldId == 0) {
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
            // Cleared first, under the same lock the change handlers use, so a bit set during the
            // nested passes survives for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(uploadImg);
        executeBindingsOn(bottomBtn);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomBtn
        flag 1 (0x2L): uploadImg
        flag 2 (0x4L): null
    flag mapping end*/
}
