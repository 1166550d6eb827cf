/*
 * Binds fragment_intention_car: a CardView root with a MaterialButton, a RecyclerView and an
 * AppCompatTextView, each required. inflate creates the tree without attaching it, optionally adds
 * it to the parent, then calls bind. bind looks the three children up in a fixed order,
 * btn_add_car, recycler_car_model, tv_car_tit, and the first one that is absent stops the search
 * and is named in the thrown NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.sunautodaren.R;
import com.google.android.material.button.MaterialButton;

public final class IntentionCarBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnAddCar;

  @NonNull
  public final RecyclerView recyclerCarModel;

  @NonNull
  public final AppCompatTextView tvCarTit;

  /**
   * The constructor is private, so instances come only from bind and every field holds a view that
   * was actually found.
   */
  private IntentionCarBinding(@NonNull CardView rootView, @NonNull MaterialButton btnAddCar,
      @NonNull RecyclerView recyclerCarModel, @NonNull AppCompatTextView tvCarTit) {
    this.rootView = rootView;
    this.btnAddCar = btnAddCar;
    this.recyclerCarModel = recyclerCarModel;
    this.tvCarTit = tvCarTit;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IntentionCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntentionCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_intention_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntentionCarBinding bind(@NonNull View rootView) {
    // Breaking out of the block means a required view is missing; id names it.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so on a break id still holds the view that
      // failed. Example: if btn_add_car is found and recycler_car_model is not, id is
      // R.id.recycler_car_model when control leaves the block and tv_car_tit is never searched.
      id = R.id.btn_add_car;
      MaterialButton btnAddCar = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCar == null) {
        break missingId;
      }

      id = R.id.recycler_car_model;
      RecyclerView recyclerCarModel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCarModel == null) {
        break missingId;
      }

      id = R.id.tv_car_tit;
      AppCompatTextView tvCarTit = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTit == null) {
        break missingId;
      }

      // The cast requires the root itself to be a CardView; otherwise ClassCastException is thrown
      // even when all children exist.
      return new IntentionCarBinding((CardView) rootView, btnAddCar, recyclerCarModel, tvCarTit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
