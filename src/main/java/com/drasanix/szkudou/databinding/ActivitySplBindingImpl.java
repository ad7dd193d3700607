/*
 * Concrete binding for activity_spl. mapBindings fills a 4-slot array: slot 0 is the root
 * RelativeLayout, and slots 1 to 3 are the views listed in sViewsWithIds. The constructor casts
 * those views and hands them to the parent fields. setVariable routes the splVm variable id to
 * setSplVm, which only stores the reference in mSplVm. No expression reads the view model, so
 * executeBindings only clears mDirtyFlags.
 */
package com.drasanix.szkudou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drasanix.szkudou.R;
import com.drasanix.szkudou.activity.spl.SplViewModel;

public class ActivitySplBindingImpl extends ActivitySplBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot indices here must match the casts in the private constructor; for example,
        // fl_content at slot 3 becomes flContent.
        sViewsWithIds.put(R.id.loadingwebView, 1);
        sViewsWithIds.put(R.id.textView19, 2);
        sViewsWithIds.put(R.id.fl_content, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySplBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySplBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.webkit.WebView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is nonzero, so hasPendingBindings reports true until executeBindings clears
                // it.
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
        // Returns true only for BR.splVm; any other id leaves the binding unchanged and yields
        // false. A variable that is not a SplViewModel fails the cast with ClassCastException.
        if (com.drasanix.szkudou.BR.splVm == variableId) {
            setSplVm((com.drasanix.szkudou.activity.spl.SplViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSplVm(@Nullable SplViewModel splVm) {
        // Sets no dirty flag and requests no rebind; the stored value is read back through
        // getSplVm.
        this.mSplVm = splVm;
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
