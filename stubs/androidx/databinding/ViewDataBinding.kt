// Stand-in for the data-binding runtime (no registry here serves it): the one member this app
// touches, the lifecycle owner that data-bound layouts observe LiveData with.
package androidx.databinding

import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

abstract class ViewDataBinding : ViewBinding {
    var lifecycleOwner: LifecycleOwner? = null
}
