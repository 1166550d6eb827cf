/*
 * Binds the login screen layout. Its RelativeLayout root holds a back image, phone and
 * verification code inputs, a delete image and divider, an apply button, a contact image, an
 * agreement row with checkbox and text, two containers, an SMS rebind text and a debug text.
 * inflate inflates the detached layout and hands it to bind, which looks up all fourteen children
 * in order. The binding is built only when each lookup succeeds. Otherwise the first missing ID's
 * resource name is thrown inside a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyravan.sunautodaren.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoginActivityBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the layout's top element to it, and getRoot returns
   * it with that type.
   */
  @NonNull private final RelativeLayout root;

  @NonNull public final ImageView backImage;

  @NonNull public final Button applyButton;

  @NonNull public final View codeDivider;

  @NonNull public final ImageView contactUsImage;

  @NonNull public final ImageView deleteImage;

  @NonNull public final EditText phoneEdit;

  @NonNull public final EditText verifyEdit;

  @NonNull public final LinearLayout agreeLayout;

  /**
   * Bound as a CheckBox, so its checked state can be read directly from this field.
   */
  @NonNull public final CheckBox agreeCheckBox;

  @NonNull public final TextView agreementText;

  /**
   * firstContainer is a RelativeLayout and secondContainer a LinearLayout. Both are children found
   * by ID, not the root.
   */
  @NonNull public final RelativeLayout firstContainer;

  @NonNull public final LinearLayout secondContainer;

  @NonNull public final TextView rebindSmsText;

  @NonNull public final TextView debugText;

  private LoginActivityBinding(@NonNull RelativeLayout root, @NonNull ImageView backImage,
      @NonNull Button applyButton, @NonNull View codeDivider,
      @NonNull ImageView contactUsImage, @NonNull ImageView deleteImage,
      @NonNull EditText phoneEdit, @NonNull EditText verifyEdit,
      @NonNull LinearLayout agreeLayout, @NonNull CheckBox agreeCheckBox,
      @NonNull TextView agreementText, @NonNull RelativeLayout firstContainer,
      @NonNull LinearLayout secondContainer, @NonNull TextView rebindSmsText,
      @NonNull TextView debugText) {
    this.root = root;
    this.backImage = backImage;
    this.applyButton = applyButton;
    this.codeDivider = codeDivider;
    this.contactUsImage = contactUsImage;
    this.deleteImage = deleteImage;
    this.phoneEdit = phoneEdit;
    this.verifyEdit = verifyEdit;
    this.agreeLayout = agreeLayout;
    this.agreeCheckBox = agreeCheckBox;
    this.agreementText = agreementText;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.rebindSmsText = rebindSmsText;
    this.debugText = debugText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false leaves the adding to the block below. That block runs only when attachToParent
    // is true, and then it needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; a failed lookup breaks out to report it.
    int id;
    missingId: {
      // Fourteen lookups follow in the order the fields are declared. The first one that returns
      // null sets the reported ID.
      id = R.id.back_iv;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.btn_apply;
      Button applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.code_divider;
      View codeDivider = ViewBindings.findChildViewById(rootView, id);
      if (codeDivider == null) {
        break missingId;
      }

      id = R.id.contact_us_image;
      ImageView contactUsImage = ViewBindings.findChildViewById(rootView, id);
      if (contactUsImage == null) {
        break missingId;
      }

      id = R.id.del_iv;
      ImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      // Both text inputs are EditText. A different widget class under either ID fails with
      // ClassCastException at the assignment, not with the missing-view message.
      id = R.id.edit_phone;
      EditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.edit_verify;
      EditText verifyEdit = ViewBindings.findChildViewById(rootView, id);
      if (verifyEdit == null) {
        break missingId;
      }

      id = R.id.login_agree_layout;
      LinearLayout agreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreeLayout == null) {
        break missingId;
      }

      // The checkbox is looked up separately from agreeLayout, so the binding does not require it
      // to be nested there.
      id = R.id.login_agree_protocol;
      CheckBox agreeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreeCheckBox == null) {
        break missingId;
      }

      id = R.id.login_agreement;
      TextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.login_first_container;
      RelativeLayout firstContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstContainer == null) {
        break missingId;
      }

      id = R.id.login_second_container;
      LinearLayout secondContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondContainer == null) {
        break missingId;
      }

      id = R.id.rebind_sms;
      TextView rebindSmsText = ViewBindings.findChildViewById(rootView, id);
      if (rebindSmsText == null) {
        break missingId;
      }

      // This is the last lookup. If only tv_debug is missing, all thirteen earlier lookups have
      // passed and this ID is the one named in the exception.
      id = R.id.tv_debug;
      TextView debugText = ViewBindings.findChildViewById(rootView, id);
      if (debugText == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout. Every argument after it is non-null at this point.
      return new LoginActivityBinding((RelativeLayout) rootView, backImage, applyButton,
          codeDivider, contactUsImage, deleteImage, phoneEdit, verifyEdit, agreeLayout,
          agreeCheckBox, agreementText, firstContainer, secondContainer, rebindSmsText, debugText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus the resource name from the line above. Callers that
    // want to catch a missing view must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
