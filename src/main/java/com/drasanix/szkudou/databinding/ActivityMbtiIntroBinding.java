/*
 * Gives MbtiIntroActivity typed access to the start button of activity_mbti_intro. The constructor
 * only stores the button that the subclass located. Every static factory ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.activity_mbti_intro. The overloads without a component
 * supply DataBindingUtil.getDefaultComponent().
 */
package com.drasanix.szkudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasanix.szkudou.R;

/**
 * Typed access to the views of activity_mbti_intro. The layout declares no variables.
 */
public abstract class ActivityMbtiIntroBinding extends ViewDataBinding {

    @NonNull
    public final Button btnStartTest;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the button must
     * already be found in the inflated tree.
     */
    protected ActivityMbtiIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnStartTest) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnStartTest = btnStartTest;
    }

    public static ActivityMbtiIntroBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component was set on DataBindingUtil, which is null if none was
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMbtiIntroBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; a null root supplies no
        // layout params.
        return ViewDataBinding.<ActivityMbtiIntroBinding>inflateInternal(inflater, R.layout.activity_mbti_intro, root, attachToRoot, component);
    }

    public static ActivityMbtiIntroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMbtiIntroBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the root view has no layout params until it is added
        // somewhere.
        return ViewDataBinding.<ActivityMbtiIntroBinding>inflateInternal(inflater, R.layout.activity_mbti_intro, null, false, component);
    }

    public static ActivityMbtiIntroBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMbtiIntroBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_mbti_intro.
        return (ActivityMbtiIntroBinding)bind(component, view, R.layout.activity_mbti_intro);
    }
}
