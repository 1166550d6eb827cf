/*
 * Binds the activity_customers layout, a ConstraintLayout root with a PageRefreshLayout, a
 * customer list and three filter text views. inflate passes the unattached root to bind, which
 * looks up page, the list and the three filters in that order. bind returns the binding only when
 * all five are found; otherwise it throws a NullPointerException carrying the first missing id's
 * resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.sunautodaren.R;
import com.drake.brv.PageRefreshLayout;

public final class CustomersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.page; the field's name matches that id, as every field here matches its own
   * id.
   */
  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView recyclerCustomer;

  @NonNull
  public final AppCompatTextView tvFilterDate;

  @NonNull
  public final AppCompatTextView tvFilterIntent;

  @NonNull
  public final AppCompatTextView tvFilterVisitDate;

  private CustomersBinding(@NonNull ConstraintLayout rootView, @NonNull PageRefreshLayout page,
      @NonNull RecyclerView recyclerCustomer, @NonNull AppCompatTextView tvFilterDate,
      @NonNull AppCompatTextView tvFilterIntent, @NonNull AppCompatTextView tvFilterVisitDate) {
    this.rootView = rootView;
    this.page = page;
    this.recyclerCustomer = recyclerCustomer;
    this.tvFilterDate = tvFilterDate;
    this.tvFilterIntent = tvFilterIntent;
    this.tvFilterVisitDate = tvFilterVisitDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this root, not parent; attaching is done by addView
    // only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_customers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomersBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // This is the first lookup, so a layout lacking page fails here and none of the later ids
      // are searched.
      id = R.id.page;
      PageRefreshLayout page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      id = R.id.recycler_customer;
      RecyclerView recyclerCustomer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCustomer == null) {
        break missingId;
      }

      id = R.id.tv_filter_date;
      AppCompatTextView tvFilterDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterDate == null) {
        break missingId;
      }

      id = R.id.tv_filter_intent;
      AppCompatTextView tvFilterIntent = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterIntent == null) {
        break missingId;
      }

      id = R.id.tv_filter_visit_date;
      AppCompatTextView tvFilterVisitDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterVisitDate == null) {
        break missingId;
      }

      // All five views exist at this point; the root cast fails with ClassCastException unless the
      // layout's top view is a ConstraintLayout.
      return new CustomersBinding((ConstraintLayout) rootView, page, recyclerCustomer, tvFilterDate,
          tvFilterIntent, tvFilterVisitDate);
    }
    // Example: a layout without tv_filter_intent leaves id at that value, and the message ends
    // with its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
