/*
 * Concrete binding for the partner income layout. A static table maps each view id to a slot in an
 * array, mapBindings fills that array in one walk of the inflated tree, and the constructor casts
 * the slots into the parent's fields. The layout has no variables, so the rebind cycle tracks a
 * single dirty bit. invalidateAll sets that bit and schedules a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether any bit is still set, with all flag access synchronized
 * on the binding.
 */
package com.daldebex.operategochoose.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldebex.operategochoose.R;

public class ActivityPartnerIncomeBindingImpl extends ActivityPartnerIncomeBinding {

    /**
     * Null, so mapBindings handles no included layouts for this tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 is the root RelativeLayout. The highest slot, 23, fixes
        // the array size of 24 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_bg, 1);
        sViewsWithIds.put(R.id.topBar, 2);
        sViewsWithIds.put(R.id.layout_1, 3);
        sViewsWithIds.put(R.id.re_income, 4);
        sViewsWithIds.put(R.id.tv_tab, 5);
        sViewsWithIds.put(R.id.iv_tips, 6);
        sViewsWithIds.put(R.id.tv_current_earnings, 7);
        sViewsWithIds.put(R.id.Cumulative_income, 8);
        sViewsWithIds.put(R.id.tv_Cumulative_income, 9);
        sViewsWithIds.put(R.id.Car_num, 10);
        sViewsWithIds.put(R.id.tv_Car_Num, 11);
        sViewsWithIds.put(R.id.re_income2, 12);
        sViewsWithIds.put(R.id.tv_Cumulative_income2, 13);
        sViewsWithIds.put(R.id.tv_tab2, 14);
        sViewsWithIds.put(R.id.iv_tips2, 15);
        sViewsWithIds.put(R.id.tv_order_num, 16);
        sViewsWithIds.put(R.id.tv_Car_Num2, 17);
        sViewsWithIds.put(R.id.layout_22, 18);
        sViewsWithIds.put(R.id.Income_breakdown, 19);
        sViewsWithIds.put(R.id.Income_time, 20);
        sViewsWithIds.put(R.id.layout_refresh, 21);
        sViewsWithIds.put(R.id.income_recycleView, 22);
        sViewsWithIds.put(R.id.tv_income_none, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPartnerIncomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings allocates 24 slots and fills each one from the tree. For example, the view
        // with id Car_num goes to slot 10, and the private constructor passes that slot as CarNum.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityPartnerIncomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is registered. Each cast picks the
        // slot for the matching parent field, so bindings[19] becomes IncomeBreakdown and
        // bindings[23] becomes tvIncomeNone.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ExpandableListView) bindings[22]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[18]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.hjq.bar.TitleBar) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            );
        // Slot 0 is the root view, which mapBindings matches through its layout tag rather than
        // through sViewsWithIds.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared once mapping has read it, which leaves the tag free for other
        // use.
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root, so a later bind of the same view returns
        // this instance instead of mapping the tree again.
        setRootTag(root);
        // This runs after every field is assigned. It replaces the all-ones starting value of
        // mDirtyFlags with bit 0x1 and schedules the first executeBindings.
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
            // Any set bit, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change notice can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a rebind only clears the flags, and hasPendingBindings returns
            // false afterward.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
