/*
 * Holds typed references to the views of the activity_article_cate_brand layout, whose root is a
 * ConstraintLayout. Both inflate overloads end in bind, which looks up the search include, the
 * PageRefreshLayout and the RecyclerView by id and throws on the first one it cannot find. All
 * references are final and fixed at construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.sunautodaren.R;
import com.drake.brv.PageRefreshLayout;

public final class ArticleCateBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included search layout rather than a View, built from the view found
   * under et_search.
   */
  @NonNull
  public final ItemArticleSearchEtBinding etSearch;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView recycler;

  private ArticleCateBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemArticleSearchEtBinding etSearch, @NonNull PageRefreshLayout page,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.page = page;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleCateBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleCateBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs, while
    // passing parent still gives that root layout params suited to it. With attachToParent true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_article_cate_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleCateBrandBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.et_search;
      View etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }
      // The nested bind runs before page and recycler are looked up, so a view missing inside the
      // search include is reported ahead of a missing page or recycler.
      ItemArticleSearchEtBinding binding_etSearch = ItemArticleSearchEtBinding.bind(etSearch);

      id = R.id.page;
      PageRefreshLayout page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new ArticleCateBrandBinding((ConstraintLayout) rootView, binding_etSearch, page,
          recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
