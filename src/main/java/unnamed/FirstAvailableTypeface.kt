/*
 * Resolves a typeface for one request by walking an ordered font list and stopping at the first
 * font that yields a usable typeface. Blocking and optional-local fonts are looked up in the
 * shared AsyncTypefaceCache and, on a miss, loaded synchronously, with the outcome stored back
 * into that cache. Async fonts are only looked up, never loaded; uncached ones are collected for a
 * later load. The returned typeface always passes through the request's font synthesis, except for
 * the default typeface used when no font fits.
 */
package unnamed

import androidx.compose.ui.text.font.AsyncTypefaceCache
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontLoadingStrategy
import androidx.compose.ui.text.font.PlatformFontLoader
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.synthesizeTypeface

/**
 * Walks the font list and returns the first typeface that can be used right away, paired with
 * the async fonts met before it that still have to be loaded.
 */
internal fun List<Font>.firstImmediatelyAvailable(
    typefaceRequest: TypefaceRequest,
    asyncTypefaceCache: AsyncTypefaceCache,
    platformFontLoader: PlatformFontLoader,
    createDefaultTypeface: (TypefaceRequest) -> Any
): Pair<List<Font>?, Any> {
    // Stays null until the first uncached async font, so a walk without one allocates no list;
    // only fonts before the returned one are collected.
    var asyncFontsToLoad: MutableList<Font>? = null
    for (index in 0 until size) {
        val font = this[index]
        when (font.loadingStrategy) {
            FontLoadingStrategy.Blocking -> {
                // The result cache is checked first and the permanent cache second, with both
                // lookups done under the cache's lock.
                val cached = synchronized(asyncTypefaceCache.lock) {
                    val key = AsyncTypefaceCache.Key(font, platformFontLoader.cacheKey)
                    asyncTypefaceCache.resultCache.get(key) ?: asyncTypefaceCache.permanentCache[key]
                }
                val typeface = if (cached != null) {
                    cached.result
                } else {
                    val loaded = try {
                        platformFontLoader.loadBlocking(font)
                    } catch (cause: Exception) {
                        // A failed blocking load falls back to the default typeface, and that
                        // fallback is cached for this font, so later walks reuse it without
                        // retrying.
                        createDefaultTypeface(typefaceRequest)
                    }
                    asyncTypefaceCache.put(font, platformFontLoader, loaded)
                    loaded
                }
                // A blocking font always ends the walk; a cached null result still yields the
                // default typeface.
                return asyncFontsToLoad to typefaceRequest.fontSynthesis.synthesizeTypeface(
                    typeface ?: createDefaultTypeface(typefaceRequest),
                    font,
                    typefaceRequest.fontWeight,
                    typefaceRequest.fontStyle
                )
            }
            FontLoadingStrategy.OptionalLocal -> {
                val cached = synchronized(asyncTypefaceCache.lock) {
                    val key = AsyncTypefaceCache.Key(font, platformFontLoader.cacheKey)
                    asyncTypefaceCache.resultCache.get(key) ?: asyncTypefaceCache.permanentCache[key]
                }
                val typeface = if (cached != null) {
                    cached.result
                } else {
                    // Any failure gives null, which is cached as well, so later walks skip this
                    // font without loading it again.
                    val loaded = runCatching { platformFontLoader.loadBlocking(font) }.getOrNull()
                    asyncTypefaceCache.put(font, platformFontLoader, loaded)
                    loaded
                }
                // A missing optional-local font is not fatal; the walk moves on to the next font.
                if (typeface != null) {
                    return asyncFontsToLoad to typefaceRequest.fontSynthesis.synthesizeTypeface(
                        typeface,
                        font,
                        typefaceRequest.fontWeight,
                        typefaceRequest.fontStyle
                    )
                }
            }
            FontLoadingStrategy.Async -> {
                val cachedResult = asyncTypefaceCache.get(font, platformFontLoader)
                if (cachedResult == null) {
                    if (asyncFontsToLoad == null) {
                        asyncFontsToLoad = mutableListOf(font)
                    } else {
                        asyncFontsToLoad.add(font)
                    }
                } else {
                    val typeface = cachedResult.result
                    // A permanent failure or a null result skips this font without queuing it for
                    // loading.
                    if (!cachedResult.isPermanentFailure && typeface != null) {
                        return asyncFontsToLoad to typefaceRequest.fontSynthesis.synthesizeTypeface(
                            typeface,
                            font,
                            typefaceRequest.fontWeight,
                            typefaceRequest.fontStyle
                        )
                    }
                }
            }
            else -> throw IllegalStateException("Unknown font type $font")
        }
    }
    // Example: [Async A uncached, OptionalLocal B missing] returns ([A], default typeface).
    return asyncFontsToLoad to createDefaultTypeface(typefaceRequest)
}
