/*
 * Supplies the concrete review_details_type binding. The constructor walks the tree once into a
 * 10-slot array and passes nine mapped views to the parent. It keeps the root privately and
 * schedules a first pass. That pass, like every later one, only resets mDirtyFlags, which
 * invalidateAll sets and hasPendingBindings reads.
 */
package com.daldebex.operategochoose.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldebex.operategochoose.R;

/**
 * Binding for review_details_type. The layout declares no variables, so this class only maps views
 * and keeps a single dirty flag.
 */
public class ReviewDetailsTypeBindingImpl extends ReviewDetailsTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 9 in layout order, for example layout_view3 at 5 and layout_view4 at
        // 8. The root takes slot 0 by its layout tag.
        sViewsWithIds.put(R.id.battery_number, 1);
        sViewsWithIds.put(R.id.tv_battery_number, 2);
        sViewsWithIds.put(R.id.remaining_battery, 3);
        sViewsWithIds.put(R.id.tv_remaining_battery, 4);
        sViewsWithIds.put(R.id.layout_view3, 5);
        sViewsWithIds.put(R.id.cause_of_issue, 6);
        sViewsWithIds.put(R.id.tv_cause_of_issue, 7);
        sViewsWithIds.put(R.id.layout_view4, 8);
        sViewsWithIds.put(R.id.tv_dis_to_park_point, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ReviewDetailsTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus nine mapped ids. This count must stay in step with
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ReviewDetailsTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the alphabetical parameters. For example, slot 6
        // (cause_of_issue) is passed second and slot 5 (layout_view3) third.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // The root LinearLayout has no public field, so it is held here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag that identified the root during mapping.
        this.mboundView0.setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding can find it.
        setRootTag(root);
        // Starts with the single flag set and a pass scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and replaces the all-ones start value under the lock.
                mDirtyFlags = 0x1L;
        }
        // Runs executeBindings later instead of immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, the all-ones start included, means a pass is due.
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
        // With zero observable slots, no field change can arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass has no expressions to apply and only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
