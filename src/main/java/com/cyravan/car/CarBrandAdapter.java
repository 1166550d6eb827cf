/*
 * Binds car brands to a pinned-header list, with two parallel lists describing the sections.
 * sectionNames holds each section's label and sectionPositions holds the list position of its
 * first brand, in the same order. getSectionForPosition maps a row back to its section by binary
 * search over those starts. getView, configurePinnedHeader and getPinnedHeaderState all build on
 * that mapping. Scroll events go to the PinnedHeaderListView so it can update its floating header,
 * and row taps are reported through OnSectionClickListener with the brand's position.
 */
package com.cyravan.car;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.cyravan.bean.CarBrandInfo;
import com.cyravan.pinnedlistview.PinnedHeaderListView;
import com.cyravan.sunautodaren.R;
import com.cyravan.sunautodaren.utils.ImageLoader;

import java.util.Arrays;
import java.util.List;

public class CarBrandAdapter extends BaseAdapter implements SectionIndexer, PinnedHeaderListView.PinnedHeaderAdapter, AbsListView.OnScrollListener {

    private Context context;
    private List<CarBrandInfo> brands;
    private LayoutInflater inflater;
    /**
     * Set only in the constructor, so updateBrands leaves the section index as it was;
     * sectionPositions must be ascending for the binary search in getSectionForPosition.
     */
    private List<String> sectionNames;
    private List<Integer> sectionPositions;
    private int pinnedPosition = -1;

    /**
     * Swaps only the row data; the section lists given to the constructor stay in place.
     */
    public void updateBrands(List<CarBrandInfo> brandInfos) {
        brands = brandInfos;
        notifyDataSetChanged();
    }

    private OnSectionClickListener sectionClickListener;

    public void setSectionClickListener(OnSectionClickListener listener) {
        this.sectionClickListener = listener;
    }

    private void notifySectionClick(int position, View view) {
        if (sectionClickListener != null) {
            sectionClickListener.onSectionClick(position);
        }
    }

    public CarBrandAdapter(Context context, List<CarBrandInfo> brands,
                           List<String> sectionNames, List<Integer> sectionPositions) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.brands = brands;
        this.sectionNames = sectionNames;
        this.sectionPositions = sectionPositions;
    }

    @Override
    public int getCount() {
        return brands.size();
    }

    @Override
    public Object getItem(int position) {
        return brands.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // Out-of-range indexes yield -1, including the one past the last section that
        // getPinnedHeaderState asks for.
        if (sectionIndex >= 0 && sectionIndex < sectionNames.size()) {
            return sectionPositions.get(sectionIndex);
        } else {
            return -1;
        }
    }

    @Override
    public int getSectionForPosition(int position) {
        if (position >= 0 && position < getCount()) {
            // Example with starts [0, 3, 7]: position 5 is not found, so binarySearch returns
            // -(2)-1 = -3, and -(-3)-2 gives section 1. Position 3 is found at index 1 directly.
            int index = Arrays.binarySearch(sectionPositions.toArray(),
                    position);
            // Not a section start: use the section that precedes the insertion point
            return index < 0 ? -index - 2 : index;
        }
        return -1;
    }

    @Override
    public Object[] getSections() {
        return sectionNames.toArray();
    }



    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A row opens a section exactly when its position equals that section's start, so only the
        // first brand of each section shows the inline header.
        int section = getSectionForPosition(position);
        if (convertView == null) {
            // Rows are recycled, so both header branches below set visibility; otherwise a reused
            // row would keep a stale header.
            convertView = inflater.inflate(R.layout.pinned_listview_item, null);
        }
        LinearLayout headerLayout = (LinearLayout) convertView.findViewById(R.id.friends_item_header_parent);
        TextView tvHead = (TextView) convertView.findViewById(R.id.friends_item_header_text);

        if (getPositionForSection(section) == position) {
            headerLayout.setVisibility(View.VISIBLE);
            String sectionName = sectionNames.get(section);
            tvHead.setText(sectionName);
        } else {
            headerLayout.setVisibility(View.GONE);
        }


        TextView tvName = (TextView) convertView.findViewById(R.id.friends_item);

        RelativeLayout rl_brand = (RelativeLayout) convertView.findViewById(R.id.rl_brand);

        ImageView sdv = (ImageView) convertView.findViewById(R.id.sdv_icon);
        ImageLoader.loadUrl(context, sdv, brands.get(position).getPhoto());
        tvName.setText(brands.get(position).getCatalogname());
        // Rebuilt on every bind so a recycled row reports its current position.
        rl_brand.setOnClickListener(view -> notifySectionClick(position, view));
        return convertView;
    }

    @Override
    public int getPinnedHeaderState(int position) {
        if (position < 0 || pinnedPosition != -1 && pinnedPosition == position) {
            return 0;
        }
        pinnedPosition = -1;
        // Example with starts [0, 3, 7]: position 6 is in section 1 and the next start is 7, so 6
        // == 7 - 1 gives state 2. In the last section the lookup returns -1 and the state is 1.
        int nextSectionPosition = getPositionForSection(getSectionForPosition(position) + 1);
        // The last item of a section pushes the pinned header up
        if (nextSectionPosition != -1 && position == nextSectionPosition - 1) {
            return 2;
        }
        return 1;
    }

    @Override
    public void configurePinnedHeader(View header, int position, int alpha) {
        // position must lie within 0..getCount()-1, because -1 from getSectionForPosition would
        // index outside the sections array.
        int section = getSectionForPosition(position);
        String sectionName = (String) getSections()[section];
        TextView header_text = (TextView) header.findViewById(R.id.list_header_text);
        header_text.setText(sectionName);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Passes the first visible row to the list on each scroll callback so it can recompute the
        // pinned header.
        if (view instanceof PinnedHeaderListView) {
            ((PinnedHeaderListView) view).configureHeaderView(firstVisibleItem);
        }
    }

    public interface OnSectionClickListener {
        void onSectionClick(int position);
    }
}
