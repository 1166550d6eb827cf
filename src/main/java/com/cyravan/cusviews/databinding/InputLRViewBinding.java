/*
 * inflate first adds the layout's children to the host view. bind then checks four children under
 * the host, tv_left, frame, et_right and iv_clean in that order, and returns them with the host as
 * root. A missing child stops the lookups and throws NullPointerException naming the resource of
 * the first one absent.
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
 * Binding for the merge layout input_lr_view, inflated into the custom view that hosts it.
 */
public final class InputLRViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final LinearLayout frame;

  @NonNull
  public final EditText etRight;

  @NonNull
  public final ImageView ivClean;

  /**
   * Private: instances come only from bind, after each view was found.
   */
  private InputLRViewBinding(@NonNull View rootView, @NonNull TextView tvLeft, @NonNull LinearLayout frame, @NonNull EditText etRight, @NonNull ImageView ivClean) {
    this.rootView = rootView;
    this.tvLeft = tvLeft;
    this.frame = frame;
    this.etRight = etRight;
    this.ivClean = ivClean;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InputLRViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.input_lr_view, parent);
    return bind(parent);
  }

  @NonNull
  public static InputLRViewBinding bind(@NonNull View parent) {
    int id;
    missingId: {
      // Each step sets id before its lookup so the failure path knows which view was missing.
      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(parent, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.frame;
      LinearLayout frame = ViewBindings.findChildViewById(parent, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.et_right;
      EditText etRight = ViewBindings.findChildViewById(parent, id);
      if (etRight == null) {
        break missingId;
      }

      id = R.id.iv_clean;
      ImageView ivClean = ViewBindings.findChildViewById(parent, id);
      if (ivClean == null) {
        break missingId;
      }

      // parent is passed as rootView, so getRoot returns the host, not a view from the layout.
      return new InputLRViewBinding(parent, tvLeft, frame, etRight, ivClean);
    }
    // If the layout lacked iv_clean, the first three lookups succeed and this reports the iv_clean
    // resource name.
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
