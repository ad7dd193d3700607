/*
 * Gives a screen the id'd views of the fragment_kuaidi_phonelist layout as final typed fields, and
 * keeps one CommonListViewModel reference for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload ends in ViewDataBinding.bind, each with
 * R.layout.fragment_kuaidi_phonelist. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The view fields are set once in the protected constructor
 * and never change after that.
 */
package com.drasanix.szkudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drasanix.szkudou.R;
import com.drasanix.szkudou.fragment.common.CommonListViewModel;

/**
 * Typed access to fragment_kuaidi_phonelist, plus the single variable kuaidiphoneListVm.
 */
public abstract class FragmentKuaidiPhonelistBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout adfram;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final TextView tvTabDrasanixNews;

    @NonNull
    public final TextView tvTabParentGuide;

    /**
     * Only the subclass setter writes this. It stays null until setKuaidiphoneListVm runs.
     */
    @Bindable
    protected CommonListViewModel mKuaidiphoneListVm;

    /**
     * _localFieldCount is forwarded to ViewDataBinding; FragmentKuaidiPhonelistBindingImpl passes
     * 0 because it observes no fields. The two TextView parameters share a type, so their order
     * must match the subclass call, which passes bindings[3] and then bindings[4].
     */
    protected FragmentKuaidiPhonelistBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout adfram, RecyclerView rvContent, TextView tvTabDrasanixNews, TextView tvTabParentGuide) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adfram = adfram;
        this.rvContent = rvContent;
        this.tvTabDrasanixNews = tvTabDrasanixNews;
        this.tvTabParentGuide = tvTabParentGuide;
    }

    /**
     * Abstract so the subclass decides what setting the model triggers; the subclass in this
     * package only stores it.
     */
    public abstract void setKuaidiphoneListVm(@Nullable CommonListViewModel kuaidiphoneListVm);

    @Nullable
    public CommonListViewModel getKuaidiphoneListVm() {
        // Returns whatever was last set, null included.
        return mKuaidiphoneListVm;
    }

    /**
     * The inflated tree is added to root only when attachToRoot is true; root may be null.
     */
    public static FragmentKuaidiPhonelistBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentKuaidiPhonelistBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentKuaidiPhonelistBinding>inflateInternal(inflater, R.layout.fragment_kuaidi_phonelist, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach, so the caller must place getRoot() in a
     * container itself.
     */
    public static FragmentKuaidiPhonelistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentKuaidiPhonelistBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentKuaidiPhonelistBinding>inflateInternal(inflater, R.layout.fragment_kuaidi_phonelist, null, false, component);
    }

    /**
     * The cast assumes the view is a root of fragment_kuaidi_phonelist.
     */
    public static FragmentKuaidiPhonelistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentKuaidiPhonelistBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentKuaidiPhonelistBinding)bind(component, view, R.layout.fragment_kuaidi_phonelist);
    }
}
