/*
 * Exposes the six id-bearing views of activity_volunteer_school_list as public final fields: a
 * toolbar, a status line, a RecyclerView, a progress bar, an empty-state text and a frame. The
 * static inflate and bind overloads funnel into the deprecated ones that take a component, and
 * those call the library with this layout's resource id. The field values come only from the
 * protected constructor, which the generated subclass calls after it locates each view.
 */
package com.drasanix.szkudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drasanix.szkudou.R;

/**
 * Typed access to the views of activity_volunteer_school_list. The screen finds its views by id, so
 * these fields mirror the same views.
 */
public abstract class ActivityVolunteerSchoolListBinding extends ViewDataBinding {

    public final FrameLayout adfram;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvStatus;

    /**
     * Parameters are in alphabetical order of field name. tvEmpty and tvStatus share a type, so
     * passing them swapped would still compile but would point each field at the wrong view.
     */
    protected ActivityVolunteerSchoolListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout adfram, ProgressBar progressBar, RecyclerView recyclerView, Toolbar toolbar,
        TextView tvEmpty, TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adfram = adfram;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.tvEmpty = tvEmpty;
        this.tvStatus = tvStatus;
    }

    public static ActivityVolunteerSchoolListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the library's default component, so any binding component set app-wide through
        // DataBindingUtil applies here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVolunteerSchoolListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityVolunteerSchoolListBinding>inflateInternal(inflater, R.layout.activity_volunteer_school_list, root, attachToRoot, component);
    }

    public static ActivityVolunteerSchoolListBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, inflateInternal gets null and false, so the layout parameters on the
        // file's root element are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVolunteerSchoolListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityVolunteerSchoolListBinding>inflateInternal(inflater, R.layout.activity_volunteer_school_list, null, false, component);
    }

    public static ActivityVolunteerSchoolListBinding bind(@NonNull View view) {
        // Resolves the binding for a view already inflated from this layout, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVolunteerSchoolListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view was inflated from activity_volunteer_school_list.
        return (ActivityVolunteerSchoolListBinding)bind(component, view, R.layout.activity_volunteer_school_list);
    }
}
