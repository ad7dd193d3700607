/*
 * Builds the fragment_mine binding. The public constructor asks mapBindings for fourteen slots,
 * and the private constructor casts slots 1 to 13 into the parent's fields and slot 0 into the
 * root LinearLayout. A dirty-flag word, changed under the instance lock, records pending work:
 * invalidateAll raises it, hasPendingBindings reports it and executeBindings clears it without
 * touching any view. setVariable routes only the mineVm id to setMineVm.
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
public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this listing order rather than the parent's field order. title_mine_xtbb_tv
        // is slot 1 and adfram is slot 13, so the private constructor passes bindings[13] first,
        // as adfram.
        sViewsWithIds.put(R.id.title_mine_xtbb_tv, 1);
        sViewsWithIds.put(R.id.tv_bah, 2);
        sViewsWithIds.put(R.id.title_mine_yjfk, 3);
        sViewsWithIds.put(R.id.title_mine_kfdh, 4);
        sViewsWithIds.put(R.id.title_mine_kfyx, 5);
        sViewsWithIds.put(R.id.title_mine_yszc, 6);
        sViewsWithIds.put(R.id.title_mine_fwxy, 7);
        sViewsWithIds.put(R.id.sz_xxsjqd, 8);
        sViewsWithIds.put(R.id.sz_gxqd, 9);
        sViewsWithIds.put(R.id.title_mine_sz, 10);
        sViewsWithIds.put(R.id.title_mine_yszx, 11);
        sViewsWithIds.put(R.id.ggkg, 12);
        sViewsWithIds.put(R.id.adfram, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root at slot 0 plus the thirteen ids at slots 1 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields. Each cast throws ClassCastException if
        // the view at that slot has another type.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag links this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a pending rebind, so hasPendingBindings is true right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is nonzero, so hasPendingBindings returns true until executeBindings zeroes
                // the flags.
                mDirtyFlags = 0x2L;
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
        // An unknown id leaves mMineVm unchanged and returns false.
        boolean variableSet = true;
        // 15 is the id of the mineVm variable in BR.
        if (com.drasanix.szkudou.BR.mineVm == variableId) {
            setMineVm((com.drasanix.szkudou.fragment.mine.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMineVm(@Nullable com.drasanix.szkudou.fragment.mine.MineViewModel MineVm) {
        // Stored only; no view reads it.
        this.mMineVm = MineVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no fields are observed, so the method always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags reset; the thirteen views keep whatever the screen's code set. The
            // flag word begins with all bits set before the constructor's invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
