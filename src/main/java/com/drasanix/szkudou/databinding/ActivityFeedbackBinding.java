/*
 * Gives the feedback screen typed references to five views of activity_feedback and holds its
 * feedBackVm variable. The constructor stores views that a subclass has already located, and that
 * subclass also supplies setFeedBackVm. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_feedback. The overloads without
 * a component fill one in from DataBindingUtil.getDefaultComponent().
 */
package com.drasanix.szkudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasanix.szkudou.R;
import com.drasanix.szkudou.activity.feedback.FeedBackViewModel;

/**
 * Typed access to activity_feedback, plus the single variable feedBackVm.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {

    @NonNull
    public final TextView aboutUsBack;

    @NonNull
    public final Button aboutUscomit;

    @NonNull
    public final FrameLayout adframFeed;

    @NonNull
    public final EditText feedbackContentInput;

    @NonNull
    public final EditText feedbackcontactInput;

    /**
     * Only the subclass assigns this, through setFeedBackVm.
     */
    @Bindable
    protected FeedBackViewModel mFeedBackVm;

    /**
     * The view parameters come in alphabetical field order, not layout order. _localFieldCount is
     * the number of observable fields the subclass watches.
     */
    protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView aboutUsBack, Button aboutUscomit, FrameLayout adframFeed,
        EditText feedbackContentInput, EditText feedbackcontactInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutUsBack = aboutUsBack;
        this.aboutUscomit = aboutUscomit;
        this.adframFeed = adframFeed;
        this.feedbackContentInput = feedbackContentInput;
        this.feedbackcontactInput = feedbackcontactInput;
    }

    /**
     * The Impl subclass decides what setting the variable does; here the field is only read back
     * through getFeedBackVm.
     */
    public abstract void setFeedBackVm(@Nullable FeedBackViewModel feedBackVm);

    /**
     * Stays null until setFeedBackVm is called.
     */
    @Nullable
    public FeedBackViewModel getFeedBackVm() {
        return mFeedBackVm;
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component was set on DataBindingUtil, which is null if none was
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; a null root gives it no
        // layout params from a parent.
        return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the root view gets layout params only when it is later added
        // somewhere.
        return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
    }

    public static ActivityFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_feedback.
        return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
    }
}
