package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyravan.sunautodaren.R;

/**
 * The layout root is itself the SwipeRefreshLayout, so getRoot and refreshLayout return the same
 * object.
 */
public final class CarSourceSearchFragmentBinding implements g1.c_2 {
  @c.m0_2 private final SwipeRefreshLayout root;

  @c.m0_2 public final RecyclerView recyclerView;

  @c.m0_2 public final SwipeRefreshLayout refreshLayout;

  private CarSourceSearchFragmentBinding(@c.m0_2 SwipeRefreshLayout root,
      @c.m0_2 RecyclerView recyclerView, @c.m0_2 SwipeRefreshLayout refreshLayout) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @c.m0_2
  public SwipeRefreshLayout getRoot() {
    return root;
  }

  @c.m0_2
  public static CarSourceSearchFragmentBinding inflate(@c.m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so bind receives the layout root. parent must be non-null when
   * attachToParent is true.
   */
  @c.m0_2
  public static CarSourceSearchFragmentBinding inflate(@c.m0_2 LayoutInflater inflater,
      @c.o0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_car_source_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @c.m0_2
  public static CarSourceSearchFragmentBinding bind(@c.m0_2 View rootView) {
    // id holds the view being looked up; a failed lookup breaks out to report it.
    int id;
    missingId: {
      id = R.id.mRecyclerView;
      RecyclerView recyclerView = g1.d_2.a(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The refresh layout needs no lookup because it is the root. This cast throws
      // ClassCastException if the root has another type.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      return new CarSourceSearchFragmentBinding((SwipeRefreshLayout) rootView, recyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
