/*
 * Renders a list of PosterTag brands, one row per tag showing its description, with at most one
 * row highlighted. setSelectedPosition stores the highlighted index and calls
 * notifyDataSetChanged, so every visible row is rebound with either the selected or the normal
 * colors. When setMarginMode is given 1, later binds push each row's content to a left margin that
 * the constructor computes once.
 */
package com.cyravan.sunautodaren.ui.poster.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cyravan.sunautodaren.R;
import com.cyravan.sunautodaren.bean.PosterTag;
import com.cyravan.sunautodaren.utils.ScreenUtils;

import java.util.List;

public class PosterBrandAdapter extends BaseAdapter {

    private final List<PosterTag> brands;
    private final LayoutInflater inflater;
    /**
     * Pixel value of 74 dp, converted once in the constructor with ScreenUtils.dp2px.
     */
    private final int leftMargin;
    private int marginMode;
    /**
     * Starts at -1, which matches no position, so no row is highlighted until setSelectedPosition
     * is called.
     */
    private int selectedPosition = -1;

    public PosterBrandAdapter(Context context, List<PosterTag> brands) {
        this.inflater = LayoutInflater.from(context);
        this.brands = brands;
        leftMargin = ScreenUtils.dp2px(context, 74.0F);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return brands.size();
    }

    @Override
    public Object getItem(int i) {
        return brands.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        PosterBrandViewHolder viewHolder;
        if (view == null) {
            viewHolder = new PosterBrandViewHolder();
            view = inflater.inflate(R.layout.item_poster_brand, null);
            viewHolder.rootView = view.findViewById(R.id.root_view);
            viewHolder.contentView = view.findViewById(R.id.content_ll);
            viewHolder.brandName = view.findViewById(R.id.brand_name);
            view.setTag(viewHolder);
        } else {
            viewHolder = (PosterBrandViewHolder) view.getTag();
        }

        PosterTag posterTag = brands.get(i);
        viewHolder.brandName.setText(posterTag.getTagDesp());
        // Both branches set the text and background colors because a recycled row may still carry
        // the selected look from another position.
        if (i == selectedPosition) {
            viewHolder.brandName.setTextColor(ContextCompat.getColor(viewGroup.getContext(), R.color.text_color_9));
            viewHolder.rootView.setBackgroundColor(ContextCompat.getColor(viewGroup.getContext(), R.color.list_selector));
        } else {
            viewHolder.brandName.setTextColor(ContextCompat.getColor(viewGroup.getContext(), R.color.text_color_3));
            viewHolder.rootView.setBackgroundColor(ContextCompat.getColor(viewGroup.getContext(), R.color.white));
        }

        if (marginMode == 1) {
            // The cast requires content_ll to sit directly inside a RelativeLayout in
            // item_poster_brand. Mode values other than 1 leave the params as they are.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHolder.contentView.getLayoutParams();
            layoutParams.setMargins(leftMargin, 0, 0, 0);
            viewHolder.contentView.setLayoutParams(layoutParams);
        }

        return view;
    }

    /**
     * 1: item content gets a fixed left margin
     */
    public void setMarginMode(int marginMode) {
        // Applies only to rows bound after this call, because nothing here calls
        // notifyDataSetChanged.
        this.marginMode = marginMode;
    }

    private static class PosterBrandViewHolder {

        RelativeLayout rootView;
        LinearLayout contentView;
        TextView brandName;
    }
}
