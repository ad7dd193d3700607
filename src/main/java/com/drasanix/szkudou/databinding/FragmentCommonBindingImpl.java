/*
 * Finds the fragment_common views once, holds the itemListVm reference, and keeps a dirty-flag
 * word that only records whether a rebind is pending. The constructor maps the view tree into a
 * twenty-slot array and passes slots 1 to 19 to the base fields in constructor order. It keeps
 * slot 0 as the root LinearLayout and calls invalidateAll to schedule a rebind. setVariable routes
 * the itemListVm id to the typed setter, which only stores the reference. executeBindings reads no
 * variable and just clears the flags under the instance lock.
 */
package com.drasanix.szkudou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drasanix.szkudou.R;
import com.drasanix.szkudou.fragment.common.CommonListViewModel;

public class FragmentCommonBindingImpl extends FragmentCommonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id gets a fixed slot from 1 to 19, in the order the base constructor takes the
        // views; slot 0 stays for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.adfram, 1);
        sViewsWithIds.put(R.id.btn_cdx, 2);
        sViewsWithIds.put(R.id.btn_czy, 3);
        sViewsWithIds.put(R.id.btn_mbit, 4);
        sViewsWithIds.put(R.id.btnSearch, 5);
        sViewsWithIds.put(R.id.et_school_input, 6);
        sViewsWithIds.put(R.id.iv_edit_score, 7);
        sViewsWithIds.put(R.id.ll_rush_schools, 8);
        sViewsWithIds.put(R.id.ll_safe_schools, 9);
        sViewsWithIds.put(R.id.ll_stable_schools, 10);
        sViewsWithIds.put(R.id.progress_score, 11);
        sViewsWithIds.put(R.id.rl_progress_container, 12);
        sViewsWithIds.put(R.id.rv_news, 13);
        sViewsWithIds.put(R.id.tv_more_news, 14);
        sViewsWithIds.put(R.id.tv_rush_count, 15);
        sViewsWithIds.put(R.id.tv_safe_count, 16);
        sViewsWithIds.put(R.id.tv_score_display, 17);
        sViewsWithIds.put(R.id.tv_score_label, 18);
        sViewsWithIds.put(R.id.tv_stable_count, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root plus the nineteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type its base field expects, so bindings[11], the view with id
        // progress_score, becomes progressScore; a layout change that alters a view's type fails
        // here with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.drasanix.szkudou.view.ColorProgressKtView) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, then setRootTag stores this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero, so hasPendingBindings reports true until executeBindings clears it.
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
        // 11 is BR.itemListVm
        if (com.drasanix.szkudou.BR.itemListVm == variableId) {
            // The cast throws ClassCastException if a value of another type is passed under this
            // id; null passes and clears the reference.
            setItemListVm((com.drasanix.szkudou.fragment.common.CommonListViewModel) variable);
        }
        else {
            // Any other id is reported as not handled, so the caller can tell the variable was not
            // set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemListVm(@Nullable CommonListViewModel itemListVm) {
        // Assigns the field only: no flag is set and no rebind is requested, so nothing on screen
        // changes from this call.
        this.mItemListVm = itemListVm;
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
            // Resets all flags, whichever bits were set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
