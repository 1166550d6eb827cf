/*
 * Binds a store list item: a LinearLayout root with a catalog container, contact, address and map
 * texts, two HorizontalListView lists, a store image and a name text. inflate builds the item from
 * its resource, and bind resolves the eight children by id in declaration order. All eight are
 * passed with the root to the private constructor, so none is null once bind returns.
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
import com.cyravan.sunautodaren.ui.customview.HorizontalListView;

public final class ItemServerStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout catalogLl;

  @NonNull
  public final TextView onlineContactTv;

  @NonNull
  public final TextView serverAddressTv;

  @NonNull
  public final HorizontalListView serverLevelHlv;

  @NonNull
  public final HorizontalListView serverLevelNlv;

  @NonNull
  public final TextView showMapTv;

  @NonNull
  public final ImageView storeImgIv;

  @NonNull
  public final TextView storeNameTv;

  private ItemServerStoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout catalogLl, @NonNull TextView onlineContactTv,
      @NonNull TextView serverAddressTv, @NonNull HorizontalListView serverLevelHlv,
      @NonNull HorizontalListView serverLevelNlv, @NonNull TextView showMapTv,
      @NonNull ImageView storeImgIv, @NonNull TextView storeNameTv) {
    this.rootView = rootView;
    this.catalogLl = catalogLl;
    this.onlineContactTv = onlineContactTv;
    this.serverAddressTv = serverAddressTv;
    this.serverLevelHlv = serverLevelHlv;
    this.serverLevelNlv = serverLevelNlv;
    this.showMapTv = showMapTv;
    this.storeImgIv = storeImgIv;
    this.storeNameTv = storeNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServerStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the item gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServerStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment is the explicit addView below, which
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_server_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServerStoreBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.catalog_ll;
      // catalog_ll is checked first, so if it is absent, none of the other seven views is looked
      // up.
      LinearLayout catalogLl = ViewBindings.findChildViewById(rootView, id);
      if (catalogLl == null) {
        break missingId;
      }

      id = R.id.online_contact_tv;
      TextView onlineContactTv = ViewBindings.findChildViewById(rootView, id);
      if (onlineContactTv == null) {
        break missingId;
      }

      id = R.id.server_address_tv;
      TextView serverAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (serverAddressTv == null) {
        break missingId;
      }

      id = R.id.server_level_hlv;
      // Both list fields share the HorizontalListView type, so swapping server_level_hlv and
      // server_level_nlv in the layout gives no error, only swapped references.
      HorizontalListView serverLevelHlv = ViewBindings.findChildViewById(rootView, id);
      if (serverLevelHlv == null) {
        break missingId;
      }

      id = R.id.server_level_nlv;
      HorizontalListView serverLevelNlv = ViewBindings.findChildViewById(rootView, id);
      if (serverLevelNlv == null) {
        break missingId;
      }

      id = R.id.show_map_tv;
      TextView showMapTv = ViewBindings.findChildViewById(rootView, id);
      if (showMapTv == null) {
        break missingId;
      }

      id = R.id.store_img_iv;
      ImageView storeImgIv = ViewBindings.findChildViewById(rootView, id);
      if (storeImgIv == null) {
        break missingId;
      }

      id = R.id.store_name_tv;
      TextView storeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (storeNameTv == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root and throws ClassCastException otherwise.
      return new ItemServerStoreBinding((LinearLayout) rootView, catalogLl, onlineContactTv,
          serverAddressTv, serverLevelHlv, serverLevelNlv, showMapTv, storeImgIv, storeNameTv);
    }
    // id still holds the last id tried, so the message names the first absent view, such as
    // "Missing required view with ID: com.cyravan.sunautodaren:id/show_map_tv".
    String missingId = rootView.getResources().getResourceName(id);
    // Several absent views still yield one message, naming whichever comes first in the order
    // above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
