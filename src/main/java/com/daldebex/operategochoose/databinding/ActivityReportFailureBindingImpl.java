/*
 * Wires the report-failure screen's inflated views into one binding object that has no layout
 * variables of its own and passes its work on to three nested bindings. The static tables tell
 * mapBindings where each nested layout sits and which id-tagged views to capture, and the
 * constructor casts those slots into the parent's fields. Changes are tracked in mDirtyFlags, with
 * one bit per nested binding plus one for a full refresh. invalidateAll, setLifecycleOwner and
 * executeBindings pass on to damagePart, uploadImg and bottomBtn, and hasPendingBindings asks them
 * when its own mask is clear.
 */
package com.daldebex.operategochoose.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldebex.operategochoose.R;

public class ActivityReportFailureBindingImpl extends ActivityReportFailureBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: 0 is the root, 1 an inner container holding the includes at 2 and 3, 4
        // the bottom_btn_layout2 include placed in the root, and 5 to 13 the views captured by id;
        // the count must match the 14 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"bottom_btn_layout2"},
            new int[] {4},
            new int[] {R.layout.bottom_btn_layout2});
        sIncludes.setIncludes(1, 
            new String[] {"check_vehicle_damage", "violation_instructions"},
            new int[] {2, 3},
            new int[] {R.layout.check_vehicle_damage,
                R.layout.violation_instructions});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 5);
        sViewsWithIds.put(R.id.li_scan_num, 6);
        sViewsWithIds.put(R.id.iv_scan, 7);
        sViewsWithIds.put(R.id.et_vehicle_number, 8);
        sViewsWithIds.put(R.id.li_instruction, 9);
        sViewsWithIds.put(R.id.street_patrol_type, 10);
        sViewsWithIds.put(R.id.tv_ride, 11);
        sViewsWithIds.put(R.id.tv_no_ride, 12);
        sViewsWithIds.put(R.id.tv_damage, 13);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityReportFailureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityReportFailureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching the ids 0 to 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.daldebex.operategochoose.databinding.BottomBtnLayout2Binding) bindings[4]
            , (com.daldebex.operategochoose.databinding.CheckVehicleDamageBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.hjq.bar.TitleBar) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.daldebex.operategochoose.databinding.ViolationInstructionsBinding) bindings[3]
            );
        // Registers the nested binding as contained by this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.bottomBtn);
        setContainedBinding(this.damagePart);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The two unnamed containers have no fields in the parent, so they are held here and their
        // lookup tags are cleared once mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.uploadImg);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh flag; assigning it drops any single-include bits,
                // since a full pass covers them.
                mDirtyFlags = 0x8L;
        }
        damagePart.invalidateAll();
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
        // A nested binding can be dirty while this one is clean, so each is asked in turn and the
        // first true answer is returned.
        if (damagePart.hasPendingBindings()) {
            return true;
        }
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
        // No variable fields exist on this binding, so the value is not stored and every id is
        // reported as handled.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        damagePart.setLifecycleOwner(lifecycleOwner);
        uploadImg.setLifecycleOwner(lifecycleOwner);
        bottomBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomBtn((com.daldebex.operategochoose.databinding.BottomBtnLayout2Binding) object, fieldId);
            case 1 :
                return onChangeUploadImg((com.daldebex.operategochoose.databinding.ViolationInstructionsBinding) object, fieldId);
            case 2 :
                return onChangeDamagePart((com.daldebex.operategochoose.databinding.CheckVehicleDamageBinding) object, fieldId);
        }
        return false;
    }
    // fieldId 0 stands for all properties of the included binding
    private boolean onChangeBottomBtn(com.daldebex.operategochoose.databinding.BottomBtnLayout2Binding ViewModel, int fieldId) {
        // Example: a change reported by bottomBtn with fieldId 5 returns false and leaves
        // mDirtyFlags as it was, while fieldId 0 turns 0x0 into 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUploadImg(com.daldebex.operategochoose.databinding.ViolationInstructionsBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDamagePart(com.daldebex.operategochoose.databinding.CheckVehicleDamageBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the nested passes, so a change raised while they run sets a
            // fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(damagePart);
        executeBindingsOn(uploadImg);
        executeBindingsOn(bottomBtn);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomBtn
        flag 1 (0x2L): uploadImg
        flag 2 (0x4L): damagePart
        flag 3 (0x8L): null
    flag mapping end*/
}
