/*
 * Exposes typed, final handles on the six id-carrying views of activity_news_detail: a
 * FrameLayout, a Toolbar, three TextViews and a WebView. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_news_detail. The overloads
 * without a component supply DataBindingUtil.getDefaultComponent() first and then delegate to the
 * deprecated variants.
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
 * Typed access to activity_news_detail. There are no variables.
 */
public abstract class ActivityNewsDetailBinding extends ViewDataBinding {

    /**
     * Filled from slot 1 of the bindings array that ActivityNewsDetailBindingImpl builds; the
     * remaining fields take slots 2 to 6 in declaration order.
     */
    @NonNull
    public final FrameLayout adfram;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvSource;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final WebView webviewContent;

    /**
     * Stores each view unchanged; the subclass passes 0 for _localFieldCount because no observable
     * fields are tracked.
     */
    protected ActivityNewsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout adfram, Toolbar toolbar, TextView tvDate, TextView tvSource, TextView tvTitle, WebView webviewContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adfram = adfram;
        this.toolbar = toolbar;
        this.tvDate = tvDate;
        this.tvSource = tvSource;
        this.tvTitle = tvTitle;
        this.webviewContent = webviewContent;
    }

    /**
     * With attachToRoot false, root still supplies layout parameters, but the new tree is left
     * unattached.
     */
    public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNewsDetailBinding>inflateInternal(inflater, R.layout.activity_news_detail, root, attachToRoot, component);
    }

    /**
     * Variant with no parent: it passes null and false through to inflateInternal.
     */
    public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityNewsDetailBinding>inflateInternal(inflater, R.layout.activity_news_detail, null, false, component);
    }

    public static ActivityNewsDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the result of the general bind for R.layout.activity_news_detail, so view must be the
     * root of that layout.
     */
    @Deprecated
    public static ActivityNewsDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityNewsDetailBinding)bind(component, view, R.layout.activity_news_detail);
    }
}
