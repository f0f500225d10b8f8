/*
 * Binds the park_manage_pop layout and drives its six included layouts as child bindings. The
 * constructor maps the tree into fifteen slots (root at 0, includes at 1 to 6, plain views at 7 to
 * 14), registers each include as contained and requests a first bind. Invalidating, checking for
 * pending work, setting a lifecycle owner and executing all walk down to the children. mDirtyFlags
 * records which include reported a change, using bits 0x1 to 0x20 for the six includes and 0x40
 * for a full invalidation.
 */
package com.daldebex.operategochoose.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldebex.operategochoose.R;

public class ParkManagePopBindingImpl extends ParkManagePopBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Entry 0 says the includes live inside slot 0, the root. Each layout name is paired by
        // position with its slot and layout resource, so p_name lands in slot 1 and
        // key_patrol_camera in slot 6.
        sIncludes.setIncludes(0, new String[]{"p_name", "width_adj", "p_rotation", "virtual_stub", "key_patrol_street", "key_patrol_camera"}, new int[]{1, 2, 3, 4, 5, 6}, new int[]{R.layout.p_name, R.layout.width_adj, R.layout.p_rotation, R.layout.virtual_stub, R.layout.key_patrol_street, R.layout.key_patrol_camera});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views take slots 7 to 14, right after the include slots. Changing a number here requires
        // changing the matching cast in the private constructor.
        sViewsWithIds.put(R.id.iv_p_name, 7);
        sViewsWithIds.put(R.id.iv_width_adj, 8);
        sViewsWithIds.put(R.id.iv_p_rotation, 9);
        sViewsWithIds.put(R.id.iv_virtual_stub, 10);
        sViewsWithIds.put(R.id.iv_key_patrol_str, 11);
        sViewsWithIds.put(R.id.iv_key_camera, 12);
        sViewsWithIds.put(R.id.tv_cancel, 13);
        sViewsWithIds.put(R.id.tv_complete_submission, 14);
    }

    /**
     * Bits 0x1 to 0x20 mark includes whose content changed, 0x40 marks a full invalidate, and zero
     * means nothing is left to bind.
     */
    private long mDirtyFlags = -1L;

    public ParkManagePopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ParkManagePopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the local field count, one per include, matching ids 0 to 5 in onFieldChange.
        // Arguments arrive in the base class's alphabetical order, so slots are taken out of
        // order; for example, ivKeyCamera gets slot 12 because R.id.iv_key_camera is mapped to 12
        // above.
        super(bindingComponent, root, 6
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (com.daldebex.operategochoose.databinding.KeyPatrolCameraBinding) bindings[6]
                , (com.daldebex.operategochoose.databinding.KeyPatrolStreetBinding) bindings[5]
                , (com.daldebex.operategochoose.databinding.PRotationBinding) bindings[3]
                , (com.daldebex.operategochoose.databinding.VirtualStubBinding) bindings[4]
                , (com.daldebex.operategochoose.databinding.WidthAdjBinding) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
                , (com.daldebex.operategochoose.databinding.PNameBinding) bindings[1]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
        );
        // Makes this binding the container of each include, so a rebind request from an include is
        // routed through this binding.
        setContainedBinding(this.liKeyPatrolCamera);
        setContainedBinding(this.liKeyPatrolStreet);
        setContainedBinding(this.liRotation);
        setContainedBinding(this.liVirtualStub);
        setContainedBinding(this.liWidthAdj);
        this.parkSpotPop.setTag(null);
        setContainedBinding(this.reName);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the 0x40 bit, dropping any per-include bits, then invalidates every child
            // so each one rebinds on the next pass.
            mDirtyFlags = 0x40L;
        }
        reName.invalidateAll();
        liWidthAdj.invalidateAll();
        liRotation.invalidateAll();
        liVirtualStub.invalidateAll();
        liKeyPatrolStreet.invalidateAll();
        liKeyPatrolCamera.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked after this binding's own flags, in the same order as invalidateAll.
        // The method returns at the first child with work left, so later children are not queried.
        if (reName.hasPendingBindings()) {
            return true;
        }
        if (liWidthAdj.hasPendingBindings()) {
            return true;
        }
        if (liRotation.hasPendingBindings()) {
            return true;
        }
        if (liVirtualStub.hasPendingBindings()) {
            return true;
        }
        if (liKeyPatrolStreet.hasPendingBindings()) {
            return true;
        }
        if (liKeyPatrolCamera.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Every include receives the same owner as this binding.
        reName.setLifecycleOwner(lifecycleOwner);
        liWidthAdj.setLifecycleOwner(lifecycleOwner);
        liRotation.setLifecycleOwner(lifecycleOwner);
        liVirtualStub.setLifecycleOwner(lifecycleOwner);
        liKeyPatrolStreet.setLifecycleOwner(lifecycleOwner);
        liKeyPatrolCamera.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local field id to one include: 0 is reName, 1 liKeyPatrolStreet, 2
        // liVirtualStub, 3 liRotation, 4 liKeyPatrolCamera and 5 liWidthAdj. Any other id reports
        // no change. This order differs from the slot order used in the constructor.
        switch (localFieldId) {
            case 0:
                return onChangeReName((com.daldebex.operategochoose.databinding.PNameBinding) object, fieldId);
            case 1:
                return onChangeLiKeyPatrolStreet((com.daldebex.operategochoose.databinding.KeyPatrolStreetBinding) object, fieldId);
            case 2:
                return onChangeLiVirtualStub((com.daldebex.operategochoose.databinding.VirtualStubBinding) object, fieldId);
            case 3:
                return onChangeLiRotation((com.daldebex.operategochoose.databinding.PRotationBinding) object, fieldId);
            case 4:
                return onChangeLiKeyPatrolCamera((com.daldebex.operategochoose.databinding.KeyPatrolCameraBinding) object, fieldId);
            case 5:
                return onChangeLiWidthAdj((com.daldebex.operategochoose.databinding.WidthAdjBinding) object, fieldId);
        }
        return false;
    }

    // fieldId 0 means every field of the included binding changed
    private boolean onChangeReName(com.daldebex.operategochoose.databinding.PNameBinding ReName, int fieldId) {
        // ORs in this include's bit and returns true; any other fieldId is ignored. Example: if
        // mDirtyFlags was 0 and reName reports fieldId 0, the flags become 0x1 and
        // hasPendingBindings turns true.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiKeyPatrolStreet(com.daldebex.operategochoose.databinding.KeyPatrolStreetBinding LiKeyPatrolStreet, int fieldId) {
        // Follows the same rule as onChangeReName, using bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiVirtualStub(com.daldebex.operategochoose.databinding.VirtualStubBinding LiVirtualStub, int fieldId) {
        // Uses bit 0x4; for example, flags of 0x2 become 0x6.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiRotation(com.daldebex.operategochoose.databinding.PRotationBinding LiRotation, int fieldId) {
        // Uses bit 0x8.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiKeyPatrolCamera(com.daldebex.operategochoose.databinding.KeyPatrolCameraBinding LiKeyPatrolCamera, int fieldId) {
        // Uses bit 0x10.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiWidthAdj(com.daldebex.operategochoose.databinding.WidthAdjBinding LiWidthAdj, int fieldId) {
        // Uses bit 0x20, the last per-include bit, just below the invalidate bit 0x40.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the children run, so a change reported while they execute sets
        // a fresh bit for the next pass instead of being wiped.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs each child's bindings in the same order used by invalidateAll.
        executeBindingsOn(reName);
        executeBindingsOn(liWidthAdj);
        executeBindingsOn(liRotation);
        executeBindingsOn(liVirtualStub);
        executeBindingsOn(liKeyPatrolStreet);
        executeBindingsOn(liKeyPatrolCamera);
    }
}
