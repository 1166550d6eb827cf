/*
 * Pauses Glide's requests while a RecyclerView is being dragged or is settling, and resumes them
 * once it is idle, using the request manager that Glide.with returns for the list's context.
 */
package com.cyravan.sunautodaren.utils.image;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

public class GlideScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        // Dragging and settling both pause, so loads stay paused through a whole fling until the
        // idle state arrives; only idle resumes.
        switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE: //停止滚动
                // Any exception from looking up or driving the manager is printed and dropped, so
                // it cannot escape the scroll callback.
                try {
                    if (recyclerView.getContext() != null) {
                        Glide.with(recyclerView.getContext()).resumeRequests();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING: //滑动时
            case RecyclerView.SCROLL_STATE_SETTLING: //滚动后滑行
                try {
                    if (recyclerView.getContext() != null) {
                        Glide.with(recyclerView.getContext()).pauseRequests();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
