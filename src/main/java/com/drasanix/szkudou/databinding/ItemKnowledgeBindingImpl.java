/*
 * Concrete binding for item_knowledge. The constructor gathers the root card and four id-mapped
 * views into a five-slot array and gives the four to the parent. It then clears the root's lookup
 * tag, records itself on the root and asks for a first rebind. No view in this layout carries an
 * expression, so executeBindings only resets mDirtyFlags. setItemKnowledge stores the item in
 * mItemKnowledge, where getItemKnowledge and any code reading the binding can reach it.
 */
package com.drasanix.szkudou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drasanix.szkudou.R;

public class ItemKnowledgeBindingImpl extends ItemKnowledgeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root card, so the four ids take slots 1 to 4; the private constructor
        // reads them back in that numbering.
        sViewsWithIds.put(R.id.itemKnowledgeRoot, 1);
        sViewsWithIds.put(R.id.itemKnowledgeArrow, 2);
        sViewsWithIds.put(R.id.itemKnowledgeTitle, 3);
        sViewsWithIds.put(R.id.itemKnowledgeSubTitle, 4);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ItemKnowledgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemKnowledgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the tag that marked the root for mapBindings before setRootTag records this
        // binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks invalidate-all, and any nonzero value makes hasPendingBindings true.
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
        // Returns false for any other id, so callers can tell the variable is not declared by this
        // layout.
        if (com.drasanix.szkudou.BR.itemKnowledge == variableId) {
            setItemKnowledge((com.drasanix.szkudou.repository.data.KnowledgeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemKnowledge(@Nullable com.drasanix.szkudou.repository.data.KnowledgeItem ItemKnowledge) {
        // Only stores the item; executeBindings reads nothing from it.
        this.mItemKnowledge = ItemKnowledge;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags, which ends the pending state that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
