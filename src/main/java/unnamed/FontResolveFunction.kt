/*
 * Resolves a kbi font request through the resolver, with mode choosing the path. Mode 0 copies the
 * request with null and resolves it through a cached lookup that forwards the async-completion
 * callback. Any other mode resolves directly. Both paths try d, then e, and raise an error if
 * neither yields a result.
 */
package unnamed

import androidx.compose.ui.text.font.FontFamilyResolverImpl

class FontResolveFunction(
    private val resolver: FontFamilyResolverImpl,
    private val mode: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val wrapperKey = (p1 as kbi).copy(null)
                // Only this branch caches, keyed on the copied request.
                return resolver.c_3.runCached(wrapperKey) { onAsyncCompletion ->
                    resolver.d.resolve(wrapperKey, resolver.a, onAsyncCompletion, resolver.f)
                        ?: resolver.e.resolve(wrapperKey, resolver.a, onAsyncCompletion, resolver.f)
                        ?: error("Could not load font")
                }.value
            }
            else -> {
                val wrapper = p1 as kbi
                val result = resolver.d.resolve(wrapper, resolver.a, FeatureDispatchLambda(17), resolver.f)
                    ?: resolver.e.resolve(wrapper, resolver.a, FeatureDispatchLambda(18), resolver.f)
                    ?: error("Could not load font")
                return result
            }
        }
    }
}
