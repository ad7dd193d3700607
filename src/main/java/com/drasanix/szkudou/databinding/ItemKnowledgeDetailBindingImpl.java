/*
 * Data-binding implementation for the item_knowledge_detail layout. The public constructor has
 * mapBindings walk the inflated root and fill a five-slot array, and the private constructor
 * passes the typed views to the base class. invalidateAll sets a dirty flag and asks for a rebind,
 * and executeBindings later clears that flag. hasPendingBindings reports true only while the flag
 * is still set.
 */
package com.drasanix.szkudou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drasanix.szkudou.R;

/**
 * Stores a KnowledgeDetailData but binds no expression from it. executeBindings only clears the
 * flags, so the views show what the layout or calling code sets.
 */
public class ItemKnowledgeDetailBindingImpl extends ItemKnowledgeDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot indices must match the casts in the private constructor. Slot 0 is the root.
        sViewsWithIds.put(R.id.itemHomeLinear, 1);
        sViewsWithIds.put(R.id.itemKnowledgeTitle, 2);
        sViewsWithIds.put(R.id.itemKnowledgeArrow, 3);
        sViewsWithIds.put(R.id.itemDel, 4);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ItemKnowledgeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 5 covers the root at slot 0 plus the four ids in sViewsWithIds, so the
        // highest index read is bindings[4].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemKnowledgeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange always returns
        // false. The casts follow the base constructor's parameter order rather than slot order,
        // so slot 4 comes first.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clearing the root's layout tag before setRootTag leaves the root tagged with this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings zeroes it.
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
        boolean variableSet = true;
        // Only BR.itemKnowledgeDetail is accepted. Any other id returns false without storing
        // anything.
        if (com.drasanix.szkudou.BR.itemKnowledgeDetail == variableId) {
            setItemKnowledgeDetail((com.drasanix.szkudou.repository.data.KnowledgeDetailData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemKnowledgeDetail(@Nullable com.drasanix.szkudou.repository.data.KnowledgeDetailData ItemKnowledgeDetail) {
        // This only stores the value. It sets no dirty flag and requests no rebind, so no view
        // changes.
        this.mItemKnowledgeDetail = ItemKnowledgeDetail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
