/*
 * Binds the item_intention_car layout, a CardView holding btnDel and tvModel, to typed fields.
 * inflate uses the optional parent only for layout params and adds the view itself when asked.
 * bind looks up both children and returns a binding with both set, or throws a
 * NullPointerException naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.cyravan.sunautodaren.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemIntentionCarBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final AppCompatImageView btnDel;

  @NonNull
  public final AppCompatTextView tvModel;

  private ItemIntentionCarBinding(@NonNull CardView root, @NonNull AppCompatImageView btnDel,
      @NonNull AppCompatTextView tvModel) {
    this.root = root;
    this.btnDel = btnDel;
    this.tvModel = tvModel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ItemIntentionCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ItemIntentionCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_intention_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntentionCarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before tv_model, so if both IDs are absent the message names btn_del.
      id = R.id.btn_del;
      AppCompatImageView btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.tv_model;
      AppCompatTextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      // Casts the root to CardView; any other root type fails with ClassCastException.
      return new ItemIntentionCarBinding((CardView) rootView, btnDel, tvModel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
