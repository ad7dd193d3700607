/*
 * Holds final, typed references to the twelve id-carrying views of activity_school_search: a
 * Toolbar, an EditText, four Spinners, a RecyclerView, a ProgressBar, three TextViews and a
 * FrameLayout. Every static inflate and bind method ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_school_search. The versions without a component first look up
 * DataBindingUtil.getDefaultComponent(). The concrete subclass fills every field once, from its
 * bindings array.
 */
package com.drasanix.szkudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drasanix.szkudou.R;

/**
 * Typed access to the views of activity_school_search. The screen finds its views by id, so these
 * fields mirror the same views.
 */
public abstract class ActivitySchoolSearchBinding extends ViewDataBinding {

    /**
     * Filled from slot 12, the last id in the subclass map.
     */
    public final FrameLayout adfram;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The spinners come from slots 4, 6, 3 and 5 in field order (spinnerDepartment,
     * spinnerFeature, spinnerLocation, spinnerSchoolLevel), so slot numbers do not follow
     * declaration order.
     */
    @NonNull
    public final Spinner spinnerDepartment;

    @NonNull
    public final Spinner spinnerFeature;

    @NonNull
    public final Spinner spinnerLocation;

    @NonNull
    public final Spinner spinnerSchoolLevel;

    /**
     * From slot 1, the first id in the subclass map.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * tvClearFilter, tvEmpty and tvStatus take slots 8, 11 and 7.
     */
    @NonNull
    public final TextView tvClearFilter;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvStatus;

    /**
     * The argument order must match the field order. The four Spinners share a type, so a swap
     * would compile but bind the wrong filter.
     */
    protected ActivitySchoolSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout adfram, EditText etSearch, ProgressBar progressBar, RecyclerView recyclerView,
        Spinner spinnerDepartment, Spinner spinnerFeature, Spinner spinnerLocation,
        Spinner spinnerSchoolLevel, Toolbar toolbar, TextView tvClearFilter, TextView tvEmpty,
        TextView tvStatus) {
        // The subclass passes 0 for _localFieldCount, since nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.adfram = adfram;
        this.etSearch = etSearch;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.spinnerDepartment = spinnerDepartment;
        this.spinnerFeature = spinnerFeature;
        this.spinnerLocation = spinnerLocation;
        this.spinnerSchoolLevel = spinnerSchoolLevel;
        this.toolbar = toolbar;
        this.tvClearFilter = tvClearFilter;
        this.tvEmpty = tvEmpty;
        this.tvStatus = tvStatus;
    }

    /**
     * Variant that uses the default component; with attachToRoot false, the returned tree is not
     * added to root.
     */
    public static ActivitySchoolSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySchoolSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySchoolSearchBinding>inflateInternal(inflater, R.layout.activity_school_search, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent by passing null and false to inflateInternal.
     */
    public static ActivitySchoolSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySchoolSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivitySchoolSearchBinding>inflateInternal(inflater, R.layout.activity_school_search, null, false, component);
    }

    /**
     * Wraps a tree that is already inflated instead of building one.
     */
    public static ActivitySchoolSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySchoolSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view was inflated from activity_school_search.
        return (ActivitySchoolSearchBinding)bind(component, view, R.layout.activity_school_search);
    }
}
