/*
 * Gives final, typed references to the twenty-one id-carrying views of activity_set (three
 * LinearLayouts, eight SwitchCompats and ten TextViews) plus one bindable SetViewModel variable.
 * setSetVm is abstract, so the concrete subclass decides how the variable is stored, and getSetVm
 * reads the protected field that it writes. The static inflate and bind methods resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_set. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.drasanix.szkudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasanix.szkudou.R;
import com.drasanix.szkudou.activity.set.SetViewModel;

/**
 * Typed access to activity_set, plus the single variable setVm.
 */
public abstract class ActivitySetBinding extends ViewDataBinding {

    /**
     * From slot 11 of the subclass bindings array; bodySz and bodyYszx take slots 7 and 3.
     */
    @NonNull
    public final LinearLayout bodyQxsz;

    @NonNull
    public final LinearLayout bodySz;

    @NonNull
    public final LinearLayout bodyYszx;

    /**
     * The eight switches take slots 8, 9, 14, 20, 10, 12, 16 and 18 in field order, so field order
     * and slot order differ.
     */
    @NonNull
    public final SwitchCompat mineSzAjsySw;

    @NonNull
    public final SwitchCompat mineSzAjzdSw;

    @NonNull
    public final SwitchCompat mineSzDqwbccSw;

    @NonNull
    public final SwitchCompat mineSzSjztsfSw;

    @NonNull
    public final SwitchCompat mineSzTskgSw;

    @NonNull
    public final SwitchCompat mineSzXgscwbccSw;

    @NonNull
    public final SwitchCompat mineSzXjqxSw;

    @NonNull
    public final SwitchCompat mineSzYxazappSw;

    /**
     * qlj1 to qlj5 take the odd slots 13, 15, 17, 19 and 21 in turn.
     */
    @NonNull
    public final TextView qlj1;

    @NonNull
    public final TextView qlj2;

    @NonNull
    public final TextView qlj3;

    @NonNull
    public final TextView qlj4;

    @NonNull
    public final TextView qlj5;

    /**
     * setBack and setTitle take slots 1 and 2, the first two ids in the subclass map.
     */
    @NonNull
    public final TextView setBack;

    @NonNull
    public final TextView setTitle;

    /**
     * szGxqd, szXxsjqd and szYssz take slots 6, 5 and 4, the reverse of their declaration order.
     */
    @NonNull
    public final TextView szGxqd;

    @NonNull
    public final TextView szXxsjqd;

    @NonNull
    public final TextView szYssz;

    /**
     * Only the subclass assigns this, through setSetVm.
     */
    @Bindable
    protected SetViewModel mSetVm;

    /**
     * The subclass passes 0 for _localFieldCount. Each view argument is stored as given, and the
     * twenty-one arguments must keep this order because many of them share a type.
     */
    protected ActivitySetBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout bodyQxsz, LinearLayout bodySz, LinearLayout bodyYszx,
        SwitchCompat mineSzAjsySw, SwitchCompat mineSzAjzdSw, SwitchCompat mineSzDqwbccSw,
        SwitchCompat mineSzSjztsfSw, SwitchCompat mineSzTskgSw, SwitchCompat mineSzXgscwbccSw,
        SwitchCompat mineSzXjqxSw, SwitchCompat mineSzYxazappSw, TextView qlj1, TextView qlj2,
        TextView qlj3, TextView qlj4, TextView qlj5, TextView setBack, TextView setTitle,
        TextView szGxqd, TextView szXxsjqd, TextView szYssz) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bodyQxsz = bodyQxsz;
        this.bodySz = bodySz;
        this.bodyYszx = bodyYszx;
        this.mineSzAjsySw = mineSzAjsySw;
        this.mineSzAjzdSw = mineSzAjzdSw;
        this.mineSzDqwbccSw = mineSzDqwbccSw;
        this.mineSzSjztsfSw = mineSzSjztsfSw;
        this.mineSzTskgSw = mineSzTskgSw;
        this.mineSzXgscwbccSw = mineSzXgscwbccSw;
        this.mineSzXjqxSw = mineSzXjqxSw;
        this.mineSzYxazappSw = mineSzYxazappSw;
        this.qlj1 = qlj1;
        this.qlj2 = qlj2;
        this.qlj3 = qlj3;
        this.qlj4 = qlj4;
        this.qlj5 = qlj5;
        this.setBack = setBack;
        this.setTitle = setTitle;
        this.szGxqd = szGxqd;
        this.szXxsjqd = szXxsjqd;
        this.szYssz = szYssz;
    }

    /**
     * Abstract, so the concrete binding provides the storage; the subclass's setVariable routes
     * the setVm id here.
     */
    public abstract void setSetVm(@Nullable SetViewModel setVm);

    /**
     * Stays null until setSetVm is called.
     */
    @Nullable
    public SetViewModel getSetVm() {
        return mSetVm;
    }

    /**
     * Variant that uses the default component; root supplies layout parameters and is attached to
     * only when attachToRoot is true.
     */
    @NonNull
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySetBinding>inflateInternal(inflater, R.layout.activity_set, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent by passing null and false.
     */
    @NonNull
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivitySetBinding>inflateInternal(inflater, R.layout.activity_set, null, false, component);
    }

    /**
     * Binds a tree already inflated from activity_set and casts the result to this type.
     */
    public static ActivitySetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySetBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySetBinding)bind(component, view, R.layout.activity_set);
    }
}
