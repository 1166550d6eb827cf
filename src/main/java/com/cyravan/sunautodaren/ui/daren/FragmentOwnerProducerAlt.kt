/*
 * Returns the fragment given at construction each time it is invoked.
 */
package com.cyravan.sunautodaren.ui.daren

import androidx.fragment.app.Fragment

class FragmentOwnerProducerAlt(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
