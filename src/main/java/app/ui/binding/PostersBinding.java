/*
 * Gives typed access to the activity_posters layout, rooted in a LinearLayout, covering three tab
 * containers with their icons and labels, hot and new text views, a ListView, a RecyclerView
 * inside a SwipeRefreshLayout, and two included layouts exposed as nested bindings. Both inflate
 * overloads inflate the layout detached and then call bind. bind resolves ids in alphabetical
 * field order, binds each include as soon as its root is found, and builds the binding only when
 * all eighteen entries resolve. The first missing id ends the lookups and is reported by resource
 * name in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.sunautodaren.R;

public final class PostersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout brandLl;

  /**
   * A nested binding for the included empty-list layout, not a View; its own fields hold the views
   * inside that include.
   */
  @NonNull
  public final LayoutBaseEmptyListBinding emptyLayout;

  @NonNull
  public final LinearLayout hotNewLl;

  @NonNull
  public final TextView hotTv;

  @NonNull
  public final ImageView ivTab1;

  @NonNull
  public final ImageView ivTab2;

  @NonNull
  public final ImageView ivTab3;

  /**
   * Looked up under the id mSwipeRefreshLayout exactly as spelled, unlike the snake_case ids used
   * for the other fields.
   */
  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  @NonNull
  public final ListView menuLv;

  @NonNull
  public final TextView newTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout tab1;

  @NonNull
  public final LinearLayout tab2;

  @NonNull
  public final LinearLayout tab3;

  /**
   * Another nested binding, for the included title layout, built only after the tab containers
   * above it in the lookup order are found.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  private PostersBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout brandLl,
      @NonNull LayoutBaseEmptyListBinding emptyLayout, @NonNull LinearLayout hotNewLl,
      @NonNull TextView hotTv, @NonNull ImageView ivTab1, @NonNull ImageView ivTab2,
      @NonNull ImageView ivTab3, @NonNull SwipeRefreshLayout mSwipeRefreshLayout,
      @NonNull ListView menuLv, @NonNull TextView newTv, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout tab1, @NonNull LinearLayout tab2, @NonNull LinearLayout tab3,
      @NonNull TitleLayoutBinding titleLayout, @NonNull TextView tvTab1, @NonNull TextView tvTab2,
      @NonNull TextView tvTab3) {
    this.rootView = rootView;
    this.brandLl = brandLl;
    this.emptyLayout = emptyLayout;
    this.hotNewLl = hotNewLl;
    this.hotTv = hotTv;
    this.ivTab1 = ivTab1;
    this.ivTab2 = ivTab2;
    this.ivTab3 = ivTab3;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.menuLv = menuLv;
    this.newTv = newTv;
    this.recyclerView = recyclerView;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.titleLayout = titleLayout;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Detached inflation returns the LinearLayout root that bind casts; parent, when given,
    // supplies layout params and receives the root through addView, so it must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_posters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostersBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    // Lookups stop at the first miss: with brand_ll present but empty_layout absent, the message
    // names empty_layout and none of the tabs, lists or texts are checked.
    missingId: {
      id = R.id.brand_ll;
      LinearLayout brandLl = ViewBindings.findChildViewById(rootView, id);
      if (brandLl == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // LayoutBaseEmptyListBinding.bind can throw for a view missing inside the included layout. That
      // error names the inner id, not empty_layout.
      LayoutBaseEmptyListBinding binding_emptyLayout = LayoutBaseEmptyListBinding.bind(emptyLayout);

      id = R.id.hot_new_ll;
      LinearLayout hotNewLl = ViewBindings.findChildViewById(rootView, id);
      if (hotNewLl == null) {
        break missingId;
      }

      id = R.id.hot_tv;
      TextView hotTv = ViewBindings.findChildViewById(rootView, id);
      if (hotTv == null) {
        break missingId;
      }

      id = R.id.iv_tab1;
      ImageView ivTab1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTab1 == null) {
        break missingId;
      }

      id = R.id.iv_tab2;
      ImageView ivTab2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTab2 == null) {
        break missingId;
      }

      id = R.id.iv_tab3;
      ImageView ivTab3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTab3 == null) {
        break missingId;
      }

      id = R.id.mSwipeRefreshLayout;
      SwipeRefreshLayout mSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.menu_lv;
      ListView menuLv = ViewBindings.findChildViewById(rootView, id);
      if (menuLv == null) {
        break missingId;
      }

      id = R.id.new_tv;
      TextView newTv = ViewBindings.findChildViewById(rootView, id);
      if (newTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tab1;
      LinearLayout tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      LinearLayout tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab3;
      LinearLayout tab3 = ViewBindings.findChildViewById(rootView, id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Bound only after tab1 to tab3 are found, so a missing tab id is reported before any fault
      // inside the title include.
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_tab1;
      TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab2;
      TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tv_tab3;
      TextView tvTab3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab3 == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only after every lookup and both nested binds succeed; a
      // root of another type throws ClassCastException here.
      return new PostersBinding((LinearLayout) rootView, brandLl, binding_emptyLayout, hotNewLl,
          hotTv, ivTab1, ivTab2, ivTab3, mSwipeRefreshLayout, menuLv, newTv, recyclerView, tab1,
          tab2, tab3, binding_titleLayout, tvTab1, tvTab2, tvTab3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
