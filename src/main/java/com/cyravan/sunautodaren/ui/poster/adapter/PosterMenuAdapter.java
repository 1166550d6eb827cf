/*
 * Renders a category menu from CategoryInfo items, each row showing an image and the item's name,
 * with one row drawn as selected. The selected index starts at 0, so the first row is highlighted
 * from the outset. setSelectedPosition changes the index and calls notifyDataSetChanged to rebind
 * the visible rows.
 */
package com.cyravan.sunautodaren.ui.poster.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cyravan.sunautodaren.R;
import com.cyravan.sunautodaren.bean.CategoryInfo;
import com.cyravan.sunautodaren.utils.ImageLoader;

import java.util.List;

public class PosterMenuAdapter extends BaseAdapter {

    private final List<CategoryInfo> items;
    private final LayoutInflater inflater;
    private int selectedPosition = 0;

    public PosterMenuAdapter(Context context, List<CategoryInfo> items) {
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        PosterMenuViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new PosterMenuViewHolder();
            // Inflated with a null parent, so the root layout parameters declared in the row XML
            // are not applied.
            convertView = inflater.inflate(R.layout.poster_list_item_menu, null);
            viewHolder.container = convertView.findViewById(R.id.ll_container);
            viewHolder.itemText = convertView.findViewById(R.id.item_text);
            viewHolder.itemImage = convertView.findViewById(R.id.item_image);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (PosterMenuViewHolder) convertView.getTag();
        }
        CategoryInfo item = items.get(position);
        // Hands the item's URL and image id to ImageLoader on every bind, so a recycled row's
        // image is loaded again for the new item.
        ImageLoader.loadUrlWithPlaceholder(
                parent.getContext(),
                viewHolder.itemImage,
                item.getUrl(),
                item.getImgID()
        );
        viewHolder.itemText.setText(item.getName());
        // The selected row gets text_color_3 on white, and the others get text_color_9 on color 0,
        // which is fully transparent. Both branches are needed because recycled rows keep their
        // last colors.
        if (position == selectedPosition) {
            viewHolder.itemText.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.text_color_3));
            viewHolder.container.setBackgroundColor(ContextCompat.getColor(parent.getContext(), R.color.white));
        } else {
            viewHolder.itemText.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.text_color_9));
            viewHolder.container.setBackgroundColor(0);
        }

        return convertView;
    }

    private static class PosterMenuViewHolder {

        LinearLayout container;
        TextView itemText;
        ImageView itemImage;
    }
}
