/*
 * Shows a list of photo URI strings in a RecyclerView, followed by one extra add cell.
 * getItemCount is the list size plus one, and getItemViewType gives the last position TYPE_ADD;
 * onCreateViewHolder turns that into an AddButtonHolder and every other position into a
 * PhotoHolder. Binding wires three actions: tapping an image opens a one-image preview, the delete
 * icon forwards its stored position to the hosting AgentAuthApplyActivity's onViewClick, and the
 * add cell calls that activity's requestPhoto. The context field is shared by inflation, preview
 * and forwarding.
 */
package app.photo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.cyravan.cusviews.views.PhotoItem;
import com.cyravan.cusviews.views.PicUploadView;
import com.cyravan.sunautodaren.R;
import com.cyravan.sunautodaren.ui.agent.AgentAuthApplyActivity;
import com.cyravan.sunautodaren.utils.ActivityNavigator;

import java.util.ArrayList;
import java.util.List;


public class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_PHOTO = 1;
    private static final int TYPE_ADD = 2;
    private final List<String> photos;
    private Context context;

    public PhotoAdapter(Context ctx, List<String> photoList) {
        context = ctx;
        // A null list is replaced by a new empty one. A non-null list is kept by reference, so
        // addPhoto and removePhoto also change the caller's list.
        photos = (photoList == null) ? new ArrayList<String>() : photoList;
    }

    /**
     * No count limit is checked here; the six-photo threshold only changes the add cell's
     * visibility in bindAddHolder.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void addPhoto(String item) {
        photos.add(item);
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void removePhoto(int index) {
        // index must be in 0..size-1 or List.remove throws. The full refresh rebinds every row, so
        // the delete tags set in bindPhotoHolder are renumbered after the removal.
        photos.remove(index);
        notifyDataSetChanged();
    }

    /**
     * Once the context is null, the instanceof checks in dispatchViewClick and launchPhotoPicker
     * fail, so clicks are no longer forwarded.
     */
    public void detachContext() {
        if (context != null) context = null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
        if (holder instanceof PhotoHolder) {
            bindPhotoHolder((PhotoHolder) holder, pos);
        } else if (holder instanceof AddButtonHolder) {
            bindAddHolder((AddButtonHolder) holder, pos);
        }
    }

    /**
     * The size check only guards loading the image. The preview action and the delete tag are set
     * even when pos is past the list.
     */
    private void bindPhotoHolder(PhotoHolder holder, int pos) {
        if (photos.size() > pos) {
            String item = photos.get(pos);
            PicUploadView piv = (PicUploadView) holder.findView(R.id.item_image);
            piv.setSrcLocalUri(item);
        }
        ((PicUploadView) holder.findView(R.id.item_image)).setShowAction(this::onPhotoShown);
        // One shared listener serves every row, so the row's position travels in the view tag and
        // onDeleteClick reads it back.
        holder.findView(R.id.delete_iv).setTag(Integer.valueOf(pos));
        holder.findView(R.id.delete_iv).setOnClickListener(this::onDeleteClick);
    }

    private void bindAddHolder(AddButtonHolder holder, int pos) {
        // With six photos, getItemCount is 7 and the add cell at position 6 is hidden; with five
        // photos it is shown.
        if (getPhotoCount() >= 6) {
            holder.findView(R.id.image_layout).setVisibility(View.GONE);
        } else {
            holder.findView(R.id.image_layout).setVisibility(View.VISIBLE);
        }
        holder.findView(R.id.image_layout).setOnClickListener(this::onAddClick);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Zeroes the parent RecyclerView's padding each time a holder is created.
        parent.setPadding(0, 0, 0, 0);
        switch (viewType) {
            case TYPE_PHOTO:
                View view1 = LayoutInflater.from(context).inflate(R.layout.photo_one_item, parent, false);
                return new PhotoHolder(view1);
            case TYPE_ADD:
                View view2 = LayoutInflater.from(context).inflate(R.layout.photo_item, parent, false);
                return new AddButtonHolder(view2);
            default:
                return null;
        }
    }

    private void dispatchViewClick(View v, int pos) {
        if (context instanceof AgentAuthApplyActivity) {
            ((AgentAuthApplyActivity) context).onViewClick(v, pos);
        }
    }

    private void launchPhotoPicker() {
        if (context instanceof AgentAuthApplyActivity) {
            ((AgentAuthApplyActivity) context).requestPhoto();
        }
    }

    /**
     * Casts ctx to Activity, so the context has to be an Activity. Passes a one-element array
     * starting at index 0, and the fourth argument is true when the photo is not local.
     */
    private void previewPhoto(Context ctx, PhotoItem photo) {
        String[] imgs = new String[]{photo.getUri()};
        ActivityNavigator.openPhotoPreview((Activity) ctx, imgs, 0, !photo.isLocal(), true);
    }

    /**
     * Shaped as a Kotlin function returning Unit so it can be passed to setShowAction as a method
     * reference; it previews using the adapter's current context.
     */
    private kotlin.Unit onPhotoShown(PhotoItem photo) {
        previewPhoto(context, photo);
        return null;
    }

    private void onDeleteClick(View v) {
        // The cast unboxes the Integer stored by bindPhotoHolder, which holds the position from
        // the row's last bind.
        dispatchViewClick(v, (int) v.getTag());
    }

    private void onAddClick(View v) {
        launchPhotoPicker();
    }

    @Override
    public int getItemCount() {
        return photos.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the final index, photos.size(), is the add cell. For example, with 2 photos,
        // positions 0 and 1 are photos and 2 is the add cell.
        if (position + 1 == getItemCount()) {
            return TYPE_ADD;
        } else {
            return TYPE_PHOTO;
        }
    }

    /**
     * Counts photos only, leaving out the add cell that getItemCount adds.
     */
    public int getPhotoCount() {
        return photos.size();
    }

}
