/*
 * Binds activity_my_order_list: a LinearLayout root with a TabLayout, a ViewPager2 and an included
 * title section wrapped in BaseWhiteTitleBinding. bind looks up mTabLayout, title_layout and
 * view_pager in that order. The title_layout view is handed to BaseWhiteTitleBinding.bind, and the
 * field keeps the nested binding. A missing id stops the search and becomes a NullPointerException
 * naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cyravan.sunautodaren.R;
import com.google.android.material.tabs.TabLayout;

public final class MyOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * TabLayout bound by the id mTabLayout, whose entry name has the same spelling as the field.
   */
  @NonNull
  public final TabLayout mTabLayout;

  /**
   * Nested binding for the included title view, not the view itself.
   */
  @NonNull
  public final BaseWhiteTitleBinding titleLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private MyOrderListBinding(@NonNull LinearLayout rootView, @NonNull TabLayout mTabLayout,
      @NonNull BaseWhiteTitleBinding titleLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.mTabLayout = mTabLayout;
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyOrderListBinding bind(@NonNull View rootView) {
    // Breaking out of the block means a required view is missing; id names it.
    int id;
    missingId: {
      id = R.id.mTabLayout;
      TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs before view_pager is searched, so an exception from the nested bind escapes here
      // ahead of any view_pager check.
      BaseWhiteTitleBinding binding_titleLayout = BaseWhiteTitleBinding.bind(titleLayout);

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new MyOrderListBinding((LinearLayout) rootView, mTabLayout, binding_titleLayout,
          viewPager);
    }
    // id still holds the failed lookup, for example R.id.view_pager when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
