/*
 * Builds and binds the comments screen layout. inflate creates the view tree from the layout
 * resource, then hands it to bind. bind looks up a button, a page refresh container and a recycler
 * list by id and passes them, with the ConstraintLayout root, to the private constructor. Both
 * entry points end in bind, so a returned binding has every field set.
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
import com.google.android.material.button.MaterialButton;

public final class ActivityCommentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnInviteComment;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView recyclerComments;

  private ActivityCommentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnInviteComment, @NonNull PageRefreshLayout page,
      @NonNull RecyclerView recyclerComments) {
    this.rootView = rootView;
    this.btnInviteComment = btnInviteComment;
    this.page = page;
    this.recyclerComments = recyclerComments;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached, so the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout params for the
    // root, while the explicit addView below does the attaching. If attachToParent is true and
    // parent is null, that addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.btn_invite_comment;
      // The found view is cast to the local's type, so a view with this id but another class
      // throws ClassCastException instead of breaking out.
      MaterialButton btnInviteComment = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteComment == null) {
        break missingId;
      }

      id = R.id.page;
      PageRefreshLayout page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      id = R.id.recycler_comments;
      RecyclerView recyclerComments = ViewBindings.findChildViewById(rootView, id);
      if (recyclerComments == null) {
        break missingId;
      }

      // This cast needs the layout's root to be a ConstraintLayout, even after all three children
      // were found.
      return new ActivityCommentsBinding((ConstraintLayout) rootView, btnInviteComment, page,
          recyclerComments);
    }
    // Lookups run in declaration order, so if both the button and the list are absent, only
    // btn_invite_comment is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
