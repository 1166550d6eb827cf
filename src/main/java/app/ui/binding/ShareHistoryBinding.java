/*
 * Binds the activity_share_history layout: a LinearLayout root containing a SwipeRefreshLayout, a
 * RecyclerView and two included layouts, which are exposed as their own nested bindings rather
 * than raw views. bind resolves the children in order and throws NullPointerException naming the
 * first absent ID; inflate creates the tree and delegates to bind.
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

/**
 * ViewBinding for activity_share_history.xml.
 */
public final class ShareHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the nested binding built from the view under empty_layout, not that view itself; its
     * children are reached through this object.
     */
    @NonNull
    public final LayoutBaseEmptyListBinding emptyLayout;

    @NonNull
    public final SwipeRefreshLayout mSwipeRefreshLayout;

    @NonNull
    public final RecyclerView shareHistoryRv;

    /**
     * Like emptyLayout, a nested binding, here built from the view under title_layout.
     */
    @NonNull
    public final TitleLayoutBinding titleLayout;

    private ShareHistoryBinding(@NonNull LinearLayout rootView,
                                @NonNull LayoutBaseEmptyListBinding emptyLayout,
                                @NonNull SwipeRefreshLayout mSwipeRefreshLayout,
                                @NonNull RecyclerView shareHistoryRv,
                                @NonNull TitleLayoutBinding titleLayout) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.mSwipeRefreshLayout = mSwipeRefreshLayout;
        this.shareHistoryRv = shareHistoryRv;
        this.titleLayout = titleLayout;
    }

    @NonNull
    public static ShareHistoryBinding bind(@NonNull View rootView) {
        int id;
        // Included layouts are looked up as plain View, so no cast can fail here; only their
        // nested bind sees a concrete type.
        View emptyLayout = ViewBindings.findChildViewById(rootView, R.id.empty_layout);
        if (emptyLayout == null) {
            id = R.id.empty_layout;
        } else {
            // The nested binding is built right after its view is found, before the swipe layout
            // is looked up, so anything its bind throws surfaces ahead of a missing later ID.
            LayoutBaseEmptyListBinding emptyLayoutBinding = LayoutBaseEmptyListBinding.bind(emptyLayout);
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, R.id.mSwipeRefreshLayout);
            if (swipeRefresh == null) {
                id = R.id.mSwipeRefreshLayout;
            } else {
                RecyclerView shareHistoryRv = ViewBindings.findChildViewById(rootView, R.id.share_history_rv);
                if (shareHistoryRv == null) {
                    id = R.id.share_history_rv;
                } else {
                    View titleLayout = ViewBindings.findChildViewById(rootView, R.id.title_layout);
                    if (titleLayout == null) {
                        id = R.id.title_layout;
                    } else {
                        // title_layout is the last lookup; the constructor call after it must list
                        // its arguments in field order.
                        TitleLayoutBinding titleLayoutBinding = TitleLayoutBinding.bind(titleLayout);
                        return new ShareHistoryBinding((LinearLayout) rootView, emptyLayoutBinding, swipeRefresh, shareHistoryRv, titleLayoutBinding);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only from a branch that set id; for example, a layout lacking share_history_rv
        // reports that ID even if title_layout is also absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ShareHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShareHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view the LinearLayout root that bind casts; with
        // attachToParent true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.activity_share_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
