/*
 * Supplies grouped car series rows to a sticky-header list. letters gives the group order and
 * carLineInfoMap gives the series under each letter. getHeaderView draws a letter's header, and
 * getChildView draws one series name, reading it straight from the map by group and child
 * position. Taps on a row are reported through OnChildClickListener as that group and child pair.
 */
package com.cyravan.car;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyravan.bean.CarLineInfo;
import com.cyravan.sticky.StickyBaseAdapter;
import com.cyravan.sunautodaren.R;
import com.cyravan.sunautodaren.utils.ScreenUtils;

import java.util.List;
import java.util.Map;

public class CarLineAdapter extends StickyBaseAdapter {
    /**
     * Every entry of letters must be a key here; a missing letter makes getChildrenCount and
     * getChildView throw NullPointerException.
     */
    private Map<String, List<CarLineInfo>> carLineInfoMap;
    private Context context;
    private List<String> letters;

    public CarLineAdapter(Context context, Map<String, List<CarLineInfo>> carLineInfoMap, List<String> groups) {
        this.carLineInfoMap = carLineInfoMap;
        this.context = context;
        this.letters = groups;
    }


    @Override
    public int getChildrenCount(int groupPosition) {
        return carLineInfoMap.get(letters.get(groupPosition)).size();
    }

    /**
     * Rows are filled from the map inside getChildView rather than through this method, which
     * returns null for every child.
     */
    @Override
    public Object getChild(int groupPosition,
                           int childPosition) {
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition,
                             View convertView, ViewGroup parent) {
        RelativeLayout itemRootView = null;
        // Views are reused when the list passes one back, so the text, listener and divider margin
        // are all set again on every call.
        if (convertView == null) {
            LayoutInflater mLayoutInflater = (LayoutInflater) parent
                    .getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            itemRootView = (RelativeLayout) mLayoutInflater.inflate(
                    R.layout.adapter_gray_noraml_item, null);
        } else {
            itemRootView = (RelativeLayout) convertView;
        }

        RelativeLayout rlSearch = itemRootView.findViewById(R.id.rl_search);
        TextView textView = (TextView) itemRootView.findViewById(R.id.tv_normal);

        textView.setText(carLineInfoMap.get(letters.get(groupPosition)).get(childPosition).getCatalogname());

        // Both margin branches below are needed because a recycled row may carry the previous
        // row's inset. Example: in a group of 3 series, child 2 gets margin 0, and children 0 and
        // 1 are inset 12 dp.
        View d= itemRootView.findViewById(R.id.divider);

        // A new listener on each bind keeps the reported group and child in step with a recycled
        // row.
        rlSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (childClickListener != null) {
                    childClickListener.onChildClick(groupPosition, childPosition);
                }
            }
        });

        // The last item of a group gets a full-width divider
        if(childPosition==carLineInfoMap.get(letters.get(groupPosition)).size()-1){
            ((ViewGroup.MarginLayoutParams) d.getLayoutParams()).setMargins(0, 0, 0, 0);
        }else{
            ((ViewGroup.MarginLayoutParams) d.getLayoutParams()).setMargins(ScreenUtils.dp2px(context, 12.0F), 0, 0, 0);

        }
        return itemRootView;
    }

    @Override
    public int getGroupCount() {
        return letters.size();
    }

    @Override
    public View getHeaderView(int groupPosition, View convertView,
                              ViewGroup parent) {

        LinearLayout headerView = null;
        // Header views are recycled the same way; only the letter text changes.
        if (convertView == null) {
            LayoutInflater mLayoutInflater = (LayoutInflater) parent
                    .getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            headerView = (LinearLayout) mLayoutInflater.inflate(
                    R.layout.adapter_gray_noraml_title, null);
        } else {
            headerView = (LinearLayout) convertView;
        }

        TextView textView = (TextView) headerView
                .findViewById(R.id.tv_normal_title);
        textView.setText(letters.get(groupPosition));
        return headerView;
    }

    public interface OnChildClickListener {
        void onChildClick(int groupPosition, int childPosition);
    }

    private OnChildClickListener childClickListener;

    public void setOnChildClickListener(OnChildClickListener listener) {
        this.childClickListener = listener;
    }
}
