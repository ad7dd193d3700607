/*
 * Gives final, typed references to the two id-carrying views of activity_school_detail, a Toolbar
 * and a WebView, along with static factories that inflate or bind that layout. inflate and bind
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads.
 * Those overloads call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_school_detail.
 */
package com.drasanix.szkudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasanix.szkudou.R;

/**
 * Typed access to the views of activity_school_detail: the title bar and the page.
 */
public abstract class ActivitySchoolDetailBinding extends ViewDataBinding {

    /**
     * Taken from slot 1 of the subclass bindings array; webView comes from slot 2.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final WebView webView;

    /**
     * Keeps the views exactly as passed; the concrete subclass supplies 0 for the observable-field
     * count.
     */
    protected ActivitySchoolDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Toolbar toolbar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.webView = webView;
    }

    /**
     * Delegates with the default component. If root is null, the tree is returned unattached
     * whatever attachToRoot says.
     */
    public static ActivitySchoolDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySchoolDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySchoolDetailBinding>inflateInternal(inflater, R.layout.activity_school_detail, root, attachToRoot, component);
    }

    /**
     * Passes null as the parent and false for attach, so the caller places the returned root
     * itself.
     */
    public static ActivitySchoolDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySchoolDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivitySchoolDetailBinding>inflateInternal(inflater, R.layout.activity_school_detail, null, false, component);
    }

    /**
     * Wraps a view tree that already exists rather than inflating a new one.
     */
    public static ActivitySchoolDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySchoolDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view was inflated from activity_school_detail.
        return (ActivitySchoolDetailBinding)bind(component, view, R.layout.activity_school_detail);
    }
}
