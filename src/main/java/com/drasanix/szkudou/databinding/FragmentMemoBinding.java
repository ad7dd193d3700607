/*
 * Holds the four id'd views of fragment_memo as final typed fields, among them a
 * DraggableFloatingActionButton and a RecyclerView, together with one MemoViewModel reference. The
 * inflate overloads pass R.layout.fragment_memo to ViewDataBinding.inflateInternal, and the bind
 * overloads pass it to ViewDataBinding.bind. When no component is given,
 * DataBindingUtil.getDefaultComponent() is used. The views are assigned once in the protected
 * constructor, so callers read them straight from the fields after inflation.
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
import com.drasanix.szkudou.fragment.memo.MemoViewModel;
import com.drasanix.szkudou.widget.DraggableFloatingActionButton;

/**
 * Typed access to fragment_memo, plus the single variable fragKlVm.
 */
public abstract class FragmentMemoBinding extends ViewDataBinding {

    @NonNull
    public final DraggableFloatingActionButton actBwlCreat;

    @NonNull
    public final FrameLayout adfram;

    @NonNull
    public final TextView bodyNodata;

    @NonNull
    public final RecyclerView fragKnowledgeListView;

    /**
     * Only the subclass assigns this, through setFragKlVm.
     */
    @Bindable
    protected MemoViewModel mFragKlVm;

    /**
     * The arguments arrive already cast by FragmentMemoBindingImpl, which passes slot 4 as
     * actBwlCreat and slot 1 as fragKnowledgeListView. _localFieldCount is forwarded as given, and
     * the subclass passes 0.
     */
    protected FragmentMemoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        DraggableFloatingActionButton actBwlCreat, FrameLayout adfram, TextView bodyNodata,
        RecyclerView fragKnowledgeListView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actBwlCreat = actBwlCreat;
        this.adfram = adfram;
        this.bodyNodata = bodyNodata;
        this.fragKnowledgeListView = fragKnowledgeListView;
    }

    /**
     * Abstract; FragmentMemoBindingImpl only stores the model and requests no rebind.
     */
    public abstract void setFragKlVm(@Nullable MemoViewModel fragKlVm);

    /**
     * Stays null until setFragKlVm is called.
     */
    @Nullable
    public MemoViewModel getFragKlVm() {
        return mFragKlVm;
    }

    /**
     * root may be null. The inflated tree joins root only when attachToRoot is true.
     */
    @NonNull
    public static FragmentMemoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMemoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMemoBinding>inflateInternal(inflater, R.layout.fragment_memo, root, attachToRoot, component);
    }

    /**
     * With no parent, the root's layout_ attributes are not turned into layout params, and the
     * caller must attach getRoot() itself.
     */
    @NonNull
    public static FragmentMemoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMemoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentMemoBinding>inflateInternal(inflater, R.layout.fragment_memo, null, false, component);
    }

    /**
     * For a view inflated elsewhere; the result of ViewDataBinding.bind is cast to
     * FragmentMemoBinding.
     */
    public static FragmentMemoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the given component through unchanged to ViewDataBinding.bind.
     */
    @Deprecated
    public static FragmentMemoBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMemoBinding)bind(component, view, R.layout.fragment_memo);
    }
}
