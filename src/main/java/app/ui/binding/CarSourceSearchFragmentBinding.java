/*
 * Binds the car source search fragment layout, whose root is itself a SwipeRefreshLayout wrapping
 * a RecyclerView. Only the RecyclerView is looked up. The refresh layout is the root view, so bind
 * reuses it. If the list is missing, bind throws with the list's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyravan.sunautodaren.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CarSourceSearchFragmentBinding implements ViewBinding {
  @NonNull private final SwipeRefreshLayout root;

  @NonNull public final RecyclerView recyclerView;

  /**
   * The same object as root, exposed under its own name next to getRoot.
   */
  @NonNull public final SwipeRefreshLayout refreshLayout;

  private CarSourceSearchFragmentBinding(@NonNull SwipeRefreshLayout root,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return root;
  }

  @NonNull
  public static CarSourceSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarSourceSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_car_source_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarSourceSearchFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; a failed lookup breaks out to report it.
    int id;
    missingId: {
      // This is the only child lookup here, so a failure at this step is the only way to reach the
      // throw below.
      id = R.id.mRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root's own ID is not searched for among its children, so the refresh layout is taken
      // straight from rootView. The cast fails if the layout's root is some other class.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      return new CarSourceSearchFragmentBinding((SwipeRefreshLayout) rootView, recyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
