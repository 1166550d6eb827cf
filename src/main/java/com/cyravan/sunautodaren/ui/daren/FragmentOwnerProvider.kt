/*
 * Hands back the fragment it was built with on each call.
 */
package com.cyravan.sunautodaren.ui.daren

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
