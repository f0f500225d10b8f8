/*
 * Builds the activity_review_details binding from nineteen slots: the root, an inner LinearLayout,
 * three included child bindings and fourteen views found by id. The children are registered as
 * contained bindings and watched as local fields 0 to 2. A whole-binding change in a child sets
 * that child's dirty bit. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each pass through to all three children in the order typeView, reviewDetails2, bottomBtn. Bit
 * 0x8 marks a requested full rebind.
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
 * Binding for activity_review_details. It maps the views and forwards invalidation, pending checks,
 * the lifecycle owner and execution to the included bindings.
 */
public class ActivityReviewDetailsBindingImpl extends ActivityReviewDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array holds 19 slots. Each setIncludes call names the parent slot, the include tags,
        // the slots that receive the child bindings and their layout ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // Slot 0, the root, includes bottom_btn_layout, and its binding goes to slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"bottom_btn_layout"},
            new int[] {4},
            new int[] {R.layout.bottom_btn_layout});
        // Slot 1 includes review_details_type in slot 2 and activity_review_details2 in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"review_details_type", "activity_review_details2"},
            new int[] {2, 3},
            new int[] {R.layout.review_details_type, R.layout.activity_review_details2});
        sViewsWithIds = new SparseIntArray();
        // Views mapped by id take slots 5 to 18, after the root, the inner layout and the
        // includes.
        sViewsWithIds.put(R.id.topBar, 5);
        sViewsWithIds.put(R.id.layout_num, 6);
        sViewsWithIds.put(R.id.numbering, 7);
        sViewsWithIds.put(R.id.tv_numbering, 8);
        sViewsWithIds.put(R.id.location, 9);
        sViewsWithIds.put(R.id.tv_location, 10);
        sViewsWithIds.put(R.id.img_site, 11);
        sViewsWithIds.put(R.id.canceller, 12);
        sViewsWithIds.put(R.id.tv_canceller, 13);
        sViewsWithIds.put(R.id.order_grab_time, 14);
        sViewsWithIds.put(R.id.tv_order_grab_time, 15);
        sViewsWithIds.put(R.id.cancel_time, 16);
        sViewsWithIds.put(R.id.tv_cancel_time, 17);
        sViewsWithIds.put(R.id.et_report_content, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityReviewDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityReviewDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 gives one field per child binding, matching cases 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.daldebex.operategochoose.databinding.BottomBtnLayoutBinding) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (com.daldebex.operategochoose.widget.LinesEditView) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (com.daldebex.operategochoose.databinding.ActivityReviewDetails2Binding) bindings[3]
            , (com.hjq.bar.TitleBar) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (com.daldebex.operategochoose.databinding.ReviewDetailsTypeBinding) bindings[2]
            );
        // Each child is registered as contained, so its rebind requests go through this binding.
        setContainedBinding(this.bottomBtn);
        setContainedBinding(this.reviewDetails2);
        setContainedBinding(this.typeView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Both plain layouts lose their mapping tag. Only the root then receives this binding
        // through setRootTag.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any child bits 0x1 to 0x4 already set. The children are
                // invalidated directly below instead.
                mDirtyFlags = 0x8L;
        }
        typeView.invalidateAll();
        reviewDetails2.invalidateAll();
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
        // Own flags are checked under the lock first. The children are asked afterwards, outside
        // the lock, and the first one with pending work returns true.
        if (typeView.hasPendingBindings()) {
            return true;
        }
        if (reviewDetails2.hasPendingBindings()) {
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
        // The base class records the owner first, then each child receives the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        typeView.setLifecycleOwner(lifecycleOwner);
        reviewDetails2.setLifecycleOwner(lifecycleOwner);
        bottomBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the children: 0 is typeView, 1 is reviewDetails2, 2 is bottomBtn.
        // Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTypeView((com.daldebex.operategochoose.databinding.ReviewDetailsTypeBinding) object, fieldId);
            case 1 :
                return onChangeReviewDetails2((com.daldebex.operategochoose.databinding.ActivityReviewDetails2Binding) object, fieldId);
            case 2 :
                return onChangeBottomBtn((com.daldebex.operategochoose.databinding.BottomBtnLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTypeView(ReviewDetailsTypeBinding TypeView, int fieldId) {
        // Only BR._all counts. For example, typeView reporting BR._all ORs in 0x1, so
        // hasPendingBindings returns true until executeBindings zeroes the flags.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReviewDetails2(ActivityReviewDetails2Binding ReviewDetails2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Sets bit 0x2 and leaves other pending bits intact.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomBtn(BottomBtnLayoutBinding BottomBtn, int fieldId) {
        if (fieldId == BR._all) {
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
            // Flags are zeroed under the lock before the children run, so a change that arrives
            // while they execute marks a new pending bind.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings, in the same order used elsewhere.
        executeBindingsOn(typeView);
        executeBindingsOn(reviewDetails2);
        executeBindingsOn(bottomBtn);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): typeView
        flag 1 (0x2L): reviewDetails2
        flag 2 (0x4L): bottomBtn
        flag 3 (0x8L): null
    flag mapping end*/
}
