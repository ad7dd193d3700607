/*
 * Finds the two views of fragment_kuaidi_list once, holds the kuaidiListVm reference, and keeps a
 * dirty-flag word that only records whether a rebind is pending. The constructor maps the view
 * tree into three slots, hands two of them to the base and calls invalidateAll. setVariable routes
 * the kuaidiListVm id to the typed setter. executeBindings clears the flags under the instance
 * lock without touching any view.
 */
package com.drasanix.szkudou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drasanix.szkudou.R;
import com.drasanix.szkudou.fragment.common.CommonListViewModel;

public class FragmentKuaidiListBindingImpl extends FragmentKuaidiListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout and slots 1 and 2 are the views with ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_score, 1);
        sViewsWithIds.put(R.id.btn_assess, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentKuaidiListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentKuaidiListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the button first, so slot 2 comes before slot 1: bindings[2] is the view
        // with id btn_assess and bindings[1] the one with id et_score.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root; setRootTag then stores this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero, so hasPendingBindings reports true until executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (com.drasanix.szkudou.BR.kuaidiListVm == variableId) {
            // A value of another type throws ClassCastException here; null is accepted and clears
            // the reference.
            setKuaidiListVm((com.drasanix.szkudou.fragment.common.CommonListViewModel) variable);
        }
        else {
            // Other ids are left unhandled and reported as such through the false result.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKuaidiListVm(@Nullable CommonListViewModel kuaidiListVm) {
        // Stored only; no view reads it.
        this.mKuaidiListVm = kuaidiListVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every flag; no view is updated from the view model.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
