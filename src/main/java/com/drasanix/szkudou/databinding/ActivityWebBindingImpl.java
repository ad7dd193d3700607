/*
 * Builds the activity_web binding. The constructor maps three ids to slots 1 to 3, passes the web
 * view, back text and title text to the parent, tags the root with the binding and invalidates.
 * setVariable accepts only the webVM id and routes it to setWebVM. No step reads the model, so
 * executeBindings has only the dirty flags to reset.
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
public class ActivityWebBindingImpl extends ActivityWebBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webViewBack, 1);
        sViewsWithIds.put(R.id.webViewTitle, 2);
        sViewsWithIds.put(R.id.webView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks the pending pass. setWebVM leaves mDirtyFlags alone, so a new model
                // does not by itself schedule a pass.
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
        // 20 is the id of the webVM variable in BR.
        if (com.drasanix.szkudou.BR.webVM == variableId) {
            setWebVM((com.quarelin.util.base.BaseViewModel) variable);
        }
        else {
            // Returning false signals that the id names no variable of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setWebVM(@Nullable com.quarelin.util.base.BaseViewModel WebVM) {
        // Stored only; no view reads it.
        this.mWebVM = WebVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so every change callback returns false and nothing is bound again.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 under the lock turns hasPendingBindings false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
