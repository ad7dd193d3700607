/*
 * Holds typed references to the three views of the activity_spl layout plus one SplViewModel
 * variable. It creates them by inflating that layout or by binding a view already inflated from
 * it. Every inflate and bind overload reaches inflateInternal or the protected bind with
 * R.layout.activity_spl, filling in DataBindingUtil.getDefaultComponent() when no component is
 * given. setSplVm is left to a subclass, and getSplVm reads the mSplVm field that the setter
 * fills.
 */
package com.drasanix.szkudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasanix.szkudou.R;
import com.drasanix.szkudou.activity.spl.SplViewModel;

public abstract class ActivitySplBinding extends ViewDataBinding {

    public final FrameLayout flContent;

    public final WebView loadingwebView;

    public final TextView textView19;

    @Bindable
    protected SplViewModel mSplVm;

    protected ActivitySplBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout flContent, WebView loadingwebView, TextView textView19) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
        this.loadingwebView = loadingwebView;
        this.textView19 = textView19;
    }

    public abstract void setSplVm(@Nullable SplViewModel splVm);

    @Nullable
    public SplViewModel getSplVm() {
        // Returns whatever the subclass setter last stored, so callers must handle null.
        return mSplVm;
    }

    public static ActivitySplBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySplBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySplBinding>inflateInternal(inflater, R.layout.activity_spl, root, attachToRoot, component);
    }

    public static ActivitySplBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySplBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and no attachment, the caller must place binding.getRoot() itself, for
        // example with setContentView.
        return ViewDataBinding.<ActivitySplBinding>inflateInternal(inflater, R.layout.activity_spl, null, false, component);
    }

    public static ActivitySplBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySplBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from activity_spl for the cast to
        // hold.
        return (ActivitySplBinding)bind(component, view, R.layout.activity_spl);
    }
}
