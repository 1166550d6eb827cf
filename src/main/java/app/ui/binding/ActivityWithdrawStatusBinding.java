/*
 * Binds the withdrawal status screen. inflate builds the layout, and bind finds two text views, a
 * state icon and an included title bar. The title bar is wrapped in its own TitleLayoutBinding.
 * The private constructor only stores what bind resolved, so a returned binding never holds a null
 * field.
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

public final class ActivityWithdrawStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backTv;

  @NonNull
  public final TextView resultTipTv;

  @NonNull
  public final ImageView stateIcon;

  @NonNull
  public final TitleLayoutBinding titleLayout;

  private ActivityWithdrawStatusBinding(@NonNull LinearLayout rootView, @NonNull TextView backTv,
      @NonNull TextView resultTipTv, @NonNull ImageView stateIcon,
      @NonNull TitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.backTv = backTv;
    this.resultTipTv = resultTipTv;
    this.stateIcon = stateIcon;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays detached until the
    // caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView below, not by the inflater. A true attachToParent with a
    // null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_withdraw_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawStatusBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.back_tv;
      // A view with this id but not a TextView throws ClassCastException on assignment instead of
      // being reported as missing.
      TextView backTv = ViewBindings.findChildViewById(rootView, id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.result_tip_tv;
      TextView resultTipTv = ViewBindings.findChildViewById(rootView, id);
      if (resultTipTv == null) {
        break missingId;
      }

      id = R.id.stateIcon;
      ImageView stateIcon = ViewBindings.findChildViewById(rootView, id);
      if (stateIcon == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The include's presence is checked here, but its inner views are resolved by
      // TitleLayoutBinding.bind. A failure among them therefore comes from that call, not from the
      // message below.
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityWithdrawStatusBinding((LinearLayout) rootView, backTv, resultTipTv,
          stateIcon, binding_titleLayout);
    }
    // If back_tv is present but result_tip_tv is not, id names result_tip_tv, and the icon and
    // title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
