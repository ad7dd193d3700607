/*
 * Builds the item_bwl_list binding from an inflated root. mapBindings fills a five-slot array;
 * slots 1 to 4 go to the parent's view fields, and slot 0 is kept as the root LinearLayout.
 * mDirtyFlags, changed only inside blocks synchronized on this, is raised by invalidateAll, read
 * by hasPendingBindings and cleared by executeBindings. setVariable sends the itembwl id to
 * setItembwl and reports false for any other id.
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
public class ItemBwlListBindingImpl extends ItemBwlListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow this order: itemtime 1, itemDel 2, itemdec 3 and FeedAdf 4. The private
        // constructor passes bindings[4] first because FeedAdf is the parent's first view
        // parameter.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemtime, 1);
        sViewsWithIds.put(R.id.itemDel, 2);
        sViewsWithIds.put(R.id.itemdec, 3);
        sViewsWithIds.put(R.id.FeedAdf, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemBwlListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four listed ids at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBwlListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the view at that slot has another type.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a pending rebind, so hasPendingBindings is true right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is nonzero, so hasPendingBindings stays true until executeBindings runs.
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
        // Returns true only for the itembwl id. Any other id leaves mItembwl unchanged.
        boolean variableSet = true;
        // 12 is the id of the itembwl variable in BR.
        if (com.drasanix.szkudou.BR.itembwl == variableId) {
            setItembwl((com.drasanix.szkudou.repository.data.FastSelectData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItembwl(@Nullable com.drasanix.szkudou.repository.data.FastSelectData Itembwl) {
        // Stored only; no view reads it.
        this.mItembwl = Itembwl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because no fields are observed; the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags reset; the four views keep whatever the adapter's code set. The flag
            // word starts with all bits set before the constructor's invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
