/*
 * inflate puts the layout's children straight into parent and then calls bind. bind looks up the
 * five required views under parent in a fixed order and keeps parent itself as the root. The first
 * view not found ends the labelled block early, leaving id set to that view's id, and the error
 * names its resource.
 */
package com.cyravan.cusviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.cusviews.R;

/**
 * Binding for the merge layout edit_text_with_del, inflated into the custom view that hosts it.
 */
public final class EditTextWithDelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llIconHint;

  @NonNull
  public final ImageView ivClean;

  private EditTextWithDelBinding(@NonNull View rootView, @NonNull EditText etInput, @NonNull TextView tvHint, @NonNull ImageView ivSearch, @NonNull LinearLayout llIconHint, @NonNull ImageView ivClean) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.tvHint = tvHint;
    this.ivSearch = ivSearch;
    this.llIconHint = llIconHint;
    this.ivClean = ivClean;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The root is the host view, not a layout view, since the layout brings no root of its own.
    return rootView;
  }

  @NonNull
  public static EditTextWithDelBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // @NonNull is only an annotation, so a null parent is caught here with a clear message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument call attaches to parent; a merge layout cannot be inflated otherwise.
    inflater.inflate(R.layout.edit_text_with_del, parent);
    return bind(parent);
  }

  @NonNull
  public static EditTextWithDelBinding bind(@NonNull View parent) {
    int id;
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(parent, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(parent, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(parent, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_icon_hint;
      LinearLayout llIconHint = ViewBindings.findChildViewById(parent, id);
      if (llIconHint == null) {
        break missingId;
      }

      id = R.id.iv_clean;
      ImageView ivClean = ViewBindings.findChildViewById(parent, id);
      if (ivClean == null) {
        break missingId;
      }

      return new EditTextWithDelBinding(parent, etInput, tvHint, ivSearch, llIconHint, ivClean);
    }
    // id still holds the id of the view not found, for example et_input if the first lookup
    // failed.
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
