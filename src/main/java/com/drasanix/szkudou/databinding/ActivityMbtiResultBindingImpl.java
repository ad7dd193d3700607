/*
 * Finds all eighteen views with ids in activity_mbti_result in one pass and binds nothing from
 * data. sViewsWithIds gives each id a slot from 1 to 18, with the root LinearLayout in slot 0, so
 * mapBindings fills an array of 19. The constructor reorders the slots into the parent's
 * alphabetical parameters and tags the root. It then calls invalidateAll, which sets flag 0x1 and
 * requests a rebind. executeBindings only clears that flag.
 */
package com.drasanix.szkudou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drasanix.szkudou.R;

public class ActivityMbtiResultBindingImpl extends ActivityMbtiResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number indexes the array mapBindings returns: toolbar is slot 1 and adfram is slot
        // 18.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tvPersonalityType, 2);
        sViewsWithIds.put(R.id.tvTypeName, 3);
        sViewsWithIds.put(R.id.tvDescription, 4);
        sViewsWithIds.put(R.id.tvEIPercentage, 5);
        sViewsWithIds.put(R.id.progressEI, 6);
        sViewsWithIds.put(R.id.tvSNPercentage, 7);
        sViewsWithIds.put(R.id.progressSN, 8);
        sViewsWithIds.put(R.id.tvTFPercentage, 9);
        sViewsWithIds.put(R.id.progressTF, 10);
        sViewsWithIds.put(R.id.tvJPPercentage, 11);
        sViewsWithIds.put(R.id.progressJP, 12);
        sViewsWithIds.put(R.id.rvStrengths, 13);
        sViewsWithIds.put(R.id.rvWeaknesses, 14);
        sViewsWithIds.put(R.id.rvCareers, 15);
        sViewsWithIds.put(R.id.btnRetakeTest, 16);
        sViewsWithIds.put(R.id.btnShare, 17);
        sViewsWithIds.put(R.id.adfram, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMbtiResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size; it must reach the highest slot, 18, plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityMbtiResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast moves a slot into its alphabetical position. For example, adfram is the first
        // argument but slot 18, and progressJP is the fifth argument but slot 12.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[17]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's tag was cleared just above so that setRootTag can attach this binding to the
        // root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x1L;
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
        // Accepts any id without storing it, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so the switch has no cases and a change never asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Writing the 64-bit flag inside the lock keeps a concurrent hasPendingBindings from
            // reading a torn value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
