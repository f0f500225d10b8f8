/*
 * Maps activity_stacking_details and keeps this binding and its two included bindings in step. The
 * root holds the order_bottom_btn include, and an inner LinearLayout holds the order_bottom
 * include. The private constructor receives nine mapped slots, registers both includes as
 * contained and calls invalidateAll. Every lifecycle method handles this binding's own flags first
 * and then repeats the call on layoutUpload, then bottomBtn. Bit 0x1 records a change from
 * layoutUpload, 0x2 a change from bottomBtn and 0x4 a full invalidation; executeBindings clears
 * all three.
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
 * Binding for activity_stacking_details. It maps the views and forwards invalidation, pending
 * checks, the lifecycle owner and execution to the included bindings.
 */
public class ActivityStackingDetailsBindingImpl extends ActivityStackingDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are two setIncludes calls. The root at slot 0 contains order_bottom_btn at slot 3,
        // and the LinearLayout at slot 1 contains order_bottom at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"order_bottom_btn"},
            new int[] {3},
            new int[] {R.layout.order_bottom_btn});
        sIncludes.setIncludes(1, 
            new String[] {"order_bottom"},
            new int[] {2},
            new int[] {R.layout.order_bottom});
        sViewsWithIds = new SparseIntArray();
        // Plain ids follow at slots 4 to 8, after the root, the LinearLayout and the two includes.
        sViewsWithIds.put(R.id.topBar, 4);
        sViewsWithIds.put(R.id.tv_numbering, 5);
        sViewsWithIds.put(R.id.tv_location, 6);
        sViewsWithIds.put(R.id.tv_order_grab_time, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityStackingDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityStackingDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local field slots 0 and 1, which onFieldChange routes to layoutUpload and
        // bottomBtn.
        super(bindingComponent, root, 2
            , (com.daldebex.operategochoose.databinding.OrderBottomBtnBinding) bindings[3]
            , (com.daldebex.operategochoose.databinding.OrderBottomBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.hjq.bar.TitleBar) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        setContainedBinding(this.bottomBtn);
        setContainedBinding(this.layoutUpload);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This LinearLayout is mapped because it contains the order_bottom include; the base class
        // has no field for it.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, because both included bindings are invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        layoutUpload.invalidateAll();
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
        // If either included binding has pending work, this binding reports pending work too.
        if (layoutUpload.hasPendingBindings()) {
            return true;
        }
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
        layoutUpload.setLifecycleOwner(lifecycleOwner);
        bottomBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is layoutUpload and field 1 is bottomBtn, and each cast matches its
                // slot's binding type.
                return onChangeLayoutUpload((com.daldebex.operategochoose.databinding.OrderBottomBinding) object, fieldId);
            case 1 :
                return onChangeBottomBtn((com.daldebex.operategochoose.databinding.OrderBottomBtnBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutUpload(OrderBottomBinding LayoutUpload, int fieldId) {
        // BR._all sets bit 0x1 and returns true so that a rebind is requested. Any other field id
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomBtn(OrderBottomBtnBinding BottomBtn, int fieldId) {
        // This follows the same rule as onChangeLayoutUpload but uses bit 0x2. The OR keeps any
        // pending 0x1 or 0x4.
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
            mDirtyFlags = 0;
        }
        // The flags are cleared first, so a change reported while the includes execute sets a
        // fresh bit and is kept.
        executeBindingsOn(layoutUpload);
        executeBindingsOn(bottomBtn);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutUpload
        flag 1 (0x2L): bottomBtn
        flag 2 (0x4L): null
    flag mapping end*/
}
