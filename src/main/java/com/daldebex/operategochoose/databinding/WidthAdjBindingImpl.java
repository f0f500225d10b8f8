/*
 * Builds the width_adj binding and ties it to the btn_amount binding held in viewAmount.
 * mapBindings fills a 14-slot array using both the include table and the id table, and the
 * constructor casts each slot into the parent's fields. mDirtyFlags has two bits: 0x2 is the
 * full-rebind bit set by invalidateAll, and 0x1 is set when viewAmount reports a change to all its
 * fields.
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
 * Binding for width_adj. It maps the views and forwards invalidation, pending checks, the lifecycle
 * owner and execution to the included binding.
 */
public class WidthAdjBindingImpl extends WidthAdjBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 14 slots: slot 0 is the root, slot 1 the LinearLayout holding the include,
        // slot 2 the included binding, and slots 3 to 13 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The include inside the view at slot 1 is stored in slot 2 as a binding for
        // R.layout.btn_amount, not as a plain view.
        sIncludes.setIncludes(1, 
            new String[] {"btn_amount"},
            new int[] {2},
            new int[] {R.layout.btn_amount});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.li_length, 3);
        sViewsWithIds.put(R.id.tv_length, 4);
        sViewsWithIds.put(R.id.tv_length_m, 5);
        sViewsWithIds.put(R.id.li_width, 6);
        sViewsWithIds.put(R.id.tv_width, 7);
        sViewsWithIds.put(R.id.tv_width_m, 8);
        sViewsWithIds.put(R.id.li_expand, 9);
        sViewsWithIds.put(R.id.tv_expand, 10);
        sViewsWithIds.put(R.id.tv_expand_m, 11);
        sViewsWithIds.put(R.id.img_question, 12);
        sViewsWithIds.put(R.id.seek_bar, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public WidthAdjBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private WidthAdjBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves local field 0 for viewAmount, which is why onFieldChange switches
        // on 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.SeekBar) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.daldebex.operategochoose.databinding.BtnAmountBinding) bindings[2]
            );
        // Registers the included binding so its changes arrive here as local field 0.
        setContainedBinding(this.viewAmount);
        this.liWidthAdj.setTag(null);
        // Slot 1 has no id entry, so it is kept privately only to clear its tag.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending 0x1 with the full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so its own views also rebind.
        viewAmount.invalidateAll();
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
        // flags are 0.
        if (viewAmount.hasPendingBindings()) {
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
        viewAmount.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewAmount((com.daldebex.operategochoose.databinding.BtnAmountBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewAmount(BtnAmountBinding ViewAmount, int fieldId) {
        // Only a whole-object change is recorded; a change to a single field id returns false and
        // leaves the flags as they are.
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
            mDirtyFlags = 0;
        }
        // Nothing in this layout reads viewAmount's data, so the pass only clears the flags and
        // then runs the included binding's pending bindings.
        executeBindingsOn(viewAmount);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewAmount
        flag 1 (0x2L): null
    flag mapping end*/
}
