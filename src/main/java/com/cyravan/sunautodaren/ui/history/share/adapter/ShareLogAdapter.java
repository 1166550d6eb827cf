/*
 * Feeds a list widget with rows built from a list of Result objects, one row per element, each
 * showing the result's share description and its time. getView inflates item_share_log only when
 * no recycled view is passed in. It keeps the two text views in a holder stored as the view's tag,
 * and rebinds both texts on every call.
 */
package com.cyravan.sunautodaren.ui.history.share.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyravan.sunautodaren.R;
import com.cyravan.sunautodaren.bean.Result;

import java.util.List;

public class ShareLogAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Kept by reference, and the count and row contents are read from it on every call, so the
     * caller must call notifyDataSetChanged after changing it.
     */
    private final List<Result> results;

    public ShareLogAdapter(Context context, List<Result> results) {
        this.context = context;
        this.results = results;
    }

    @Override
    public int getCount() {
        return results.size();
    }

    @Override
    public Object getItem(int i) {
        return results.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Row ids are just positions, so an id does not follow an element when items are inserted
        // or removed.
        return i;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ShareLogViewHolder viewHolder;
        if (view == null) {
            viewHolder = new ShareLogViewHolder();
            view = View.inflate(context, R.layout.item_share_log, null);
            viewHolder.setActionText(view.findViewById(R.id.share_action_tv));
            viewHolder.setTimeText(view.findViewById(R.id.share_time_tv));
            view.setTag(viewHolder);
        } else {
            // A recycled row still shows its previous result until both texts are set below.
            viewHolder = (ShareLogViewHolder) view.getTag();
        }

        Result result = results.get(i);
        viewHolder.getActionText().setText(result.getShareDesc());
        viewHolder.getTimeText().setText(result.getTime());

        return view;
    }

    private static class ShareLogViewHolder {

        private TextView actionText;
        private TextView timeText;

        public TextView getActionText() {
            return actionText;
        }

        public void setActionText(TextView actionText) {
            this.actionText = actionText;
        }

        public TextView getTimeText() {
            return timeText;
        }

        public void setTimeText(TextView timeText) {
            this.timeText = timeText;
        }
    }
}
