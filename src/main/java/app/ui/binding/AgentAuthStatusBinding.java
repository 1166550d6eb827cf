/*
 * Binds the result text, state icon and title bar of the activity_agent_auth_status layout to
 * typed fields. inflate inflates the layout without attaching, adds it to the parent if asked,
 * then calls bind. bind resolves the three children in order and throws a NullPointerException
 * naming the first absent ID, so a returned instance has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyravan.sunautodaren.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AgentAuthStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView resultTipTv;

  /**
   * Comes from R.id.stateIcon; the Iv suffix exists only in the field name.
   */
  @NonNull
  public final ImageView stateIconIv;

  @NonNull
  public final BaseWhiteTitleBinding titleLayout;

  private AgentAuthStatusBinding(@NonNull LinearLayout root, @NonNull TextView resultTipTv,
      @NonNull ImageView stateIconIv, @NonNull BaseWhiteTitleBinding titleLayout) {
    this.root = root;
    this.resultTipTv = resultTipTv;
    this.stateIconIv = stateIconIv;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AgentAuthStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params for the root and, when attachToParent is true, must be non-null
   * for the addView call.
   */
  @NonNull
  public static AgentAuthStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_agent_auth_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentAuthStatusBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the missing view for the
    // message built after the block.
    missingId: {
      id = R.id.result_tip_tv;
      TextView resultTipTv = ViewBindings.findChildViewById(rootView, id);
      if (resultTipTv == null) {
        break missingId;
      }

      id = R.id.stateIcon;
      ImageView stateIconIv = ViewBindings.findChildViewById(rootView, id);
      if (stateIconIv == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Wraps the title view in its own binding only after it was found, so
      // BaseWhiteTitleBinding.bind never receives null.
      BaseWhiteTitleBinding binding_titleLayout = BaseWhiteTitleBinding.bind(titleLayout);

      return new AgentAuthStatusBinding((LinearLayout) rootView, resultTipTv, stateIconIv,
          binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
