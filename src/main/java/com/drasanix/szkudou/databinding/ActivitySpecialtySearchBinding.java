/*
 * Holds typed references to the views of the activity_specialty_search layout. It creates them
 * either by inflating that layout or by binding a view already inflated from it. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or the protected bind, each called with
 * R.layout.activity_specialty_search. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The fields are final and set once in the constructor, so
 * callers read them after inflate or bind returns, and the class declares no bindable variables.
 */
package com.drasanix.szkudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drasanix.szkudou.R;

public abstract class ActivitySpecialtySearchBinding extends ViewDataBinding {

    public final FrameLayout adfram;

    public final TextView btnClearSearch;

    public final Button btnSearch;

    @NonNull
    public final EditText etSearch;

    public final ImageView imageView2;

    @NonNull
    public final LinearLayout llEmptyView;

    @NonNull
    public final LinearLayout llFilterSection;

    @NonNull
    public final RecyclerView rvSpecialtyList;

    @NonNull
    public final Spinner spinnerCategory;

    @NonNull
    public final Spinner spinnerLevel;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvEmptyMessage;

    @NonNull
    public final TextView tvResultCount;

    /**
     * Subclasses must pass each view in field order. The two LinearLayouts, two Spinners and three
     * TextViews share types, so a swapped argument still compiles but binds the wrong view.
     */
    protected ActivitySpecialtySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout adfram, TextView btnClearSearch, Button btnSearch, EditText etSearch, ImageView imageView2,
        LinearLayout llEmptyView, LinearLayout llFilterSection, RecyclerView rvSpecialtyList, Spinner spinnerCategory,
        Spinner spinnerLevel, Toolbar toolbar, TextView tvEmptyMessage, TextView tvResultCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adfram = adfram;
        this.btnClearSearch = btnClearSearch;
        this.btnSearch = btnSearch;
        this.etSearch = etSearch;
        this.imageView2 = imageView2;
        this.llEmptyView = llEmptyView;
        this.llFilterSection = llFilterSection;
        this.rvSpecialtyList = rvSpecialtyList;
        this.spinnerCategory = spinnerCategory;
        this.spinnerLevel = spinnerLevel;
        this.toolbar = toolbar;
        this.tvEmptyMessage = tvEmptyMessage;
        this.tvResultCount = tvResultCount;
    }

    public static ActivitySpecialtySearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component. When attachToRoot is false,
        // root only supplies layout parameters for the inflated root view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySpecialtySearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySpecialtySearchBinding>inflateInternal(inflater, R.layout.activity_specialty_search, root, attachToRoot, component);
    }

    public static ActivitySpecialtySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must place binding.getRoot()
        // itself, for example with setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySpecialtySearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivitySpecialtySearchBinding>inflateInternal(inflater, R.layout.activity_specialty_search, null, false, component);
    }

    public static ActivitySpecialtySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySpecialtySearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from activity_specialty_search; only
        // then does the cast to this type hold.
        return (ActivitySpecialtySearchBinding)bind(component, view, R.layout.activity_specialty_search);
    }
}
