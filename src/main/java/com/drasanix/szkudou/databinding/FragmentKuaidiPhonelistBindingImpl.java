/*
 * Builds the concrete fragment_kuaidi_phonelist binding. The public constructor maps the inflated
 * tree into a five-slot array, and the private constructor casts slots 1 to 4 into the parent's
 * view fields and keeps slot 0 as the root LinearLayout. A long dirty-flag word, touched only
 * while synchronized on this, is raised by invalidateAll, read by hasPendingBindings and cleared
 * by executeBindings. No expression writes to a view, and setVariable only routes one id to the
 * model setter.
 */
package com.drasanix.szkudou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drasanix.szkudou.R;
import com.drasanix.szkudou.fragment.common.CommonListViewModel;

public class FragmentKuaidiPhonelistBindingImpl extends FragmentKuaidiPhonelistBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array from mapBindings. For example, R.id.rv_content
     * goes to slot 2, which the private constructor casts to RecyclerView and passes as rvContent.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.adfram, 1);
        sViewsWithIds.put(R.id.rv_content, 2);
        sViewsWithIds.put(R.id.tv_tab_drasanix_news, 3);
        sViewsWithIds.put(R.id.tv_tab_parent_guide, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentKuaidiPhonelistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root in slot 0 plus the four ids in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentKuaidiPhonelistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain view tag before setRootTag links this binding to the root, so
        // the binding can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so a pending rebind exists as soon as
        // construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts with every bit set and is lowered to 0x2 by this call in the
                // constructor. Any nonzero value keeps hasPendingBindings true.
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
        // Returns true only for the kuaidiphoneListVm id, so a generic caller can tell whether
        // this layout declares the variable.
        boolean variableSet = true;
        // 14 is BR.kuaidiphoneListVm
        if (com.drasanix.szkudou.BR.kuaidiphoneListVm == variableId) {
            setKuaidiphoneListVm((com.drasanix.szkudou.fragment.common.CommonListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKuaidiphoneListVm(@Nullable CommonListViewModel kuaidiphoneListVm) {
        // Stores the value only. No notifyPropertyChanged or requestRebind follows, so nothing on
        // screen changes.
        this.mKuaidiphoneListVm = kuaidiphoneListVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch follows from the zero local fields: nothing is observed, so the method
        // always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind here, and the views keep whatever the
            // fragment's code set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
