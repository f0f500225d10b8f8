/*
 * Implements the power-setting binding. Setters store the two data objects, raise bits in a
 * dirty-flag mask and request a rebind; executeBindings later reads the mask and pushes only the
 * affected values into the views. Bit 0x1 marks the battery config object, 0x2 the area object and
 * 0x4 a full invalidation, while higher bits record which branch each derived boolean took. The
 * config object drives three switches and four percentage texts, and the area object drives only
 * the update-time text. Every access to the mask is inside synchronized(this), so setters and the
 * rebind pass always see a consistent value.
 */
package com.daldebex.operategochoose.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldebex.operategochoose.R;

public class ActivityPowerSettingBindingImpl extends ActivityPowerSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: topBar to 9 and btn_commit to 10. The root
        // and the eight views that receive values take slots 0 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 9);
        sViewsWithIds.put(R.id.btn_commit, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPowerSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: the root at 0, the eight value views at 1 to 8, then the two
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPowerSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.hjq.widget.view.SwitchButton) bindings[3]
            , (com.hjq.widget.view.SwitchButton) bindings[7]
            , (com.hjq.widget.view.SwitchButton) bindings[5]
            , (com.hjq.bar.TitleBar) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags used to locate these views while mapping, leaving them null once the
        // fields hold direct references.
        this.mboundView0.setTag(null);
        this.sbChangePower.setTag(null);
        this.sbCycling.setTag(null);
        this.sbExamine.setTag(null);
        this.tvManualExchange.setTag(null);
        this.tvNoCycling.setTag(null);
        this.tvSystemAudit.setTag(null);
        this.tvSystemPower.setTag(null);
        this.tvTime.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty so the first pass fills all views even before any setter runs.
        // For example, tvTime becomes empty while bean is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. Both group tests in executeBindings include it
                // (0x5 = 0x1|0x4 and 0x6 = 0x2|0x4), so both the config group and the time group
                // rebind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial all-ones value also counts as pending until the first executeBindings
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 1 select bindingBean and bean. Any other id returns false and changes nothing.
        // Passing a non-null value of the wrong type makes the cast throw ClassCastException.
        if (2 == variableId) {
            setBindingBean((com.daldebex.operategochoose.http.response.ReplaceBatteryConfigReturn) variable);
        }
        else if (1 == variableId) {
            setBean((com.daldebex.operategochoose.http.response.BatteryByAreaBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBindingBean(@Nullable com.daldebex.operategochoose.http.response.ReplaceBatteryConfigReturn BindingBean) {
        this.mBindingBean = BindingBean;
        synchronized(this) {
            // Only 0x1 is added, so the next pass refreshes the switches and percentages but skips
            // tvTime, because 0x1 & 0x6 is 0.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks registered for id 2 before the rebind is requested.
        notifyPropertyChanged(2);
        // Consecutive setter calls before the rebind runs can share one executeBindings pass,
        // since their bits accumulate in the mask.
        super.requestRebind();
    }
    public void setBean(@Nullable com.daldebex.operategochoose.http.response.BatteryByAreaBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // 0x2 limits the next pass to the update-time text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no observed fields there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and reset under the lock. A setter that runs during this pass
            // therefore sets fresh bits for a later pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daldebex.operategochoose.http.response.ReplaceBatteryConfigReturn bindingBean = mBindingBean;
        com.daldebex.operategochoose.http.response.BatteryByAreaBean bean = mBean;
        java.lang.String bindingBeanLowPowerReplace = null;
        java.lang.String bindingBeanMaintainRentAble = null;
        java.lang.String bindingBeanManualReplaceBattery = null;
        java.lang.String bindingBeanSystemAuditBattery = null;
        java.lang.String bindingBeanManualReplaceBatteryAble = null;
        java.lang.String bindingBeanLowPowerNoRide = null;
        java.lang.String bindingBeanSystemAuditBatteryOam = null;
        java.lang.String bindingBeanLowPowerReplaceStringValue = null;
        java.lang.String bindingBeanManualReplaceBatteryStringValue = null;
        java.lang.String bindingBeanSystemAuditBatteryStringValue = null;
        java.lang.String bindingBeanLowPowerNoRideStringValue = null;
        boolean bindingBeanMaintainRentAbleOn = false;
        boolean bindingBeanManualReplaceBatteryAbleOn = false;
        boolean bindingBeanSystemAuditBatteryOamOn = false;
        java.lang.String beanUpdateTime = null;
        boolean beanUpdateTimeNotEmpty = false;
        java.lang.String beanUpdateTimeLabel = null;
        java.lang.String beanUpdateTimeText = null;

        // 0x5 means the config object changed (0x1) or everything was invalidated (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null config every raw value stays null, so all three switches resolve to
                // off.
                if (bindingBean != null) {
                    // read bindingBean.lowPowerReplace
                    bindingBeanLowPowerReplace = bindingBean.getLowPowerReplace();
                    // read bindingBean.maintainRentAble
                    bindingBeanMaintainRentAble = bindingBean.getMaintainRentAble();
                    // read bindingBean.manualReplaceBattery
                    bindingBeanManualReplaceBattery = bindingBean.getManualReplaceBattery();
                    // read bindingBean.systemAuditBattery
                    bindingBeanSystemAuditBattery = bindingBean.getSystemAuditBattery();
                    // read bindingBean.manualReplaceBatteryAble
                    bindingBeanManualReplaceBatteryAble = bindingBean.getManualReplaceBatteryAble();
                    // read bindingBean.lowPowerNoRide
                    bindingBeanLowPowerNoRide = bindingBean.getLowPowerNoRide();
                    // read bindingBean.systemAuditBatteryOam
                    bindingBeanSystemAuditBatteryOam = bindingBean.getSystemAuditBatteryOam();
                }

                // Appends a percent sign to each raw value. For example, lowPowerReplace "20"
                // becomes "20%", which ends up in tvSystemPower.
                bindingBeanLowPowerReplaceStringValue = bindingBeanLowPowerReplace + "%";
                bindingBeanManualReplaceBatteryStringValue = bindingBeanManualReplaceBattery + "%";
                bindingBeanSystemAuditBatteryStringValue = bindingBeanSystemAuditBattery + "%";
                bindingBeanLowPowerNoRideStringValue = bindingBeanLowPowerNoRide + "%";

                // a switch is on when its value is "1" or "true"
                if (bindingBeanMaintainRentAble != null) {
                    // The comparison is case-sensitive and exact, so values such as "0", "TRUE" or
                    // "yes" leave the switch off.
                    bindingBeanMaintainRentAbleOn = bindingBeanMaintainRentAble.equals("1") || bindingBeanMaintainRentAble.equals("true");
                }
                if (bindingBeanManualReplaceBatteryAble != null) {
                    bindingBeanManualReplaceBatteryAbleOn = bindingBeanManualReplaceBatteryAble.equals("1") || bindingBeanManualReplaceBatteryAble.equals("true");
                }
                if (bindingBeanSystemAuditBatteryOam != null) {
                    bindingBeanSystemAuditBatteryOamOn = bindingBeanSystemAuditBatteryOam.equals("1") || bindingBeanSystemAuditBatteryOam.equals("true");
                }
                // The inner 0x5 test repeats the enclosing one, so exactly one bit of each pair is
                // always set here. For example, maintainRentAble "1" adds 0x400 and "0" adds
                // 0x200.
                if((dirtyFlags & 0x5L) != 0) {
                    if(bindingBeanMaintainRentAbleOn) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(bindingBeanManualReplaceBatteryAbleOn) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(bindingBeanSystemAuditBatteryOamOn) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
        }
        // 0x6 means the area object changed (0x2) or everything was invalidated (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

                // A null bean leaves updateTime null, which TextUtils.isEmpty treats as empty.
                if (bean != null) {
                    // read bean.updateTime
                    beanUpdateTime = bean.getUpdateTime();
                }

                // read !(TextUtils.isEmpty(bean.updateTime))
                beanUpdateTimeNotEmpty = !(android.text.TextUtils.isEmpty(beanUpdateTime));
                // Sets 0x10 when a time is present, which gates building the label below, or 0x8
                // when it is empty.
                if((dirtyFlags & 0x6L) != 0) {
                    if(beanUpdateTimeNotEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }
        // The label is built only for a non-empty time. For example, "12:30" yields the fixed
        // prefix followed by "12:30".
        if ((dirtyFlags & 0x10L) != 0) {
                // read "更新时间：" + (bean.updateTime)
                beanUpdateTimeLabel = "更新时间：" + beanUpdateTime;
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // An empty or missing time clears tvTime instead of showing the prefix alone.
                beanUpdateTimeText = beanUpdateTimeNotEmpty ? beanUpdateTimeLabel : "";
        }

        // Views are written only for groups whose bits are set, so a bean-only change leaves the
        // switches and percentages untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            this.sbChangePower.setChecked(bindingBeanManualReplaceBatteryAbleOn);
            this.sbCycling.setChecked(bindingBeanMaintainRentAbleOn);
            this.sbExamine.setChecked(bindingBeanSystemAuditBatteryOamOn);
            // Switch-to-field pairs are sbChangePower/manualReplaceBatteryAble,
            // sbCycling/maintainRentAble and sbExamine/systemAuditBatteryOam. Text-to-field pairs
            // are tvManualExchange/manualReplaceBattery, tvNoCycling/lowPowerNoRide,
            // tvSystemAudit/systemAuditBattery and tvSystemPower/lowPowerReplace.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvManualExchange, bindingBeanManualReplaceBatteryStringValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoCycling, bindingBeanLowPowerNoRideStringValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSystemAudit, bindingBeanSystemAuditBatteryStringValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSystemPower, bindingBeanLowPowerReplaceStringValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, beanUpdateTimeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bindingBean
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
        flag 3 (0x8L): bean.updateTime is empty
        flag 4 (0x10L): bean.updateTime is not empty
        flag 5 (0x20L): bindingBean.manualReplaceBatteryAble off
        flag 6 (0x40L): bindingBean.manualReplaceBatteryAble on
        flag 7 (0x80L): bindingBean.systemAuditBatteryOam off
        flag 8 (0x100L): bindingBean.systemAuditBatteryOam on
        flag 9 (0x200L): bindingBean.maintainRentAble off
        flag 10 (0x400L): bindingBean.maintainRentAble on
    flag mapping end*/
}
