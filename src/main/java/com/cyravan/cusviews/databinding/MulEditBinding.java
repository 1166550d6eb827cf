/*
 * inflate attaches the layout's children to the host, and bind then fetches et_input and
 * tv_length_limit from it, keeping the host as root. If either view is missing, bind throws a
 * NullPointerException that names the absent view's resource.
 */
package com.cyravan.cusviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.cusviews.R;

/**
 * Binding for the merge layout mul_edit, inflated into the custom view that hosts it.
 */
public final class MulEditBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvLengthLimit;

  private MulEditBinding(@NonNull View rootView, @NonNull EditText etInput, @NonNull TextView tvLengthLimit) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.tvLengthLimit = tvLengthLimit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MulEditBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.mul_edit, parent);
    // bind searches the host, which now holds the inflated children.
    return bind(parent);
  }

  @NonNull
  public static MulEditBinding bind(@NonNull View parent) {
    int id;
    // A break from this block skips the constructor call and falls through to the error below.
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(parent, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tv_length_limit;
      TextView tvLengthLimit = ViewBindings.findChildViewById(parent, id);
      if (tvLengthLimit == null) {
        break missingId;
      }

      return new MulEditBinding(parent, etInput, tvLengthLimit);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
