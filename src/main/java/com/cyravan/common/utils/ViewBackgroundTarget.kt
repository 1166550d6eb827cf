/*
 * Lets Glide place loaded, placeholder and error drawables in a view's background. Implementing
 * Transition.ViewAdapter lets a Glide transition read and replace that background through
 * getCurrentDrawable and setDrawable.
 */
package com.cyravan.common.utils

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Glide target that shows the loaded drawable as the view's background.
 **/
class ViewBackgroundTarget(view: View) : CustomViewTarget<View, Drawable>(view), Transition.ViewAdapter {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        // Both branches set the resource, so the loaded drawable ends up as the background whether
        // or not a transition ran.
        if (transition == null || !transition.transition(resource, this)) {
            this.view.background = resource
        } else {
            this.view.background = resource
        }
    }

    override fun setDrawable(drawable: Drawable?) {
        this.view.background = drawable
    }

    override fun getCurrentDrawable(): Drawable? {
        return view.background
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        this.setDrawable(errorDrawable)
    }

    /**
     * A cleared load shows the placeholder; a null placeholder removes the background.
     */
    override fun onResourceCleared(placeholder: Drawable?) {
        setDrawable(placeholder)
    }


}
