/*
 * Gives typed fields for the two id-bearing views of fragment_kuaidi_list, a Button and an
 * EditText. It also holds a bindable CommonListViewModel reference that the subclass sets and this
 * class reads back. The views are fixed once by the constructor. inflate and bind overloads
 * without a component add DataBindingUtil's default one and forward the fragment_kuaidi_list
 * layout id to the ViewDataBinding helpers.
 */
package com.drasanix.szkudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasanix.szkudou.R;
import com.drasanix.szkudou.fragment.common.CommonListViewModel;

/**
 * Typed access to fragment_kuaidi_list (the score box and the assess button), plus the single
 * variable kuaidiListVm.
 */
public abstract class FragmentKuaidiListBinding extends ViewDataBinding {

    @NonNull
    public final Button btnAssess;

    @NonNull
    public final EditText etScore;

    /**
     * Only the subclass assigns this, through setKuaidiListVm.
     */
    @Bindable
    protected CommonListViewModel mKuaidiListVm;

    /**
     * The two views have unrelated types, so a swapped argument order fails to compile; the
     * subclass passes 0 observed fields.
     */
    protected FragmentKuaidiListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnAssess, EditText etScore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAssess = btnAssess;
        this.etScore = etScore;
    }

    /**
     * The subclass stores the given reference so that getKuaidiListVm returns it.
     */
    public abstract void setKuaidiListVm(@Nullable CommonListViewModel kuaidiListVm);

    @Nullable
    public CommonListViewModel getKuaidiListVm() {
        // Null until a view model is passed through setKuaidiListVm or setVariable.
        return mKuaidiListVm;
    }

    public static FragmentKuaidiListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentKuaidiListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the layout is added to root; otherwise root, possibly null, only
        // supplies layout parameters.
        return ViewDataBinding.<FragmentKuaidiListBinding>inflateInternal(inflater, R.layout.fragment_kuaidi_list, root, attachToRoot, component);
    }

    public static FragmentKuaidiListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentKuaidiListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The root view comes back detached, for the caller to add to a container.
        return ViewDataBinding.<FragmentKuaidiListBinding>inflateInternal(inflater, R.layout.fragment_kuaidi_list, null, false, component);
    }

    public static FragmentKuaidiListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentKuaidiListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view was inflated from fragment_kuaidi_list.
        return (FragmentKuaidiListBinding)bind(component, view, R.layout.fragment_kuaidi_list);
    }
}
