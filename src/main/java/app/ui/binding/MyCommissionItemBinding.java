/*
 * Gives typed access to the views of one commission list item, whose root is a LinearLayout. The
 * inflate overloads inflate that item layout without attaching it, attach it only on request, and
 * pass the root to bind. bind resolves twelve required children in a fixed order, passing each ID
 * through the shared id variable. It then either builds the instance or throws with the resource
 * name of the first child it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.sunautodaren.R;

public final class MyCommissionItemBinding implements ViewBinding {
  /**
   * Root returned by getRoot. Unlike the other fields, it is not searched for; it is the view
   * passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountText;

  /**
   * Each container field and its text field, such as applyLayout and applyText, come from separate
   * lookups by separate IDs, and bind requires both to be present.
   */
  @NonNull
  public final LinearLayout applyLayout;

  @NonNull
  public final TextView applyText;

  @NonNull
  public final LinearLayout finishLayout;

  @NonNull
  public final TextView finishText;

  @NonNull
  public final ImageView stateImage;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final LinearLayout withdrawLayout;

  @NonNull
  public final ImageView withdrawStateImage;

  @NonNull
  public final TextView withdrawText;

  @NonNull
  public final LinearLayout fromOrderLayout;

  @NonNull
  public final TextView fromOrderText;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been found.
   */
  private MyCommissionItemBinding(@NonNull LinearLayout rootView, @NonNull TextView accountText,
      @NonNull LinearLayout applyLayout, @NonNull TextView applyText,
      @NonNull LinearLayout finishLayout, @NonNull TextView finishText,
      @NonNull ImageView stateImage, @NonNull TextView stateText,
      @NonNull LinearLayout withdrawLayout, @NonNull ImageView withdrawStateImage,
      @NonNull TextView withdrawText, @NonNull LinearLayout fromOrderLayout,
      @NonNull TextView fromOrderText) {
    this.rootView = rootView;
    this.accountText = accountText;
    this.applyLayout = applyLayout;
    this.applyText = applyText;
    this.finishLayout = finishLayout;
    this.finishText = finishText;
    this.stateImage = stateImage;
    this.stateText = stateText;
    this.withdrawLayout = withdrawLayout;
    this.withdrawStateImage = withdrawStateImage;
    this.withdrawText = withdrawText;
    this.fromOrderLayout = fromOrderLayout;
    this.fromOrderText = fromOrderText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCommissionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCommissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the item root rather than parent, which bind depends on.
    View root = inflater.inflate(R.layout.item_my_commission, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers asking to attach must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCommissionItemBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it still names the view that was not found.
    int id;
    // Any null lookup breaks out of this block and reaches the throw below. Because the order is
    // fixed, if both commission_state_tv and from_order_id_tv were missing, only
    // commission_state_tv is reported. A found view of the wrong class throws ClassCastException
    // at its cast instead.
    missingId: {
      id = R.id.commission_account_tv;
      TextView accountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accountText == null) {
        break missingId;
      }

      id = R.id.commission_apply_ll;
      LinearLayout applyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (applyLayout == null) {
        break missingId;
      }

      id = R.id.commission_apply_tv;
      TextView applyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (applyText == null) {
        break missingId;
      }

      id = R.id.commission_finish_ll;
      LinearLayout finishLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (finishLayout == null) {
        break missingId;
      }

      id = R.id.commission_finish_tv;
      TextView finishText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (finishText == null) {
        break missingId;
      }

      id = R.id.commission_state_iv;
      // A Java cast accepts subclasses, so any ImageView subclass carrying this ID also passes.
      ImageView stateImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (stateImage == null) {
        break missingId;
      }

      id = R.id.commission_state_tv;
      TextView stateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.commission_withdraw_ll;
      LinearLayout withdrawLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (withdrawLayout == null) {
        break missingId;
      }

      id = R.id.commission_withdraw_state_iv;
      ImageView withdrawStateImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (withdrawStateImage == null) {
        break missingId;
      }

      id = R.id.commission_withdraw_tv;
      TextView withdrawText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (withdrawText == null) {
        break missingId;
      }

      id = R.id.from_order_id_ll;
      LinearLayout fromOrderLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fromOrderLayout == null) {
        break missingId;
      }

      id = R.id.from_order_id_tv;
      TextView fromOrderText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fromOrderText == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded. rootView must itself be a LinearLayout,
      // or this cast throws ClassCastException.
      return new MyCommissionItemBinding((LinearLayout) rootView, accountText, applyLayout,
          applyText, finishLayout, finishText, stateImage, stateText, withdrawLayout,
          withdrawStateImage, withdrawText, fromOrderLayout, fromOrderText);
    }
    // Converts the failing ID to its resource name so the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
