/*
 * Binds fragment_intention_communicate: a CardView root with an inner CardView, an
 * AppCompatEditText, a RecyclerView and two AppCompatTextViews. Both inflate overloads end in
 * bind, which searches the five ids in the order card_res, et_communicate, recycler_pic, tv_tit,
 * tv_warn. The binding is built only when all five are found; otherwise the first absent one is
 * named in a NullPointerException. The root is kept privately and exposed through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.sunautodaren.R;

public final class IntentionCommunicateBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A second CardView bound by card_res, a different object from the root card returned by
   * getRoot.
   */
  @NonNull
  public final CardView cardRes;

  /**
   * Editable text field bound by et_communicate.
   */
  @NonNull
  public final AppCompatEditText etCommunicate;

  @NonNull
  public final RecyclerView recyclerPic;

  @NonNull
  public final AppCompatTextView tvTit;

  @NonNull
  public final AppCompatTextView tvWarn;

  private IntentionCommunicateBinding(@NonNull CardView rootView, @NonNull CardView cardRes,
      @NonNull AppCompatEditText etCommunicate, @NonNull RecyclerView recyclerPic,
      @NonNull AppCompatTextView tvTit, @NonNull AppCompatTextView tvWarn) {
    this.rootView = rootView;
    this.cardRes = cardRes;
    this.etCommunicate = etCommunicate;
    this.recyclerPic = recyclerPic;
    this.tvTit = tvTit;
    this.tvWarn = tvWarn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IntentionCommunicateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntentionCommunicateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_intention_communicate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntentionCommunicateBinding bind(@NonNull View rootView) {
    // Breaking out of the block means a required view is missing; id names it.
    int id;
    // A layout lacking both tv_tit and tv_warn reports only tv_tit, since the break at the first
    // miss skips every later lookup.
    missingId: {
      id = R.id.card_res;
      CardView cardRes = ViewBindings.findChildViewById(rootView, id);
      if (cardRes == null) {
        break missingId;
      }

      id = R.id.et_communicate;
      AppCompatEditText etCommunicate = ViewBindings.findChildViewById(rootView, id);
      if (etCommunicate == null) {
        break missingId;
      }

      id = R.id.recycler_pic;
      RecyclerView recyclerPic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPic == null) {
        break missingId;
      }

      id = R.id.tv_tit;
      AppCompatTextView tvTit = ViewBindings.findChildViewById(rootView, id);
      if (tvTit == null) {
        break missingId;
      }

      id = R.id.tv_warn;
      AppCompatTextView tvWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvWarn == null) {
        break missingId;
      }

      // All five locals are non-null at this point, matching the constructor's @NonNull
      // parameters.
      return new IntentionCommunicateBinding((CardView) rootView, cardRes, etCommunicate,
          recyclerPic, tvTit, tvWarn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
