/*
 * Gives typed access to the views of the activity_common_protocol layout: an agree row with its
 * checkbox, an apply button, a content text and an included title bar. The inflate overloads build
 * the view tree and hand it to bind, which finds each child once by id and stores it in a final
 * field. Callers use getRoot as the screen's content and read the fields afterwards.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyravan.sunautodaren.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCommonProtocolBinding implements ViewBinding {
  /**
   * Typed by the cast in bind, so a layout whose top element is not a LinearLayout fails there
   * with a ClassCastException, even after every lookup has passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout agreeLayout;

  @NonNull
  public final CheckBox agreeProtocol;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final TextView content;

  @NonNull
  public final TitleLayoutBinding titleLayout;

  private ActivityCommonProtocolBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout agreeLayout, @NonNull CheckBox agreeProtocol,
      @NonNull Button btnApply, @NonNull TextView content, @NonNull TitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.agreeLayout = agreeLayout;
    this.agreeProtocol = agreeProtocol;
    this.btnApply = btnApply;
    this.content = content;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching is done by addView below, so
    // attachToParent true with a null parent fails on that call.
    View root = inflater.inflate(R.layout.activity_common_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonProtocolBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    // Lookups stop at the first miss. If agree_protocol is absent, id still holds
    // R.id.agree_protocol at the break, so the error names it and btn_apply, content and
    // title_layout are never searched.
    missingId: {
      id = R.id.agree_layout;
      LinearLayout agreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreeLayout == null) {
        break missingId;
      }

      id = R.id.agree_protocol;
      CheckBox agreeProtocol = ViewBindings.findChildViewById(rootView, id);
      if (agreeProtocol == null) {
        break missingId;
      }

      id = R.id.btn_apply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      return new ActivityCommonProtocolBinding((LinearLayout) rootView, agreeLayout, agreeProtocol,
          btnApply, content, binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
