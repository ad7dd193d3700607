/*
 * Creates the fragment_memo binding from an inflated root and tracks whether a rebind is pending.
 * The public constructor calls mapBindings with five slots. The private constructor hands slots 4,
 * 2, 3 and 1 to the parent in its parameter order and keeps slot 0 as the root FrameLayout.
 * mDirtyFlags, changed only inside blocks synchronized on this, is set by invalidateAll, tested by
 * hasPendingBindings and zeroed by executeBindings.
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
public class FragmentMemoBindingImpl extends FragmentMemoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow this listing, not the parent's field order: frag_knowledge_list_view
        // is slot 1 and act_bwl_creat is slot 4, so the private constructor reads bindings[4] for
        // actBwlCreat.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frag_knowledge_list_view, 1);
        sViewsWithIds.put(R.id.adfram, 2);
        sViewsWithIds.put(R.id.body_nodata, 3);
        sViewsWithIds.put(R.id.act_bwl_creat, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentMemoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four listed ids at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMemoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts throw ClassCastException if the view at a slot has another type.
        super(bindingComponent, root, 0
            , (com.drasanix.szkudou.widget.DraggableFloatingActionButton) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x2 and schedules a rebind, so hasPendingBindings returns true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true only for the fragKlVm id. Any other id leaves the model unchanged and
        // returns false.
        boolean variableSet = true;
        // 5 is the id of the fragKlVm variable in BR.
        if (com.drasanix.szkudou.BR.fragKlVm == variableId) {
            setFragKlVm((com.drasanix.szkudou.fragment.memo.MemoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragKlVm(@Nullable com.drasanix.szkudou.fragment.memo.MemoViewModel FragKlVm) {
        // Stored only; no view reads it.
        this.mFragKlVm = FragKlVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed with a local field count of 0, so the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags are reset, because no view has a bound expression. The field starts
            // with all bits set before the constructor's invalidateAll lowers it.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
