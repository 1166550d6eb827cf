/*
 * Adds a View extension that looks up the saved-state registry owner.
 */
package androidx.savedstate

import android.view.View

fun View.findViewTreeSavedStateRegistryOwner(): SavedStateRegistryOwner? = ViewTreeSavedStateRegistryOwner.get(this)
