/*
 * Holds typed references to the bottom bar and ViewPager2 of the activity_tab layout, plus a
 * TabViewModel variable. It creates them by inflating that layout or by binding a view already
 * inflated from it. Every inflate and bind overload reaches inflateInternal or the protected bind
 * with R.layout.activity_tab, using DataBindingUtil.getDefaultComponent() when no component is
 * passed. setHomeVm is abstract, and getHomeVm returns the mHomeVm field that the implementation
 * fills.
 */
package com.drasanix.szkudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.quarelin.util.base.tab.NavigationBottomBar;
import com.drasanix.szkudou.R;
import com.drasanix.szkudou.activity.home.TabViewModel;

public abstract class ActivityTabBinding extends ViewDataBinding {

    public final NavigationBottomBar tabBottomBar;

    public final ViewPager2 tabViewPager2;

    @Bindable
    protected TabViewModel mHomeVm;

    protected ActivityTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
        NavigationBottomBar tabBottomBar, ViewPager2 tabViewPager2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabBottomBar = tabBottomBar;
        this.tabViewPager2 = tabViewPager2;
    }

    public abstract void setHomeVm(@Nullable TabViewModel homeVm);

    @Nullable
    public TabViewModel getHomeVm() {
        return mHomeVm;
    }

    public static ActivityTabBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTabBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTabBinding>inflateInternal(inflater, R.layout.activity_tab, root, attachToRoot, component);
    }

    public static ActivityTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTabBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and attachToRoot false, the returned root is unattached, and the caller
        // must add binding.getRoot() itself.
        return ViewDataBinding.<ActivityTabBinding>inflateInternal(inflater, R.layout.activity_tab, null, false, component);
    }

    public static ActivityTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTabBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view is the root of a hierarchy inflated from activity_tab.
        return (ActivityTabBinding)bind(component, view, R.layout.activity_tab);
    }
}
