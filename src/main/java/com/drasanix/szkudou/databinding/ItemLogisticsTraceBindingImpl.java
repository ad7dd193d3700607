/*
 * Implementation of ItemLogisticsTraceBinding. The root is the only mapped view, since the layout
 * has no ids. The trace detail is only stored, and the dirty flags exist just so that
 * hasPendingBindings turns false once executeBindings has run.
 */
package com.drasanix.szkudou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Stores a LogisticsTraceDetail but binds no expression from it. executeBindings only clears the
 * flags.
 */
public class ItemLogisticsTraceBindingImpl extends ItemLogisticsTraceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ItemLogisticsTraceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 1: only the root is mapped, because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemLogisticsTraceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable is watched, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // The root's layout tag is cleared, and setRootTag then tags the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until executeBindings resets it.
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
        // Only BR.traceDetail is accepted. Any other id returns false. A value that is not a
        // LogisticsTraceDetail fails the cast.
        if (com.drasanix.szkudou.BR.traceDetail == variableId) {
            setTraceDetail((com.drasanix.szkudou.repository.data.LogisticsTraceDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTraceDetail(@Nullable com.drasanix.szkudou.repository.data.LogisticsTraceDetail TraceDetail) {
        // This only stores the value. No flag is set and no rebind is requested.
        this.mTraceDetail = TraceDetail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, because no view reads the variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
