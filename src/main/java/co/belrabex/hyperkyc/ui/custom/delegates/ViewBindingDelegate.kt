/*
 * Property delegate that creates a fragment's view binding lazily from requireView and caches it
 * until that view's lifecycle is destroyed, so a later view gets a fresh binding.
 */
package co.belrabex.hyperkyc.ui.custom.delegates

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** Binds the fragment's view on first use and drops the binding when the view is destroyed */
fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T): ReadOnlyProperty<Fragment, T> =
    object : ReadOnlyProperty<Fragment, T> {
        private var binding: T? = null

        // Reading it before a view exists, or after one is destroyed and before the next exists,
        // makes requireView throw IllegalStateException.
        override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
            binding ?: bind(thisRef.requireView()).also {
                binding = it
                // One observer is added per bind, on the lifecycle of the view current at that
                // moment.
                thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        binding = null
                    }
                })
            }
    }
