/*
 * Binds the activity_customer_source layout: a ConstraintLayout root holding a save button, an
 * info card, a MulEditText and a choice list. inflate produces an unattached root and forwards it
 * to bind. bind finds these four views by id in that order and returns a binding only if all
 * exist; otherwise it throws naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.cusviews.views.MulEditText;
import com.cyravan.sunautodaren.R;
import com.google.android.material.button.MaterialButton;

public final class CustomerSourceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final CardView cardInfo;

  @NonNull
  public final MulEditText etSource;

  @NonNull
  public final RecyclerView recyclerChoice;

  private CustomerSourceBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull CardView cardInfo, @NonNull MulEditText etSource,
      @NonNull RecyclerView recyclerChoice) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cardInfo = cardInfo;
    this.etSource = etSource;
    this.recyclerChoice = recyclerChoice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate's return value as the layout root instead of parent; with attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_customer_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerSourceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.card_info;
      CardView cardInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardInfo == null) {
        break missingId;
      }

      id = R.id.et_source;
      // Resolved through the generic lookup, so an et_source view of another class throws
      // ClassCastException here rather than the missing-id error.
      MulEditText etSource = ViewBindings.findChildViewById(rootView, id);
      if (etSource == null) {
        break missingId;
      }

      id = R.id.recycler_choice;
      RecyclerView recyclerChoice = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChoice == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new CustomerSourceBinding((ConstraintLayout) rootView, btnSave, cardInfo, etSource,
          recyclerChoice);
    }
    // id still holds the value of the lookup that failed, which is turned here into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
