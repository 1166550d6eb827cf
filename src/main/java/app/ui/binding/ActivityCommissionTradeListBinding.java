/*
 * Binds the commission trade list screen. inflate creates the layout, and bind resolves a recycler
 * list, a swipe refresh container and two included layouts. Each included layout is bound by its
 * own binding class and stored as that binding, not as a raw view. Code then reaches the empty
 * placeholder's and the title bar's children through emptyLayout and titleLayout. Every instance
 * comes from bind, so all four fields are filled once it returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.sunautodaren.R;

public final class ActivityCommissionTradeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutBaseEmptyListBinding emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TitleLayoutBinding titleLayout;

  private ActivityCommissionTradeListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutBaseEmptyListBinding emptyLayout, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommissionTradeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommissionTradeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching waits for the addView below, which
    // throws NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.activity_commission_trade_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommissionTradeListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.empty_layout;
      // The include is first found as a plain View. Only after its presence is confirmed does its
      // own binding resolve the children inside it.
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // LayoutBaseEmptyListBinding.bind runs before the remaining lookups, so a failure inside it is
      // thrown before the list, refresh or title views are checked.
      LayoutBaseEmptyListBinding binding_emptyLayout = LayoutBaseEmptyListBinding.bind(emptyLayout);

      id = R.id.mRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.mSwipeRefreshLayout;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // A missing title include is reported by this method as title_layout. A failure among the
      // include's own children surfaces from this call instead.
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      // The cast needs a LinearLayout root, or it throws ClassCastException after all lookups
      // succeeded.
      return new ActivityCommissionTradeListBinding((LinearLayout) rootView,
          binding_emptyLayout, recyclerView, swipeRefresh, binding_titleLayout);
    }
    // For example, if the empty layout and list are present but mSwipeRefreshLayout is absent, id
    // holds that refresh id and the title include is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
