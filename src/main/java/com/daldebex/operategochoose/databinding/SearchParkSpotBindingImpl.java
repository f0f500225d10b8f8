/*
 * Supplies the concrete search_park_spot binding, which owns a child binding for the included
 * bottom_btn_layout2. One tree walk fills six slots, the included binding among them. The
 * constructor registers the child as contained, and from then on invalidation, pending checks,
 * lifecycle owner and binding passes all go from this binding down to the child. Two dirty bits
 * are kept: 0x2 for invalidate-all and 0x1 for a whole-child change.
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
 * Binding for search_park_spot. It maps the views and forwards invalidation, pending checks, the
 * lifecycle owner and execution to the included binding.
 */
public class SearchParkSpotBindingImpl extends SearchParkSpotBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts is sized to the 6 slots. setIncludes states that inside slot 0 (the
        // root) there is one bottom_btn_layout2 include, and its binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"bottom_btn_layout2"},
            new int[] {1},
            new int[] {R.layout.bottom_btn_layout2});
        sViewsWithIds = new SparseIntArray();
        // The plain views take slots 2 to 5: iv_back, et_park_name, tv_cancel and map_view.
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.et_park_name, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
        sViewsWithIds.put(R.id.map_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SearchParkSpotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, the included binding and four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SearchParkSpotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observable slot 0, the index onFieldChange uses for the
        // included binding. Slot 1 holds that binding, not a View, hence the cast.
        super(bindingComponent, root, 1
            , (com.daldebex.operategochoose.databinding.BottomBtnLayout2Binding) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.amap.api.maps.MapView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Makes this binding the container of the child, so the child's rebind requests are routed
        // through this binding instead of being scheduled separately.
        setContainedBinding(this.bottomBtn);
        // The root LinearLayout has no public field, so it is held privately.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that let mapping recognise the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root for DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit 0x2; bit 0x1 is reserved for onChangeBottomBtn.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so the next pass, which runs it via executeBindingsOn,
        // rebinds both.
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
        // Pending work in the included binding also counts, so this reports false only when both
        // are clean.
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
        // Applies the owner to this binding first, then passes it to the child so both observe the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        bottomBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomBtn((com.daldebex.operategochoose.databinding.BottomBtnLayout2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomBtn(BottomBtnLayout2Binding BottomBtn, int fieldId) {
        // Only a whole-binding change (BR._all) sets 0x1 and returns true to request a rebind. Any
        // other field id returns false.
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
            // Flags are cleared before the child runs, so an invalidation arriving while the child
            // binds sets them again instead of being erased.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the child's pending bindings now, within this pass, because a
        // contained child leaves scheduling to its container.
        executeBindingsOn(bottomBtn);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomBtn
        flag 1 (0x2L): null
    flag mapping end*/
}
