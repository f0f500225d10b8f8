/*
 * Binds activity_operation_settings so that three text views show name1, name2 and name3 of the
 * current BindingEntity. Clicking those views calls oneClick, twoClick and threeClick on the
 * current SettingsOnClick. Setters and entity change notifications set bits in mDirtyFlags and
 * request a rebind, and executeBindings takes and clears those bits and updates only the parts
 * they cover. Clicks go through three OnClickListener wrappers tagged 1 to 3, which call back into
 * _internalCallbackOnClick; it dispatches on the tag.
 */
package com.daldebex.operategochoose.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldebex.operategochoose.R;

public class ActivityOperationSettingsBindingImpl extends ActivityOperationSettingsBinding implements com.daldebex.operategochoose.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the title bar is found by id, in slot 4. Slot 0 holds the root and slots 1 to 3
        // hold the three text views.
        sViewsWithIds.put(R.id.topBar, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public ActivityOperationSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the three text views and the title bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityOperationSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which setBindingEntity uses for the entity.
        super(bindingComponent, root, 1
            , (com.hjq.bar.TitleBar) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.daldebex.operategochoose.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.daldebex.operategochoose.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.daldebex.operategochoose.generated.callback.OnClickListener(this, 2);
        // Must run after the listeners exist, because the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x4 bit. Both branches of executeBindings test masks that include
                // 0x4, so the first pass sets the three texts and attaches all three listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 4 selects onClick and 3 selects bindingEntity, matching the ids each setter
        // notifies. Any other id returns false, and a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        // onClick
        if (4 == variableId) {
            setOnClick((com.daldebex.operategochoose.ui.activity.me.OperationSettingsActivity.SettingsOnClick) variable);
        }
        // bindingEntity
        else if (3 == variableId) {
            setBindingEntity((com.daldebex.operategochoose.http.response.BindingEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable com.daldebex.operategochoose.ui.activity.me.OperationSettingsActivity.SettingsOnClick OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Sets 0x2, which executeBindings never tests. Listeners read mOnClick when clicked,
            // so no view needs updating, and the pass this triggers changes nothing unless other
            // bits are set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setBindingEntity(@Nullable com.daldebex.operategochoose.http.response.BindingEntity BindingEntity) {
        // Moves the observation in slot 0 from the previous entity to the new one, so the new
        // entity's notifications reach onFieldChange with localFieldId 0. Passing null removes the
        // observation.
        updateRegistration(0, BindingEntity);
        this.mBindingEntity = BindingEntity;
        synchronized(this) {
            // 0x1 falls inside the 0x5 mask, so the next pass rereads all three names while the
            // listeners stay as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBindingEntity((com.daldebex.operategochoose.http.response.BindingEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindingEntity(com.daldebex.operategochoose.http.response.BindingEntity BindingEntity, int fieldId) {
        // any property of the entity changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            // Returning true tells the base class that a rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change made while this pass runs then
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass works from one consistent
        // pair even if a setter runs meanwhile.
        com.daldebex.operategochoose.ui.activity.me.OperationSettingsActivity.SettingsOnClick onClick = mOnClick;
        com.daldebex.operategochoose.http.response.BindingEntity bindingEntity = mBindingEntity;
        java.lang.String bindingEntityName1 = null;
        android.view.View.OnClickListener onClickMCallback3 = null;
        java.lang.String bindingEntityName2 = null;
        android.view.View.OnClickListener onClickMCallback1 = null;
        java.lang.String bindingEntityName3 = null;
        android.view.View.OnClickListener onClickMCallback2 = null;

        // 0x5 covers a new entity (0x1) or a full refresh (0x4). A null entity leaves all three
        // names null, so the views receive null text.
        if ((dirtyFlags & 0x5L) != 0) {

                if (bindingEntity != null) {
                    // read bindingEntity.name1
                    bindingEntityName1 = bindingEntity.getName1();
                    // read bindingEntity.name2
                    bindingEntityName2 = bindingEntity.getName2();
                    // read bindingEntity.name3
                    bindingEntityName3 = bindingEntity.getName3();
                }
        }
        // Only a full refresh attaches listeners. For example, a pass after setOnClick alone has
        // flags 0x2, and 0x2 & 0x4 is 0, so this branch is skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            onClickMCallback3 = mCallback3;
            onClickMCallback1 = mCallback1;
            onClickMCallback2 = mCallback2;
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text matches what the
            // view already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bindingEntityName1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bindingEntityName2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, bindingEntityName3);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Each view gets the wrapper with the matching number: view 1 calls oneClick, view 2
            // calls twoClick and view 3 calls threeClick.
            this.mboundView1.setOnClickListener(onClickMCallback1);
            this.mboundView2.setOnClickListener(onClickMCallback2);
            this.mboundView3.setOnClickListener(onClickMCallback3);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids outside 1 to 3 fall through and do nothing.
        switch(sourceId) {
            case 1: {
                _internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnClick2(sourceId, callbackArg_0);
                break;
            }
            case 3: {
                _internalCallbackOnClick3(sourceId, callbackArg_0);
                break;
            }
        }
    }
    private void _internalCallbackOnClick3(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onClick
        com.daldebex.operategochoose.ui.activity.me.OperationSettingsActivity.SettingsOnClick onClick = mOnClick;
        // onClick != null
        boolean onClickJavaLangObjectNull = (onClick) != (null);
        // A click before setOnClick, or after onClick is set to null, is ignored.
        if (onClickJavaLangObjectNull) {

            onClick.threeClick();
        }
    }
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onClick
        com.daldebex.operategochoose.ui.activity.me.OperationSettingsActivity.SettingsOnClick onClick = mOnClick;
        // onClick != null
        boolean onClickJavaLangObjectNull = (onClick) != (null);
        // The same null rule applies here as for the other two views.
        if (onClickJavaLangObjectNull) {

            onClick.oneClick();
        }
    }
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onClick
        com.daldebex.operategochoose.ui.activity.me.OperationSettingsActivity.SettingsOnClick onClick = mOnClick;
        // onClick != null
        boolean onClickJavaLangObjectNull = (onClick) != (null);
        if (onClickJavaLangObjectNull) {

            onClick.twoClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bindingEntity
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/
}
