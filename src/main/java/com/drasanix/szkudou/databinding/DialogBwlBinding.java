/*
 * Gives typed fields for the four views of the dialog_bwl layout (two of the fields are TextViews,
 * one is an EditText) and static factories that either inflate that layout or bind a view already
 * inflated from it. Each overload without a component passes DataBindingUtil's default component
 * to its deprecated twin. That twin hands the dialog_bwl layout id to
 * ViewDataBinding.inflateInternal or bind. The final fields are set once by the protected
 * constructor, which only a subclass can call.
 */
package com.drasanix.szkudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasanix.szkudou.R;

/**
 * Typed access to dialog_bwl; the layout declares no variables.
 */
public abstract class DialogBwlBinding extends ViewDataBinding {

    @NonNull
    public final TextView bwlComitText;

    @NonNull
    public final EditText bwlContentInput;

    @NonNull
    public final TextView bwlQx;

    @NonNull
    public final TextView bwlTitle;

    /**
     * Receives the views in the order of this parameter list; the subclass passes 0 for
     * _localFieldCount because nothing in this layout is observed.
     */
    protected DialogBwlBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView bwlComitText, EditText bwlContentInput, TextView bwlQx, TextView bwlTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bwlComitText = bwlComitText;
        this.bwlContentInput = bwlContentInput;
        this.bwlQx = bwlQx;
        this.bwlTitle = bwlTitle;
    }

    @NonNull
    public static DialogBwlBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBwlBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root; otherwise root, which
        // may be null, only supplies layout parameters.
        return ViewDataBinding.<DialogBwlBinding>inflateInternal(inflater, R.layout.dialog_bwl, root, attachToRoot, component);
    }

    @NonNull
    public static DialogBwlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBwlBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<DialogBwlBinding>inflateInternal(inflater, R.layout.dialog_bwl, null, false, component);
    }

    public static DialogBwlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBwlBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogBwlBinding)bind(component, view, R.layout.dialog_bwl);
    }
}
