/*
 * Builds Compose FontFamily.Resolver instances from the Android font loader and resolve
 * interceptor for a context. The variant with a coroutine context shares the global typeface
 * request and async caches and runs async loads in that context. emptyCacheFontFamilyResolver
 * gives its resolver fresh caches, so its results are not shared with other resolvers.
 */
package unnamed

import android.content.Context
import androidx.compose.ui.text.font.AndroidFontLoader
import androidx.compose.ui.text.font.AsyncTypefaceCache
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.FontListFontFamilyTypefaceAdapter
import androidx.compose.ui.text.font.AndroidFontResolveInterceptor
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.TypefaceRequestCache
import kotlin.coroutines.CoroutineContext

/**
 * Leaves the caches and typeface adapter to FontFamilyResolverImpl's own defaults.
 */
fun createFontFamilyResolver(context: Context): FontFamily.Resolver = FontFamilyResolverImpl(AndroidFontLoader(context), AndroidFontResolveInterceptor(context))

fun createFontFamilyResolver(context: Context, coroutineContext: CoroutineContext): FontFamily.Resolver = FontFamilyResolverImpl(AndroidFontLoader(context), AndroidFontResolveInterceptor(context), getGlobalTypefaceRequestCache(), FontListFontFamilyTypefaceAdapter(getGlobalAsyncTypefaceCache(), coroutineContext))

fun emptyCacheFontFamilyResolver(context: Context): FontFamily.Resolver = FontFamilyResolverImpl(AndroidFontLoader(context), AndroidFontResolveInterceptor(context), TypefaceRequestCache(), FontListFontFamilyTypefaceAdapter(AsyncTypefaceCache()))

/**
 * Forwards to resolve with normal weight and style and all synthesis by default; a null family is
 * passed through as is.
 */
fun FontFamily.Resolver.resolveAsTypeface(fontFamily: FontFamily? = null, fontWeight: FontWeight = FontWeight.Normal, fontStyle: FontStyle = FontStyle.Normal, fontSynthesis: FontSynthesis = FontSynthesis.All): BooleanProvider = resolve(fontFamily, fontWeight, fontStyle, fontSynthesis)
