/*
 * Concrete binding for activity_set: it locates the twenty-one id-carrying views and the root
 * LinearLayout, passes them to the parent, and accepts the setVm variable without binding it to
 * any view. The constructor runs mapBindings over a 22-slot array, retags the root and calls
 * invalidateAll. setVariable is the generic entry point: it forwards a matching BR id to setSetVm
 * and reports false for other ids. executeBindings has no expressions to evaluate, so it only
 * zeros mDirtyFlags.
 */
package com.drasanix.szkudou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drasanix.szkudou.R;

/**
 * Binds no expression: executeBindings only clears the flags, and the screen sets the views
 * through the inherited fields.
 */
public class ActivitySetBindingImpl extends ActivitySetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // sIncludes stays null because no included binding layouts are mapped. The map below gives
        // each id its slot, starting at 1 since slot 0 is the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.set_back, 1);
        sViewsWithIds.put(R.id.set_title, 2);
        sViewsWithIds.put(R.id.body_yszx, 3);
        sViewsWithIds.put(R.id.sz_yssz, 4);
        sViewsWithIds.put(R.id.sz_xxsjqd, 5);
        sViewsWithIds.put(R.id.sz_gxqd, 6);
        sViewsWithIds.put(R.id.body_sz, 7);
        sViewsWithIds.put(R.id.mine_sz_ajsy_sw, 8);
        sViewsWithIds.put(R.id.mine_sz_ajzd_sw, 9);
        sViewsWithIds.put(R.id.mine_sz_tskg_sw, 10);
        sViewsWithIds.put(R.id.body_qxsz, 11);
        sViewsWithIds.put(R.id.mine_sz_xgscwbcc_sw, 12);
        sViewsWithIds.put(R.id.qlj1, 13);
        sViewsWithIds.put(R.id.mine_sz_dqwbcc_sw, 14);
        sViewsWithIds.put(R.id.qlj2, 15);
        sViewsWithIds.put(R.id.mine_sz_xjqx_sw, 16);
        sViewsWithIds.put(R.id.qlj3, 17);
        sViewsWithIds.put(R.id.mine_sz_yxazapp_sw, 18);
        sViewsWithIds.put(R.id.qlj4, 19);
        sViewsWithIds.put(R.id.mine_sz_sjztsf_sw, 20);
        sViewsWithIds.put(R.id.qlj5, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the root slot plus the twenty-one ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivitySetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, so the indexes jump around: bodyQxsz
        // is 11, bodySz is 7 and bodyYszx is 3.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[20]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[16]
            , (androidx.appcompat.widget.SwitchCompat) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The root must be a LinearLayout for this cast to succeed.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read; setRootTag then records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2. setSetVm sets no bit, so assigning the view model neither marks
                // the binding dirty nor requests a rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, since the flag starts as all ones and the constructor
            // narrows it to 0x2; executeBindings returns it to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts true and drops to false only for an id other than setVm, which tells the caller
        // whether the variable belongs to this layout.
        boolean variableSet = true;
        // 17 is the id of the setVm variable in BR.
        if (com.drasanix.szkudou.BR.setVm == variableId) {
            // The cast throws ClassCastException if an object that is not a SetViewModel is passed
            // for this id; null passes through.
            setSetVm((com.drasanix.szkudou.activity.set.SetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSetVm(@Nullable com.drasanix.szkudou.activity.set.SetViewModel SetVm) {
        // Stored only; no view reads it.
        this.mSetVm = SetVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the count passed up is 0), so this method returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears every bit. No view is written here, so the switches and text views keep whatever
        // other code sets on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
