/*
 * Typed handle for the item_knowledge layout. It exposes a LinearLayout, an arrow image and title
 * and subtitle text views, plus one bindable variable holding a KnowledgeItem. The parent keeps
 * that variable in mItemKnowledge and returns it from getItemKnowledge, while writing it is left
 * to the concrete subclass's setItemKnowledge. Bindings are made by inflating through an inflate
 * overload, with or without a parent, or by calling bind on a view already inflated from
 * item_knowledge. In each case ViewDataBinding picks the concrete subclass for the layout and
 * hands it the located views.
 */
package com.drasanix.szkudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasanix.szkudou.R;
import com.drasanix.szkudou.repository.data.KnowledgeItem;

public abstract class ItemKnowledgeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemKnowledgeArrow;

  @NonNull
  public final LinearLayout itemKnowledgeRoot;

  @NonNull
  public final TextView itemKnowledgeSubTitle;

  @NonNull
  public final TextView itemKnowledgeTitle;

  /**
   * Null until a setter stores a value; getItemKnowledge returns that same reference.
   */
  @Bindable
  protected KnowledgeItem mItemKnowledge;

  protected ItemKnowledgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemKnowledgeArrow, LinearLayout itemKnowledgeRoot, TextView itemKnowledgeSubTitle,
      TextView itemKnowledgeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemKnowledgeArrow = itemKnowledgeArrow;
    this.itemKnowledgeRoot = itemKnowledgeRoot;
    this.itemKnowledgeSubTitle = itemKnowledgeSubTitle;
    this.itemKnowledgeTitle = itemKnowledgeTitle;
  }

  /**
   * Declared here so callers holding this abstract type can set the item without knowing the
   * concrete subclass.
   */
  public abstract void setItemKnowledge(@Nullable KnowledgeItem itemKnowledge);

  @Nullable
  public KnowledgeItem getItemKnowledge() {
    return mItemKnowledge;
  }

  @NonNull
  public static ItemKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component kept by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated card is added to root, but the binding for the card
    // is still what gets returned.
    return ViewDataBinding.<ItemKnowledgeBinding>inflateInternal(inflater, R.layout.item_knowledge, root, attachToRoot, component);
  }

  @NonNull
  public static ItemKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root comes back detached, and the caller must add it to a container.
    return ViewDataBinding.<ItemKnowledgeBinding>inflateInternal(inflater, R.layout.item_knowledge, null, false, component);
  }

  public static ItemKnowledgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKnowledgeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_knowledge.
    return (ItemKnowledgeBinding)bind(component, view, R.layout.item_knowledge);
  }
}
