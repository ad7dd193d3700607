/*
 * Collects the thirteen id'd views of fragment_mine as final typed fields (one FrameLayout, one
 * SwitchCompat and eleven TextViews) and keeps one MineViewModel reference. Every inflate overload
 * ends in ViewDataBinding.inflateInternal and every bind overload ends in ViewDataBinding.bind,
 * both with R.layout.fragment_mine. When no component is passed,
 * DataBindingUtil.getDefaultComponent() is used. The fields are set only in the protected
 * constructor, so they are fixed for the life of the binding.
 */
package com.drasanix.szkudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasanix.szkudou.R;
import com.drasanix.szkudou.fragment.mine.MineViewModel;

/**
 * Typed access to fragment_mine, plus the single variable mineVm.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout adfram;

    /**
     * The only SwitchCompat here. No expression binds its checked state, so code must read and set
     * it directly.
     */
    @NonNull
    public final SwitchCompat ggkg;

    @NonNull
    public final TextView szGxqd;

    @NonNull
    public final TextView szXxsjqd;

    @NonNull
    public final TextView titleMineFwxy;

    @NonNull
    public final TextView titleMineKfdh;

    @NonNull
    public final TextView titleMineKfyx;

    @NonNull
    public final TextView titleMineSz;

    @NonNull
    public final TextView titleMineXtbbTv;

    @NonNull
    public final TextView titleMineYjfk;

    @NonNull
    public final TextView titleMineYszc;

    @NonNull
    public final TextView titleMineYszx;

    @NonNull
    public final TextView tvBah;

    /**
     * Only the subclass assigns this, through setMineVm.
     */
    @Bindable
    protected MineViewModel mMineVm;

    /**
     * The eleven TextView parameters share a type, so the compiler cannot catch a swap, and their
     * order must match the FragmentMineBindingImpl call. For example, bindings[9] goes to szGxqd,
     * bindings[1] to titleMineXtbbTv and bindings[2] to tvBah.
     */
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout adfram, SwitchCompat ggkg, TextView szGxqd, TextView szXxsjqd,
        TextView titleMineFwxy, TextView titleMineKfdh, TextView titleMineKfyx,
        TextView titleMineSz, TextView titleMineXtbbTv, TextView titleMineYjfk,
        TextView titleMineYszc, TextView titleMineYszx, TextView tvBah) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adfram = adfram;
        this.ggkg = ggkg;
        this.szGxqd = szGxqd;
        this.szXxsjqd = szXxsjqd;
        this.titleMineFwxy = titleMineFwxy;
        this.titleMineKfdh = titleMineKfdh;
        this.titleMineKfyx = titleMineKfyx;
        this.titleMineSz = titleMineSz;
        this.titleMineXtbbTv = titleMineXtbbTv;
        this.titleMineYjfk = titleMineYjfk;
        this.titleMineYszc = titleMineYszc;
        this.titleMineYszx = titleMineYszx;
        this.tvBah = tvBah;
    }

    /**
     * Abstract; the implementation here stores the model and does not rebind.
     */
    public abstract void setMineVm(@Nullable MineViewModel mineVm);

    /**
     * Stays null until setMineVm is called.
     */
    @Nullable
    public MineViewModel getMineVm() {
        return mMineVm;
    }

    /**
     * root may be null. The tree is added to root only when attachToRoot is true.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must place getRoot() in its container.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
    }

    /**
     * Casts the result of ViewDataBinding.bind, so the view should be a fragment_mine root.
     */
    public static FragmentMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The given component is handed to ViewDataBinding.bind unchanged.
     */
    @Deprecated
    public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
    }
}
