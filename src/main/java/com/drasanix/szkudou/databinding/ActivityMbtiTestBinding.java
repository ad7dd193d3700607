/*
 * Gives typed, final handles on the ten id-carrying views of activity_mbti_test: a Toolbar, a
 * FrameLayout, four Buttons, a ProgressBar and three TextViews. Every static inflate and bind
 * method ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_mbti_test. The
 * overloads without a component first fetch DataBindingUtil.getDefaultComponent(). The concrete
 * subclass fills each field once from its bindings array.
 */
package com.drasanix.szkudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasanix.szkudou.R;

/**
 * Typed access to the views of activity_mbti_test. The layout declares no variables.
 */
public abstract class ActivityMbtiTestBinding extends ViewDataBinding {

    /**
     * Every view field is final and set once, by the constructor; ActivityMbtiTestBindingImpl
     * reads the views out of its bindings array by slot, for example adfram from slot 10.
     */
    @NonNull
    public final FrameLayout adfram;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final Button btnOptionA;

    @NonNull
    public final Button btnOptionB;

    @NonNull
    public final Button btnPrevious;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final TextView tvQuestion;

    @NonNull
    public final TextView tvQuestionNumber;

    /**
     * The subclass passes 0 for _localFieldCount because it observes no fields. The views are
     * stored exactly as given, so the argument order must stay in step with the field list.
     */
    protected ActivityMbtiTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout adfram, Button btnNext, Button btnOptionA, Button btnOptionB, Button btnPrevious, ProgressBar progressBar, Toolbar toolbar, TextView tvProgress, TextView tvQuestion, TextView tvQuestionNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adfram = adfram;
        this.btnNext = btnNext;
        this.btnOptionA = btnOptionA;
        this.btnOptionB = btnOptionB;
        this.btnPrevious = btnPrevious;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.tvProgress = tvProgress;
        this.tvQuestion = tvQuestion;
        this.tvQuestionNumber = tvQuestionNumber;
    }

    /**
     * Uses the default binding component. With attachToRoot true, the new tree is added to root;
     * otherwise root only supplies layout parameters.
     */
    public static ActivityMbtiTestBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMbtiTestBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMbtiTestBinding>inflateInternal(inflater, R.layout.activity_mbti_test, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent by passing null and false to inflateInternal, so the caller places
     * the returned root itself.
     */
    public static ActivityMbtiTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMbtiTestBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityMbtiTestBinding>inflateInternal(inflater, R.layout.activity_mbti_test, null, false, component);
    }

    /**
     * view should be the root of a tree inflated from activity_mbti_test, because the result of
     * the general bind is cast to this type.
     */
    public static ActivityMbtiTestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMbtiTestBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMbtiTestBinding)bind(component, view, R.layout.activity_mbti_test);
    }
}
