/*
 * Binds the usage-record screen, a RelativeLayout root that includes two other layouts and holds
 * four id-mapped views. mapBindings fills seven slots: the root at 0, the two included layouts'
 * bindings at 1 and 2, and the views at 3 to 6. Each included binding is a watched local field
 * with its own dirty bit, so a change inside it marks this binding dirty. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass on to both included
 * bindings, so all three are refreshed and queried together.
 */
package com.daldebex.operategochoose.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldebex.operategochoose.R;

public class ActivityUsageRecordBindingImpl extends ActivityUsageRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 7 matches the slot count given to mapBindings. setIncludes(0, ...) says both
        // includes sit directly under slot 0, the root. Each include's tag name is paired with its
        // target slot and its layout id: bottom_btn_layout2 goes to slot 1 and
        // layout_return_accessories to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"bottom_btn_layout2", "layout_return_accessories"},
            new int[] {1, 2},
            new int[] {com.daldebex.operategochoose.R.layout.bottom_btn_layout2, com.daldebex.operategochoose.R.layout.layout_return_accessories});
        // Ids start at slot 3 because slots 1 and 2 are taken by the includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 3);
        sViewsWithIds.put(R.id.rl_status_refresh, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.tv_tips_none, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityUsageRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots are the root, the two includes and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityUsageRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: bottomBtn is local field 0 and rlReturn is local field 1, the
        // same numbers onFieldChange switches on.
        super(bindingComponent, root, 2
            , (com.daldebex.operategochoose.databinding.BottomBtnLayout2Binding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.daldebex.operategochoose.databinding.LayoutReturnAccessoriesBinding) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (com.hjq.bar.TitleBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Makes this binding the container of the included one, so the child's rebind requests are
        // handled through this binding instead of on their own.
        setContainedBinding(this.bottomBtn);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.rlReturn);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is flag 2, this binding's own bit; bits 0x1 and 0x2 are only set when an
                // included binding reports a change.
                mDirtyFlags = 0x4L;
        }
        // The included bindings are invalidated as well, so a full refresh of this screen
        // refreshes them too.
        bottomBtn.invalidateAll();
        rlReturn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, even when this binding's
        // own flags are 0.
        if (bottomBtn.hasPendingBindings()) {
            return true;
        }
        if (rlReturn.hasPendingBindings()) {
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
        this.bottomBtn.setLifecycleOwner(lifecycleOwner);
        this.rlReturn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other localFieldId falls through and returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomBtn((com.daldebex.operategochoose.databinding.BottomBtnLayout2Binding) object, fieldId);
            case 1 :
                return onChangeRlReturn((com.daldebex.operategochoose.databinding.LayoutReturnAccessoriesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomBtn(com.daldebex.operategochoose.databinding.BottomBtnLayout2Binding BottomBtn, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the library's all-fields id; only that notification sets the bit, and
            // any other field id returns false.
            case 0: {
                synchronized(this) {
                        // OR keeps the bits already set: if the flags were 0x4 and bottomBtn
                        // changes, they become 0x5.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRlReturn(com.daldebex.operategochoose.databinding.LayoutReturnAccessoriesBinding RlReturn, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 is flag 1, which the flag mapping assigns to rlReturn.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change raised while they execute
            // sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs each included binding's pending work within this same pass, bottomBtn first.
        executeBindingsOn(bottomBtn);
        executeBindingsOn(rlReturn);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomBtn
        flag 1 (0x2L): rlReturn
        flag 2 (0x4L): null
    flag mapping end*/
}
