/*
 * Binds the fragment_my_order layout, which holds a RecyclerView, a SwipeRefreshLayout and an
 * empty-state layout under a RelativeLayout root. Callers either inflate and bind in one step or
 * bind a view they already have. bind looks up the three children in order and either returns a
 * complete binding or throws a NullPointerException naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyravan.sunautodaren.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMyOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * A nested binding: bind wraps the view at R.id.empty_layout with
   * LayoutBaseEmptyListBinding.bind, so the empty state's children are reached through this
   * object.
   */
  @NonNull
  public final LayoutBaseEmptyListBinding emptyLayout;

  /**
   * Bound from R.id.mRecyclerView; swipeRefreshLayout likewise comes from
   * R.id.mSwipeRefreshLayout, and both field names drop the m prefix.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentMyOrderBinding(@NonNull RelativeLayout root,
      @NonNull LayoutBaseEmptyListBinding emptyLayout, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.root = root;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view itself, so a root is never attached
    // twice; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_layout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      LayoutBaseEmptyListBinding binding_emptyLayout = LayoutBaseEmptyListBinding.bind(emptyLayout);

      id = R.id.mRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.mSwipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a layout whose top view is of another type fails here
      // with ClassCastException.
      return new FragmentMyOrderBinding((RelativeLayout) rootView, binding_emptyLayout,
          recyclerView, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
