/*
 * Binds the item_article_tit_brand_recommand layout: an image view and a text view below a
 * FrameLayout root. inflate builds the view tree and hands its root to bind. bind looks up each
 * child by ID in a fixed order and constructs the binding only when both exist. The first absent
 * ID stops the search and is turned into a resource name for the thrown NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.sunautodaren.R;

public final class ArticleTitBrandRecommendBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView tvArtRecommend;

    @NonNull
    public final AppCompatTextView tvArtRecommendMore;

    private ArticleTitBrandRecommendBinding(@NonNull FrameLayout rootView,
                                            @NonNull AppCompatImageView tvArtRecommend,
                                            @NonNull AppCompatTextView tvArtRecommendMore) {
        this.rootView = rootView;
        this.tvArtRecommend = tvArtRecommend;
        this.tvArtRecommendMore = tvArtRecommendMore;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ArticleTitBrandRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ArticleTitBrandRecommendBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create matching layout params. Attaching
        // is done separately, so bind always gets the inflated root rather than the parent. A true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_article_tit_brand_recommand, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ArticleTitBrandRecommendBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        missingId:
        {
            // This ID is checked first, so if both views are absent the exception names it rather
            // than tv_art_recommend_more.
            id = R.id.tv_art_recommend;
            AppCompatImageView tvArtRecommend = ViewBindings.findChildViewById(rootView, id);
            if (tvArtRecommend == null) {
                break missingId;
            }

            id = R.id.tv_art_recommend_more;
            AppCompatTextView tvArtRecommendMore = ViewBindings.findChildViewById(rootView, id);
            if (tvArtRecommendMore == null) {
                break missingId;
            }

            // The cast assumes the layout root is a FrameLayout; a different root class throws
            // ClassCastException here.
            return new ArticleTitBrandRecommendBinding((FrameLayout) rootView, tvArtRecommend,
                    tvArtRecommendMore);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
