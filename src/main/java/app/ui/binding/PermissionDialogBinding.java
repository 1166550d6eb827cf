/*
 * Binds the dialog_permisson_layout view tree, whose root is a LinearLayout, to thirteen required
 * TextViews. inflate creates the tree and passes the root to bind, which looks each ID up in turn.
 * The binding exists only if all thirteen are found; otherwise bind throws, naming the first
 * absent ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.sunautodaren.R;

/**
 * Instances are only created by bind, so holding one means every public field refers to a view
 * found in the same tree.
 */
public final class PermissionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAudioDesc;

  @NonNull
  public final TextView tvAudioTitle;

  @NonNull
  public final TextView tvCameraDesc;

  @NonNull
  public final TextView tvCameraTitle;

  @NonNull
  public final TextView tvCardDesc;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvIphoneDesc;

  @NonNull
  public final TextView tvIphoneTitle;

  @NonNull
  public final TextView tvLocationDesc;

  @NonNull
  public final TextView tvLocationTitle;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order must match both the assignments below and the argument list in bind. With
   * thirteen TextView parameters of the same type, a swap compiles without error and binds a field
   * to the wrong view.
   */
  private PermissionDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAudioDesc,
      @NonNull TextView tvAudioTitle, @NonNull TextView tvCameraDesc,
      @NonNull TextView tvCameraTitle, @NonNull TextView tvCardDesc,
      @NonNull TextView tvCardTitle, @NonNull TextView tvIphoneDesc,
      @NonNull TextView tvIphoneTitle, @NonNull TextView tvLocationDesc,
      @NonNull TextView tvLocationTitle, @NonNull TextView tvNegative,
      @NonNull TextView tvPositive, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvAudioDesc = tvAudioDesc;
    this.tvAudioTitle = tvAudioTitle;
    this.tvCameraDesc = tvCameraDesc;
    this.tvCameraTitle = tvCameraTitle;
    this.tvCardDesc = tvCardDesc;
    this.tvCardTitle = tvCardTitle;
    this.tvIphoneDesc = tvIphoneDesc;
    this.tvIphoneTitle = tvIphoneTitle;
    this.tvLocationDesc = tvLocationDesc;
    this.tvLocationTitle = tvLocationTitle;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the LinearLayout root passed to bind, typed more narrowly than the View that
   * ViewBinding.getRoot declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, leaving the returned root detached until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root. With true, it would
    // return parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.dialog_permisson_layout, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent; with attachToParent true and parent null, this line
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before searching, and the first null result breaks to the code after
    // the block. Example: if every view up to tv_negative exists but tv_positive does not, id is
    // left as R.id.tv_positive and tv_title is never searched.
    missingId: {
      id = R.id.tv_audio_desc;
      TextView tvAudioDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioDesc == null) {
        break missingId;
      }

      id = R.id.tv_audio_title;
      TextView tvAudioTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioTitle == null) {
        break missingId;
      }

      id = R.id.tv_camera_desc;
      TextView tvCameraDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraDesc == null) {
        break missingId;
      }

      id = R.id.tv_camera_title;
      TextView tvCameraTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraTitle == null) {
        break missingId;
      }

      id = R.id.tv_card_desc;
      TextView tvCardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDesc == null) {
        break missingId;
      }

      id = R.id.tv_card_title;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_iphone_desc;
      TextView tvIphoneDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvIphoneDesc == null) {
        break missingId;
      }

      id = R.id.tv_iphone_title;
      TextView tvIphoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIphoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_location_desc;
      TextView tvLocationDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationDesc == null) {
        break missingId;
      }

      id = R.id.tv_location_title;
      TextView tvLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTitle == null) {
        break missingId;
      }

      id = R.id.tv_negative;
      TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tv_positive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      // tv_title is searched last, so it is reported only when all twelve earlier IDs were found.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast is applied to the root only after all thirteen lookups succeed; any
      // other root type throws ClassCastException here.
      return new PermissionDialogBinding((LinearLayout) rootView, tvAudioDesc, tvAudioTitle,
          tvCameraDesc, tvCameraTitle, tvCardDesc, tvCardTitle, tvIphoneDesc, tvIphoneTitle,
          tvLocationDesc, tvLocationTitle, tvNegative, tvPositive, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
