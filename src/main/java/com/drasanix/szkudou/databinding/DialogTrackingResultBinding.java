/*
 * Wraps the dialog_tracking_result layout with no view fields, so its whole surface is the
 * protected constructor, four inflate factories and two bind factories. Overloads without a
 * component fetch DataBindingUtil's default one and delegate to their deprecated twins. Those
 * twins pass the dialog_tracking_result layout id to ViewDataBinding.inflateInternal or bind.
 */
package com.drasanix.szkudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasanix.szkudou.R;

/**
 * Binding for R.layout.dialog_tracking_result. It has no views with ids and declares no bindable
 * variables.
 */
public abstract class DialogTrackingResultBinding extends ViewDataBinding {
  /**
   * Forwards to the base unchanged; the subclass passes 0 observed fields.
   */
  protected DialogTrackingResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogTrackingResultBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTrackingResultBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root must not be null; when attachToRoot is false it only supplies layout parameters to the
    // inflated view.
    return ViewDataBinding.<DialogTrackingResultBinding>inflateInternal(inflater, R.layout.dialog_tracking_result, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTrackingResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTrackingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller has to attach the returned root view.
    return ViewDataBinding.<DialogTrackingResultBinding>inflateInternal(inflater, R.layout.dialog_tracking_result, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_tracking_result layout.
   */
  public static DialogTrackingResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTrackingResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding found for this layout id is of this type.
    return (DialogTrackingResultBinding)bind(component, view, R.layout.dialog_tracking_result);
  }
}
