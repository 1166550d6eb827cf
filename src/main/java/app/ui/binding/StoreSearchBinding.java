/*
 * Binds activity_store_search, a LinearLayout root holding an address group, four groups named
 * authed, exhibition, golden and vip that each pair a CheckBox, a LinearLayout and a TextView, a
 * SwipeRefreshLayout, a RecyclerView and two included layouts. bind checks nineteen IDs in
 * alphabetical order of field name. It wraps the two included views in their own bindings as it
 * meets them. The first missing ID aborts with a NullPointerException naming that resource. Both
 * inflate overloads end in bind, so a returned instance has every field filled.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.sunautodaren.R;

public final class StoreSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addressIv;

  /**
   * Each address view is found anywhere below the root, so this code does not require addressIv or
   * addressTv to sit inside addressRl.
   */
  @NonNull
  public final RelativeLayout addressRl;

  @NonNull
  public final TextView addressTv;

  /**
   * Each of the four groups is stored as three independent fields. Nothing in this class links a
   * CheckBox to its LinearLayout or TextView.
   */
  @NonNull
  public final CheckBox authedServerCb;

  @NonNull
  public final LinearLayout authedServerLl;

  @NonNull
  public final TextView authedServerTv;

  /**
   * Nested binding built during bind from the view under R.id.empty_layout; its own view is
   * reached through emptyLayout.getRoot().
   */
  @NonNull
  public final LayoutBaseEmptyListBinding emptyLayout;

  @NonNull
  public final CheckBox exhibitionServerCb;

  @NonNull
  public final LinearLayout exhibitionServerLl;

  @NonNull
  public final TextView exhibitionServerTv;

  @NonNull
  public final CheckBox goldenServerCb;

  @NonNull
  public final LinearLayout goldenServerLl;

  @NonNull
  public final TextView goldenServerTv;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  @NonNull
  public final RecyclerView serverStoreRv;

  /**
   * Typed as BaseWhiteTitleBinding, a different class from the CarBaseWhiteTitleBinding used by
   * the car screens.
   */
  @NonNull
  public final BaseWhiteTitleBinding titleLayout;

  @NonNull
  public final CheckBox vipServerCb;

  @NonNull
  public final LinearLayout vipServerLl;

  @NonNull
  public final TextView vipServerTv;

  /**
   * Private, so instances come only from bind after every argument has been found and
   * null-checked.
   */
  private StoreSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView addressIv,
      @NonNull RelativeLayout addressRl, @NonNull TextView addressTv,
      @NonNull CheckBox authedServerCb, @NonNull LinearLayout authedServerLl,
      @NonNull TextView authedServerTv, @NonNull LayoutBaseEmptyListBinding emptyLayout,
      @NonNull CheckBox exhibitionServerCb, @NonNull LinearLayout exhibitionServerLl,
      @NonNull TextView exhibitionServerTv, @NonNull CheckBox goldenServerCb,
      @NonNull LinearLayout goldenServerLl, @NonNull TextView goldenServerTv,
      @NonNull SwipeRefreshLayout mSwipeRefreshLayout, @NonNull RecyclerView serverStoreRv,
      @NonNull BaseWhiteTitleBinding titleLayout, @NonNull CheckBox vipServerCb,
      @NonNull LinearLayout vipServerLl, @NonNull TextView vipServerTv) {
    this.rootView = rootView;
    this.addressIv = addressIv;
    this.addressRl = addressRl;
    this.addressTv = addressTv;
    this.authedServerCb = authedServerCb;
    this.authedServerLl = authedServerLl;
    this.authedServerTv = authedServerTv;
    this.emptyLayout = emptyLayout;
    this.exhibitionServerCb = exhibitionServerCb;
    this.exhibitionServerLl = exhibitionServerLl;
    this.exhibitionServerTv = exhibitionServerTv;
    this.goldenServerCb = goldenServerCb;
    this.goldenServerLl = goldenServerLl;
    this.goldenServerTv = goldenServerTv;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.serverStoreRv = serverStoreRv;
    this.titleLayout = titleLayout;
    this.vipServerCb = vipServerCb;
    this.vipServerLl = vipServerLl;
    this.vipServerTv = vipServerTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching separately keeps the inflated root, not
    // the parent, as bind's input. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_store_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreSearchBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.address_iv;
      ImageView addressIv = ViewBindings.findChildViewById(rootView, id);
      if (addressIv == null) {
        break missingId;
      }

      id = R.id.address_rl;
      RelativeLayout addressRl = ViewBindings.findChildViewById(rootView, id);
      if (addressRl == null) {
        break missingId;
      }

      id = R.id.address_tv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.authed_server_cb;
      CheckBox authedServerCb = ViewBindings.findChildViewById(rootView, id);
      if (authedServerCb == null) {
        break missingId;
      }

      id = R.id.authed_server_ll;
      LinearLayout authedServerLl = ViewBindings.findChildViewById(rootView, id);
      if (authedServerLl == null) {
        break missingId;
      }

      id = R.id.authed_server_tv;
      TextView authedServerTv = ViewBindings.findChildViewById(rootView, id);
      if (authedServerTv == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      // The included layout is fetched as a plain View and wrapped at once. Any exception from
      // LayoutBaseEmptyListBinding.bind therefore propagates before the exhibition, golden and
      // later IDs are checked.
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      LayoutBaseEmptyListBinding binding_emptyLayout = LayoutBaseEmptyListBinding.bind(emptyLayout);

      id = R.id.exhibition_server_cb;
      CheckBox exhibitionServerCb = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionServerCb == null) {
        break missingId;
      }

      id = R.id.exhibition_server_ll;
      LinearLayout exhibitionServerLl = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionServerLl == null) {
        break missingId;
      }

      id = R.id.exhibition_server_tv;
      TextView exhibitionServerTv = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionServerTv == null) {
        break missingId;
      }

      id = R.id.golden_server_cb;
      CheckBox goldenServerCb = ViewBindings.findChildViewById(rootView, id);
      if (goldenServerCb == null) {
        break missingId;
      }

      id = R.id.golden_server_ll;
      LinearLayout goldenServerLl = ViewBindings.findChildViewById(rootView, id);
      if (goldenServerLl == null) {
        break missingId;
      }

      id = R.id.golden_server_tv;
      TextView goldenServerTv = ViewBindings.findChildViewById(rootView, id);
      if (goldenServerTv == null) {
        break missingId;
      }

      // Checked before server_store_rv, so if both are missing the error names
      // mSwipeRefreshLayout.
      id = R.id.mSwipeRefreshLayout;
      SwipeRefreshLayout mSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.server_store_rv;
      RecyclerView serverStoreRv = ViewBindings.findChildViewById(rootView, id);
      if (serverStoreRv == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Wrapped before the vip group is checked, so the nested title binding is built even when a
      // later vip view turns out to be missing.
      BaseWhiteTitleBinding binding_titleLayout = BaseWhiteTitleBinding.bind(titleLayout);

      id = R.id.vip_server_cb;
      CheckBox vipServerCb = ViewBindings.findChildViewById(rootView, id);
      if (vipServerCb == null) {
        break missingId;
      }

      id = R.id.vip_server_ll;
      LinearLayout vipServerLl = ViewBindings.findChildViewById(rootView, id);
      if (vipServerLl == null) {
        break missingId;
      }

      id = R.id.vip_server_tv;
      TextView vipServerTv = ViewBindings.findChildViewById(rootView, id);
      if (vipServerTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root class throws
      // ClassCastException.
      return new StoreSearchBinding((LinearLayout) rootView, addressIv, addressRl, addressTv,
          authedServerCb, authedServerLl, authedServerTv, binding_emptyLayout, exhibitionServerCb,
          exhibitionServerLl, exhibitionServerTv, goldenServerCb, goldenServerLl, goldenServerTv,
          mSwipeRefreshLayout, serverStoreRv, binding_titleLayout, vipServerCb, vipServerLl,
          vipServerTv);
    }
    // Reached only through a break, so id still holds the ID whose lookup failed. For example, a
    // missing vip_server_tv leaves id at R.id.vip_server_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
