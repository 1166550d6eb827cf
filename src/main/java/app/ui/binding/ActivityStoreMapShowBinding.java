/*
 * Binds the activity_store_map_show layout: a RelativeLayout root holding a map view, back and
 * store images, name, address and online-contact text, catalog and store-detail containers, and a
 * NoScrollGridView. inflate inflates the layout detached, optionally adds the root to a parent,
 * and hands it to bind. bind resolves ten child IDs in a fixed order and reuses the root itself as
 * rootContent. It throws, naming the first absent ID, before any holder exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.cyravan.sunautodaren.R;
import com.cyravan.sunautodaren.ui.customview.NoScrollGridView;

public final class ActivityStoreMapShowBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView backIv;

    @NonNull
    public final LinearLayout catalogLl;

    @NonNull
    public final MapView mMapView;

    @NonNull
    public final TextView onlineContactTv;

    /**
     * Same object as rootView: bind assigns the cast root here instead of looking up an ID, so
     * this field and getRoot return the same view.
     */
    @NonNull
    public final RelativeLayout rootContent;

    @NonNull
    public final ImageView serverAddressIv;

    @NonNull
    public final TextView serverAddressTv;

    @NonNull
    public final NoScrollGridView serverLevelNlv;

    @NonNull
    public final LinearLayout storeDetailLl;

    @NonNull
    public final ImageView storeImgIv;

    @NonNull
    public final TextView storeNameTv;

    /**
     * Private, so instances come only from bind, after every looked-up view has been checked for
     * null.
     */
    private ActivityStoreMapShowBinding(@NonNull RelativeLayout rootView,
                                        @NonNull ImageView backIv,
                                        @NonNull LinearLayout catalogLl,
                                        @NonNull MapView mMapView,
                                        @NonNull TextView onlineContactTv,
                                        @NonNull RelativeLayout rootContent,
                                        @NonNull ImageView serverAddressIv,
                                        @NonNull TextView serverAddressTv,
                                        @NonNull NoScrollGridView serverLevelNlv,
                                        @NonNull LinearLayout storeDetailLl,
                                        @NonNull ImageView storeImgIv,
                                        @NonNull TextView storeNameTv) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.catalogLl = catalogLl;
        this.mMapView = mMapView;
        this.onlineContactTv = onlineContactTv;
        this.rootContent = rootContent;
        this.serverAddressIv = serverAddressIv;
        this.serverAddressTv = serverAddressTv;
        this.serverLevelNlv = serverLevelNlv;
        this.storeDetailLl = storeDetailLl;
        this.storeImgIv = storeImgIv;
        this.storeNameTv = storeNameTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStoreMapShowBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither sized by nor attached to any ViewGroup.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStoreMapShowBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // parent only supplies layout params; addView below needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_store_map_show, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStoreMapShowBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id left at the missing ID. For example,
        // a layout without catalog_ll throws after back_iv resolves and never reaches the map
        // lookup.
        missingId:
        {
            id = R.id.back_iv;
            ImageView backIv = ViewBindings.findChildViewById(rootView, id);
            if (backIv == null) {
                break missingId;
            }

            id = R.id.catalog_ll;
            LinearLayout catalogLl = ViewBindings.findChildViewById(rootView, id);
            if (catalogLl == null) {
                break missingId;
            }

            // This resource ID keeps the mMapView spelling, unlike the snake_case IDs around it,
            // so a rename in the layout must be matched here.
            id = R.id.mMapView;
            MapView mMapView = ViewBindings.findChildViewById(rootView, id);
            if (mMapView == null) {
                break missingId;
            }

            id = R.id.online_contact_tv;
            TextView onlineContactTv = ViewBindings.findChildViewById(rootView, id);
            if (onlineContactTv == null) {
                break missingId;
            }

            // No lookup is needed because the root itself serves as rootContent, but this cast
            // throws ClassCastException for a non-RelativeLayout root before the address views are
            // checked.
            RelativeLayout rootContent = (RelativeLayout) rootView;

            id = R.id.server_address_iv;
            ImageView serverAddressIv = ViewBindings.findChildViewById(rootView, id);
            if (serverAddressIv == null) {
                break missingId;
            }

            id = R.id.server_address_tv;
            TextView serverAddressTv = ViewBindings.findChildViewById(rootView, id);
            if (serverAddressTv == null) {
                break missingId;
            }

            id = R.id.server_level_nlv;
            NoScrollGridView serverLevelNlv = ViewBindings.findChildViewById(rootView, id);
            if (serverLevelNlv == null) {
                break missingId;
            }

            id = R.id.store_detail_ll;
            LinearLayout storeDetailLl = ViewBindings.findChildViewById(rootView, id);
            if (storeDetailLl == null) {
                break missingId;
            }

            id = R.id.store_img_iv;
            ImageView storeImgIv = ViewBindings.findChildViewById(rootView, id);
            if (storeImgIv == null) {
                break missingId;
            }

            id = R.id.store_name_tv;
            TextView storeNameTv = ViewBindings.findChildViewById(rootView, id);
            if (storeNameTv == null) {
                break missingId;
            }

            return new ActivityStoreMapShowBinding((RelativeLayout) rootView, backIv, catalogLl,
                    mMapView, onlineContactTv, rootContent, serverAddressIv, serverAddressTv,
                    serverLevelNlv, storeDetailLl, storeImgIv, storeNameTv);
        }
        // Reached only through a break; getResourceName yields package:id/entry, e.g. the message
        // ends in id/store_name_tv when only the last view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
