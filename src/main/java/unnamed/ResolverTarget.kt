/*
 * Feeds a Coil load into a telephoto Resolver: when a load starts, the placeholder drawable is
 * converted to a painter and stored in the resolver's resolved state.
 */
package unnamed

import android.graphics.drawable.Drawable
import coil.target.Target
import me.saket.telephoto.zoomable.coil.Resolver

class ResolverTarget(private val resolver: Resolver) : Target {

    override fun onStart(placeholder: Drawable?) {
        // A null placeholder sets the stored placeholder to null, replacing any earlier one.
        resolver.resolved =
            resolver.resolved.copy(
                placeholder = placeholder?.let {
                    resolver.asPainter(it)
                }
            )
    }

    override fun onError(result: Drawable?) {

    }

    override fun onSuccess(result: Drawable?) {

    }
}
