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

/**
 * Binds activity_login, whose root is a RelativeLayout. All fourteen child views are required, and
 * bind throws on the first one that is absent.
 */
public final class LoginActivityBinding implements g1.c_2 {
  @c.m0_2 private final RelativeLayout root;

  @c.m0_2 public final ImageView backImage;

  @c.m0_2 public final Button applyButton;

  @c.m0_2 public final View codeDivider;

  @c.m0_2 public final ImageView contactUsImage;

  @c.m0_2 public final ImageView deleteImage;

  @c.m0_2 public final EditText phoneEdit;

  @c.m0_2 public final EditText verifyEdit;

  @c.m0_2 public final LinearLayout agreeLayout;

  @c.m0_2 public final CheckBox agreeCheckBox;

  @c.m0_2 public final TextView agreementText;

  @c.m0_2 public final RelativeLayout firstContainer;

  @c.m0_2 public final LinearLayout secondContainer;

  @c.m0_2 public final TextView rebindSmsText;

  @c.m0_2 public final TextView debugText;

  /**
   * Private, so only bind creates instances, and only after checking each view.
   */
  private LoginActivityBinding(@c.m0_2 RelativeLayout root, @c.m0_2 ImageView backImage,
      @c.m0_2 Button applyButton, @c.m0_2 View codeDivider,
      @c.m0_2 ImageView contactUsImage, @c.m0_2 ImageView deleteImage,
      @c.m0_2 EditText phoneEdit, @c.m0_2 EditText verifyEdit,
      @c.m0_2 LinearLayout agreeLayout, @c.m0_2 CheckBox agreeCheckBox,
      @c.m0_2 TextView agreementText, @c.m0_2 RelativeLayout firstContainer,
      @c.m0_2 LinearLayout secondContainer, @c.m0_2 TextView rebindSmsText,
      @c.m0_2 TextView debugText) {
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
  @c.m0_2
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * With no parent, the root is left unattached and takes no layout params from a container.
   */
  @c.m0_2
  public static LoginActivityBinding inflate(@c.m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater keeps the returned view as the layout root. Attaching happens
   * afterwards, which needs a non-null parent when attachToParent is true.
   */
  @c.m0_2
  public static LoginActivityBinding inflate(@c.m0_2 LayoutInflater inflater,
      @c.o0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If several ids are missing, only the first in this order is reported.
   */
  @c.m0_2
  public static LoginActivityBinding bind(@c.m0_2 View rootView) {
    // id holds the view being looked up; a failed lookup breaks out to report it.
    int id;
    missingId: {
      // Reordering these blocks changes which missing id a failure reports, not whether bind
      // fails.
      id = R.id.back_iv;
      ImageView backImage = g1.d_2.a(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.btn_apply;
      Button applyButton = g1.d_2.a(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.code_divider;
      View codeDivider = g1.d_2.a(rootView, id);
      if (codeDivider == null) {
        break missingId;
      }

      id = R.id.contact_us_image;
      ImageView contactUsImage = g1.d_2.a(rootView, id);
      if (contactUsImage == null) {
        break missingId;
      }

      id = R.id.del_iv;
      ImageView deleteImage = g1.d_2.a(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText phoneEdit = g1.d_2.a(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.edit_verify;
      EditText verifyEdit = g1.d_2.a(rootView, id);
      if (verifyEdit == null) {
        break missingId;
      }

      id = R.id.login_agree_layout;
      LinearLayout agreeLayout = g1.d_2.a(rootView, id);
      if (agreeLayout == null) {
        break missingId;
      }

      id = R.id.login_agree_protocol;
      CheckBox agreeCheckBox = g1.d_2.a(rootView, id);
      if (agreeCheckBox == null) {
        break missingId;
      }

      id = R.id.login_agreement;
      TextView agreementText = g1.d_2.a(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.login_first_container;
      RelativeLayout firstContainer = g1.d_2.a(rootView, id);
      if (firstContainer == null) {
        break missingId;
      }

      id = R.id.login_second_container;
      LinearLayout secondContainer = g1.d_2.a(rootView, id);
      if (secondContainer == null) {
        break missingId;
      }

      id = R.id.rebind_sms;
      TextView rebindSmsText = g1.d_2.a(rootView, id);
      if (rebindSmsText == null) {
        break missingId;
      }

      // tv_debug is required like the rest, so a layout without it makes bind throw.
      id = R.id.tv_debug;
      TextView debugText = g1.d_2.a(rootView, id);
      if (debugText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new LoginActivityBinding((RelativeLayout) rootView, backImage, applyButton,
          codeDivider, contactUsImage, deleteImage, phoneEdit, verifyEdit, agreeLayout,
          agreeCheckBox, agreementText, firstContainer, secondContainer, rebindSmsText, debugText);
    }
    // getResourceName turns the int id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
