/*
 * Exposes the four id'd views of item_bwl_list (a FrameLayout and three TextViews) as final
 * fields, with one FastSelectData reference. Inflate overloads end in
 * ViewDataBinding.inflateInternal and bind overloads end in ViewDataBinding.bind, both with
 * R.layout.item_bwl_list. Overloads without a component use DataBindingUtil.getDefaultComponent().
 * The fields are set once in the protected constructor.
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

import com.drasanix.szkudou.R;
import com.drasanix.szkudou.repository.data.FastSelectData;

/**
 * Typed access to item_bwl_list, plus the single variable itembwl.
 */
public abstract class ItemBwlListBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout FeedAdf;

    @NonNull
    public final TextView itemDel;

    @NonNull
    public final TextView itemdec;

    @NonNull
    public final TextView itemtime;

    /**
     * Only the subclass assigns this, through setItembwl.
     */
    @Bindable
    protected FastSelectData mItembwl;

    /**
     * The three TextView parameters share a type, so their order must match the
     * ItemBwlListBindingImpl call: bindings[2] is itemDel, bindings[3] is itemdec and bindings[1]
     * is itemtime.
     */
    protected ItemBwlListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout FeedAdf, TextView itemDel, TextView itemdec, TextView itemtime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.FeedAdf = FeedAdf;
        this.itemDel = itemDel;
        this.itemdec = itemdec;
        this.itemtime = itemtime;
    }

    /**
     * Abstract; the implementation here stores the item and requests no rebind.
     */
    public abstract void setItembwl(@Nullable FastSelectData itembwl);

    /**
     * Stays null until setItembwl is called.
     */
    @Nullable
    public FastSelectData getItembwl() {
        return mItembwl;
    }

    /**
     * root may be null. The row joins root only when attachToRoot is true.
     */
    @NonNull
    public static ItemBwlListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBwlListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemBwlListBinding>inflateInternal(inflater, R.layout.item_bwl_list, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so layout_ attributes on the row root are not applied until the
     * caller attaches it.
     */
    @NonNull
    public static ItemBwlListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBwlListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemBwlListBinding>inflateInternal(inflater, R.layout.item_bwl_list, null, false, component);
    }

    /**
     * Casts the result of ViewDataBinding.bind, so the view should be an item_bwl_list root.
     */
    public static ItemBwlListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The given component is passed to ViewDataBinding.bind unchanged.
     */
    @Deprecated
    public static ItemBwlListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemBwlListBinding)bind(component, view, R.layout.item_bwl_list);
    }
}
