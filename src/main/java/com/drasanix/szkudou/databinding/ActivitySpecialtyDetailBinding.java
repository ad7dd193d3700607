/*
 * Gives a screen typed handles to the six views of the activity_specialty_detail layout: a frame,
 * a toolbar, three text views and a web view. The static inflate and bind methods are the entry
 * points. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards, so the deprecated overloads are the ones
 * that call the library. The concrete subclass locates the views and passes them to the protected
 * constructor, which only stores them in the final fields.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasanix.szkudou.R;

/**
 * Typed access to the views of activity_specialty_detail. The layout declares no variables.
 */
public abstract class ActivitySpecialtyDetailBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout adfram;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvSatisfaction;

    @NonNull
    public final TextView tvSpecialtyCode;

    @NonNull
    public final TextView tvSpecialtyName;

    @NonNull
    public final WebView webView;

    /**
     * Arguments arrive already cast by the subclass, so their order must match the order it passes
     * them. The three text views share one type, so a swap would still compile.
     */
    protected ActivitySpecialtyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout adfram, Toolbar toolbar, TextView tvSatisfaction, TextView tvSpecialtyCode, TextView tvSpecialtyName, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adfram = adfram;
        this.toolbar = toolbar;
        this.tvSatisfaction = tvSatisfaction;
        this.tvSpecialtyCode = tvSpecialtyCode;
        this.tvSpecialtyName = tvSpecialtyName;
        this.webView = webView;
    }

    public static ActivitySpecialtyDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySpecialtyDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and the library builds the matching binding
        // subclass for its root; root and attachToRoot behave as in LayoutInflater.inflate.
        return ViewDataBinding.<ActivitySpecialtyDetailBinding>inflateInternal(inflater, R.layout.activity_specialty_detail, root, attachToRoot, component);
    }

    public static ActivitySpecialtyDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySpecialtyDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent, the layout_ parameters on the file's root element are dropped, which
        // matters when the caller adds the view to a container later.
        return ViewDataBinding.<ActivitySpecialtyDetailBinding>inflateInternal(inflater, R.layout.activity_specialty_detail, null, false, component);
    }

    public static ActivitySpecialtyDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySpecialtyDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySpecialtyDetailBinding)bind(component, view, R.layout.activity_specialty_detail);
    }
}
