/*
 * Typed handle for the item_knowledge_detail layout. It exposes an AppCompatImageButton, a
 * LinearLayoutCompat container, an arrow image and a title text view, plus one bindable variable
 * holding a KnowledgeDetailData. The parent keeps that variable in mItemKnowledgeDetail and
 * returns it from getItemKnowledgeDetail. Setting it is left to the concrete subclass, which
 * ViewDataBinding selects for this layout. The inflate overloads build the view tree and the
 * binding in one step, with or without a parent, while bind wraps a view already inflated from
 * item_knowledge_detail.
 */
package com.drasanix.szkudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasanix.szkudou.R;
import com.drasanix.szkudou.repository.data.KnowledgeDetailData;

public abstract class ItemKnowledgeDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton itemDel;

  @NonNull
  public final LinearLayoutCompat itemHomeLinear;

  @NonNull
  public final ImageView itemKnowledgeArrow;

  @NonNull
  public final TextView itemKnowledgeTitle;

  /**
   * Null until the subclass setter stores a value; getItemKnowledgeDetail hands back that same
   * reference.
   */
  @Bindable
  protected KnowledgeDetailData mItemKnowledgeDetail;

  protected ItemKnowledgeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton itemDel, LinearLayoutCompat itemHomeLinear, ImageView itemKnowledgeArrow,
      TextView itemKnowledgeTitle) {
    // The local field count goes unchanged to ViewDataBinding for its observable-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDel = itemDel;
    this.itemHomeLinear = itemHomeLinear;
    this.itemKnowledgeArrow = itemKnowledgeArrow;
    this.itemKnowledgeTitle = itemKnowledgeTitle;
  }

  /**
   * Abstract so callers holding this base type can set the data without knowing the subclass; the
   * subclass decides whether a rebind follows.
   */
  public abstract void setItemKnowledgeDetail(@Nullable KnowledgeDetailData itemKnowledgeDetail);

  @Nullable
  public KnowledgeDetailData getItemKnowledgeDetail() {
    return mItemKnowledgeDetail;
  }

  @NonNull
  public static ItemKnowledgeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component kept by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemKnowledgeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params; the inflated root is added to it only when attachToRoot
    // is true.
    return ViewDataBinding.<ItemKnowledgeDetailBinding>inflateInternal(inflater, R.layout.item_knowledge_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemKnowledgeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemKnowledgeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root has no container layout params
    // and must be added by the caller.
    return ViewDataBinding.<ItemKnowledgeDetailBinding>inflateInternal(inflater, R.layout.item_knowledge_detail, null, false, component);
  }

  public static ItemKnowledgeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKnowledgeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_knowledge_detail.
    return (ItemKnowledgeDetailBinding)bind(component, view, R.layout.item_knowledge_detail);
  }
}
