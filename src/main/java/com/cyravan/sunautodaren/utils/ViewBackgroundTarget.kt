/*
 * Lets Glide load a Drawable into any View's background instead of an ImageView's image. Loaded,
 * error and placeholder drawables all go to view.background. Implementing ViewAdapter lets Glide
 * transitions such as cross-fades read and replace that background.
 */
package com.cyravan.sunautodaren.utils

import android.graphics.drawable.Drawable
import android.view.View

class ViewBackgroundTarget(view: View) :
    com.bumptech.glide.request.target.CustomViewTarget<View, Drawable>(view),
    com.bumptech.glide.request.transition.Transition.ViewAdapter {
    override fun setDrawable(drawable: Drawable?) {
        view.background = drawable
    }

    override fun getCurrentDrawable(): Drawable? {
        return view.background
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        setDrawable(errorDrawable)
    }

    override fun onResourceCleared(placeholder: Drawable?) {
        setDrawable(placeholder)
    }

    override fun onResourceReady(
        resource: Drawable,
        transition: com.bumptech.glide.request.transition.Transition<in Drawable>?,
    ) {
        // A transition returns true when it has applied the resource itself through setDrawable;
        // otherwise the drawable is set directly with no animation.
        if (transition != null && transition.transition(resource, this)) {
            return
        } else {
            view.background = resource
        }
    }
}
