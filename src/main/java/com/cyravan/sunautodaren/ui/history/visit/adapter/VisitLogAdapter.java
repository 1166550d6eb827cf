/*
 * Builds visitor-history rows from a list of Result objects, each showing a name, visit time,
 * visit count, circular avatar, authorization tip and call button. getView reuses recycled rows
 * through a holder stored as the view's tag and rebinds every field on each call. Clicks on the
 * call button go through notifyItemClick to the OnItemClickListener last passed to
 * setOnItemClickListener, which receives the button and the row position. When the phone is
 * authorized, the button also carries the visitor's phone under tag_position_key for the listener
 * to read.
 */
package com.cyravan.sunautodaren.ui.history.visit.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyravan.cusviews.views.PicUploadView;
import com.cyravan.sunautodaren.R;
import com.cyravan.sunautodaren.bean.Result;
import com.cyravan.sunautodaren.utils.adapter.OnItemClickListener;

import java.util.List;

public class VisitLogAdapter extends BaseAdapter {

    private final Context context;
    private final List<Result> results;
    /**
     * Optional: while it is null, call-button clicks are ignored.
     */
    private OnItemClickListener itemClickListener;

    public VisitLogAdapter(Context context, List<Result> results) {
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
        return i;
    }

    /**
     * The lint check on concatenated text is suppressed because the time and count labels are
     * built by joining result values with fixed text.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        VisitLogViewHolder viewHolder;
        if (view == null) {
            viewHolder = new VisitLogViewHolder();
            view = View.inflate(context, R.layout.item_visitor_log, null);
            viewHolder.setAvatar(view.findViewById(R.id.head_img_iv));
            viewHolder.setVisitorName(view.findViewById(R.id.visitor_name_tv));
            viewHolder.setVisitorTime(view.findViewById(R.id.visitor_time_tv));
            viewHolder.setVisitCount(view.findViewById(R.id.visitor_count_tv));
            viewHolder.setTipText(view.findViewById(R.id.visitor_tip_tv));
            viewHolder.setCallButton(view.findViewById(R.id.call_tv));
            view.setTag(viewHolder);
        } else {
            viewHolder = (VisitLogViewHolder) view.getTag();
        }

        Result result = results.get(i);
        viewHolder.getVisitorName().setText(result.getVisitorName());
        viewHolder.getVisitorTime().setText(result.getTime() + "来访");
        viewHolder.getVisitCount().setText("来访" + result.getVisitCount() + "次");

        // Both flags are read once and reused by the tip visibility, the tip text and the
        // call-button decisions below.
        boolean avatarAuthorized = result.getAvatarAuthorized();
        boolean phoneAuthorized = result.getPhoneAuthorized();
        // The tip is hidden only when both avatar and phone are authorized. In each of the other
        // three cases it is shown, and the checks below give it a text specific to which of the
        // two is missing.
        if (avatarAuthorized && phoneAuthorized) {
            viewHolder.getTipText().setVisibility(View.GONE);
        } else {
            viewHolder.getTipText().setVisibility(View.VISIBLE);
        }

        if (avatarAuthorized && !phoneAuthorized) {
            viewHolder.getTipText().setText("未授权手机号");
        }

        if (!avatarAuthorized && phoneAuthorized) {
            viewHolder.getTipText().setText("未授权头像");
        }

        if (!avatarAuthorized && !phoneAuthorized) {
            viewHolder.getTipText().setText("未授权头像、手机号");
        }

        // The avatar is set from the result whatever the authorization flags say.
        viewHolder.getAvatar().setSrcCircleLocalUri(result.getVisitorAvatar());
        // The call button appears, and gets a phone tag, only when the phone is authorized.
        if (phoneAuthorized) {
            viewHolder.getCallButton().setVisibility(View.VISIBLE);
            viewHolder.getCallButton().setTag(R.id.tag_position_key, result.getVisitorPhone());
        } else {
            viewHolder.getCallButton().setVisibility(View.GONE);
        }

        // The listener is replaced on every bind, so a recycled button reports the current
        // position i rather than the one it was first created for.
        viewHolder.getCallButton().setOnClickListener(v -> notifyItemClick(i, v));

        return view;
    }

    /**
     * Forwards the arguments as view then position, the order that OnItemClickListener.onItemClick
     * takes.
     */
    private void notifyItemClick(int pos, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, pos);
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private static class VisitLogViewHolder {

        private PicUploadView avatar;
        private TextView visitorName;
        private TextView visitorTime;
        private TextView visitCount;
        private TextView tipText;
        private TextView callButton;

        public TextView getCallButton() {
            return callButton;
        }

        public void setCallButton(TextView callButton) {
            this.callButton = callButton;
        }

        public PicUploadView getAvatar() {
            return avatar;
        }

        public void setAvatar(PicUploadView imageView) {
            this.avatar = imageView;
        }

        public TextView getVisitCount() {
            return visitCount;
        }

        public void setVisitCount(TextView visitCount) {
            this.visitCount = visitCount;
        }

        public TextView getVisitorName() {
            return visitorName;
        }

        public void setVisitorName(TextView visitorName) {
            this.visitorName = visitorName;
        }

        public TextView getVisitorTime() {
            return visitorTime;
        }

        public void setVisitorTime(TextView visitorTime) {
            this.visitorTime = visitorTime;
        }

        public TextView getTipText() {
            return tipText;
        }

        public void setTipText(TextView tipText) {
            this.tipText = tipText;
        }
    }
}
