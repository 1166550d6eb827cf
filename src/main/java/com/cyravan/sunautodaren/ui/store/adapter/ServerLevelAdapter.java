/*
 * Feeds a list of store tags to an AdapterView and turns each tag's store tag id into a badge
 * image. getView reuses recycled rows through a ViewHolder kept in the view's tag. It then sets
 * the image and a width chosen by id, and gives every badge the same 18dp height.
 */
package com.cyravan.sunautodaren.ui.store.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.cyravan.sunautodaren.R;
import com.cyravan.sunautodaren.bean.Tag;
import com.cyravan.sunautodaren.utils.ScreenUtils;

import java.util.List;

/**
 * description ：店铺服务级别标签
 */
public class ServerLevelAdapter extends BaseAdapter {
    /**
     * Read on every getCount and getView call. The caller's list reference is stored as given, so
     * later changes to it show once the adapter redraws.
     */
    private final List<Tag> tags;
    private final Context context;

    public ServerLevelAdapter(Context context, List<Tag> tags) {
        this.context = context;
        this.tags = tags;
    }

    @Override
    public int getCount() {
        return tags.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the Tag, so a caller that wants the tag must index the
        // list.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = View.inflate(context, R.layout.item_server_level, null);
            holder.icon = (ImageView) view.findViewById(R.id.server_level_iv);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // The params object is changed in place and set back below, because a recycled row still
        // carries the width of the badge it showed before.
        ViewGroup.LayoutParams params = holder.icon.getLayoutParams();
        int storeTagId = tags.get(i).getStoreTagId();
        // Ids outside 1 to 4 match no case, so the image and width stay as they were when the row
        // was last bound, or as inflated for a new row.
        switch (storeTagId) {
            case 1: //黄金服务商
                holder.icon.setImageResource(R.mipmap.golden_server_icon);
                params.width = ScreenUtils.dp2px(context, 94);
                break;
            case 2: //认证服务商
                holder.icon.setImageResource(R.mipmap.auth_server_icon);
                params.width = ScreenUtils.dp2px(context, 114);
                break;
            case 3: // 展示服务商
                holder.icon.setImageResource(R.mipmap.exhibition_server_icon);
                params.width = ScreenUtils.dp2px(context, 94);
                break;
            case 4: //VIP服务商
                holder.icon.setImageResource(R.mipmap.vip_server_icon);
                params.width = ScreenUtils.dp2px(context, 114);
                break;
        }
        // dp2px rounds, so at density 3 the 18dp height becomes 54 pixels.
        params.height = ScreenUtils.dp2px(context, 18);
        holder.icon.setLayoutParams(params);
        return view;
    }

    private static class ViewHolder {
        ImageView icon;
    }
}
