/*
 * Maps the ids of activity_feedback to fixed slots, finds the views once at construction and
 * passes them to the parent in its parameter order. One dirty flag tracks pending work:
 * invalidateAll sets 0x2 and requests a rebind, hasPendingBindings reports any set bit, and
 * executeBindings clears it. setVariable accepts only BR.feedBackVm.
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
public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is a slot in the array mapBindings fills. The root LinearLayout takes slot
        // 0, so the five ids use slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.about_us_back, 1);
        sViewsWithIds.put(R.id.feedback_content_input, 2);
        sViewsWithIds.put(R.id.feedbackcontact_input, 3);
        sViewsWithIds.put(R.id.about_uscomit, 4);
        sViewsWithIds.put(R.id.adfram_feed, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root plus five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are watched. Slots are reordered to fit the parent's alphabetical
        // parameters: the back text is slot 1, the commit button 4, the frame 5, then the inputs 2
        // and 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until executeBindings runs.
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
        // 4 is the id of the feedBackVm variable in BR.
        if (com.drasanix.szkudou.BR.feedBackVm == variableId) {
            setFeedBackVm((com.drasanix.szkudou.activity.feedback.FeedBackViewModel) variable);
        }
        else {
            // Any other id returns false, telling the caller that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeedBackVm(@Nullable com.drasanix.szkudou.activity.feedback.FeedBackViewModel FeedBackVm) {
        // Stored only; no view reads it.
        this.mFeedBackVm = FeedBackVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No field is observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Writing the 64-bit flag inside the lock keeps a concurrent reader from seeing a torn
            // value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
