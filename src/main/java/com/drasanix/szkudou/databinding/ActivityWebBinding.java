/*
 * Gives typed access to activity_web's web view and two text views, and carries one bindable
 * variable, webVM, typed as BaseViewModel. The protected constructor fills the view fields. The
 * variable is written through the abstract setWebVM and read back with getWebVM. The static
 * inflate overloads without a component, and bind, forward with
 * DataBindingUtil.getDefaultComponent() to the deprecated versions, which call the library with
 * R.layout.activity_web.
 */
package com.drasanix.szkudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasanix.szkudou.R;
import com.quarelin.util.base.BaseViewModel;

/**
 * Typed access to activity_web, plus the single variable webVM.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {

    @NonNull
    public final WebView webView;

    @NonNull
    public final TextView webViewBack;

    @NonNull
    public final TextView webViewTitle;

    /**
     * Only the subclass assigns this, through setWebVM.
     */
    @Bindable
    protected BaseViewModel mWebVM;

    /**
     * Receives the web view, then the back text, then the title; the subclass takes these from
     * slots 3, 1 and 2.
     */
    protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
        WebView webView, TextView webViewBack, TextView webViewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
        this.webViewBack = webViewBack;
        this.webViewTitle = webViewTitle;
    }

    /**
     * Implementations must write mWebVM, since getWebVM returns that field.
     */
    public abstract void setWebVM(@Nullable BaseViewModel webVM);

    /**
     * Stays null until setWebVM is called.
     */
    @Nullable
    public BaseViewModel getWebVM() {
        return mWebVM;
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The given component applies to the binding created from this inflation.
        return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
    }

    public static ActivityWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view is the root of an activity_web inflation.
        return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
    }
}
