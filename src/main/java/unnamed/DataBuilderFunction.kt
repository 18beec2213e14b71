package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import androidx.compose.ui.platform.AndroidPlatformTextInputSession
import androidx.glance.appwidget.AppWidgetSession
import coil.decode.BitmapFactoryDecoder
import coil.decode.ResourceMetadata
import com.kakao.kandinsky.border.BorderViewModel
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlinx.coroutines.cancel
import net.daum.android.cafe.activity.cafe.home.CafeCompanyInfoActivity
import net.daum.android.cafe.activity.cafe.menu.view.CafeMenuLayout
import net.daum.android.cafe.activity.cafe.menu.view.CafeMenuTitleBar
import net.daum.android.cafe.db.history.cafearticle.ArticleHistoryDB_Impl
import net.daum.android.cafe.db.history.cafearticle.CafeArticleHistoryDao
import net.daum.android.cafe.model.CafeBizInfo
import net.daum.android.cafe.push.PushMessageHandler
import net.daum.android.cafe.push.gcm.CafeFirebaseMessagingService
import net.daum.android.cafe.v5.presentation.screen.view.CafePagerIndicatorComposeView
import net.daum.android.cafe.v5.presentation.screen.view.CafeSwitchComposeView
import net.daum.android.cafe.widget.CafeSwipeRefreshLayout

// Each kind runs a different small lambda body over the wrapped target.
class DataBuilderFunction(
    val target: Any,
    val kind: Int,
) : () -> Any? {
    /**
     * The kind picks the body, and target must have the type that body casts to, or a
     * ClassCastException is thrown.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> (target as Ref.BooleanRef).element
            1 -> (target as AndroidPlatformTextInputSession).coroutineScope.cancel()
            // Flips the boolean held in the toggle state.
            2 -> { val state = (target as ToggleHolder).toggleState; state.value = !(state.value as Boolean); Unit }
            3 -> DrawInvalidator.invalidateDraw(target as DrawScopeHolder)
            4 -> (target as BoundsProvider).data()
            5 -> { (target as AndroidTextToolbar).actionMode = null; Unit }
            6 -> { (target as AppWidgetSession).k.value; Unit }
            7 -> PrimitiveArrayIterators.iterator(target as DoubleArray)
            8 -> PrimitiveArrayIterators.iterator(target as CharArray)
            9 -> PrimitiveArrayIterators.iterator(target as FloatArray)
            10 -> PrimitiveArrayIterators.iterator(target as BooleanArray)
            11 -> ObjectArrayIterators.iterator(target as Array<*>)
            12 -> CafeArticleHistoryDao(target as ArticleHistoryDB_Impl)
            13 -> { (target as ClassCastHolder).delegate; throw ClassCastException() }
            14 -> target as androidx.compose.ui.text.b
            15 -> {
                // Reads the bounds and EXIF data first, then decodes the scaled bitmap.
                val decoder = target as BitmapFactoryDecoder
                val options = BitmapFactory.Options()
                val requestOptions = decoder.options
                val sourceResult = decoder.source
                val bufferedSource = sourceResult.source()
                val exceptionCatcher = BitmapFactoryDecoder.ExceptionCatchingSource(bufferedSource)
                val peekSource = OkioUtils.buffer(exceptionCatcher)
                // This first pass reads only the bounds and MIME type, from a peek, so the
                // buffered bytes are still there for the real decode.
                options.inJustDecodeBounds = true
                BitmapFactory.decodeStream(peekSource.peek().inputStream(), null, options)
                // BitmapFactory does not surface stream errors, so the exception the catching
                // source recorded is rethrown after each pass.
                val boundsException = exceptionCatcher.exception
                if (boundsException != null) throw boundsException
                options.inJustDecodeBounds = false
                val exifData = ExifReader.getExifData(options.outMimeType, peekSource, decoder.exifOrientationPolicy)
                val exifException = exceptionCatcher.exception
                if (exifException != null) throw exifException
                options.inMutable = false
                if (requestOptions.colorSpace != null) options.inPreferredColorSpace = requestOptions.colorSpace
                options.inPremultiplied = requestOptions.premultipliedAlpha
                var config = requestOptions.config
                // Flipped or rotated images are transformed after decoding, so a software config
                // is forced here.
                if (exifData.isFlipped || ExifOrientationKt.isRotated(exifData)) config = BitmapConfigConverter.toSoftware(config)
                // RGB_565 is used only for JPEG, which has no alpha channel, and only when
                // ARGB_8888 was requested.
                if (requestOptions.allowRgb565 && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") config = Bitmap.Config.RGB_565
                val outConfig = options.outConfig
                val rgbaF16 = Bitmap.Config.RGBA_F16
                // A source that decodes as RGBA_F16 keeps that config unless a hardware bitmap was
                // requested.
                options.inPreferredConfig = if (outConfig == rgbaF16 && config != Bitmap.Config.HARDWARE) rgbaF16 else config
                val metadata = sourceResult.metadata
                // A resource requested at original size is scaled by BitmapFactory from the
                // resource density to the display density.
                if (metadata is ResourceMetadata && RangeUtils.isOriginal(requestOptions.size)) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = metadata.density
                    options.inTargetDensity = requestOptions.context.resources.displayMetrics.densityDpi
                } else if (options.outWidth > 0 && options.outHeight > 0) {
                    // When EXIF swaps the axes the two source dimensions trade places, so sizing
                    // uses the orientation as displayed.
                    val outHeight = if (ExifOrientationKt.isSwapped(exifData)) options.outHeight else options.outWidth
                    val outWidth = if (ExifOrientationKt.isSwapped(exifData)) options.outWidth else options.outHeight
                    val widthSize = requestOptions.size
                    val widthScale = requestOptions.scale
                    // At original size the target keeps the source dimension; otherwise the
                    // requested dimension is converted to pixels.
                    val targetWidth = if (RangeUtils.isOriginal(widthSize)) outHeight else DimensionConverter.toPx(widthSize.width, widthScale)
                    val heightSize = requestOptions.size
                    val heightScale = requestOptions.scale
                    val targetHeight = if (RangeUtils.isOriginal(heightSize)) outWidth else DimensionConverter.toPx(heightSize.height, heightScale)
                    val sampleSize = AdSampleSize.calculateInSampleSize(outHeight, outWidth, targetWidth, targetHeight, requestOptions.scale)
                    options.inSampleSize = sampleSize
                    // The multiplier is computed on the already sampled size, so it only refines
                    // what inSampleSize left.
                    var computeSizeMultiplier = AdSampleSize.computeSizeMultiplier(outHeight / sampleSize.toDouble(), outWidth / sampleSize.toDouble(), targetWidth, targetHeight, requestOptions.scale)
                    // With inexact sizes allowed, the result is never scaled up.
                    if (requestOptions.allowInexactSize) computeSizeMultiplier = computeSizeMultiplier.coerceAtMost(1.0)
                    options.inScaled = computeSizeMultiplier != 1.0
                    if (computeSizeMultiplier != 1.0) {
                        if (computeSizeMultiplier > 1.0) {
                            // The multiplier is encoded as a density ratio with Integer.MAX_VALUE
                            // on the larger side for precision. For example, 0.5 gives inDensity
                            // MAX_VALUE and inTargetDensity 1073741824.
                            options.inDensity = (Integer.MAX_VALUE / computeSizeMultiplier).roundToInt()
                            options.inTargetDensity = Integer.MAX_VALUE
                        } else {
                            options.inDensity = Integer.MAX_VALUE
                            options.inTargetDensity = (Integer.MAX_VALUE * computeSizeMultiplier).roundToInt()
                        }
                    }
                } else {
                    // With unknown bounds the image is decoded at full size without scaling.
                    options.inSampleSize = 1
                    options.inScaled = false
                }
                // The source is closed once this decode finishes, even on failure.
                val bitmap: Bitmap? = peekSource.use { BitmapFactory.decodeStream(it.inputStream(), null, options) }
                val decodeException = exceptionCatcher.exception
                if (decodeException != null) throw decodeException
                // A null bitmap is reported and the result is null rather than an exception.
                if (bitmap == null) {
                    ModeDispatcher.report("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                    null
                } else {
                    // Setting the display density means the drawable does not rescale the bitmap
                    // again.
                    bitmap.setDensity(requestOptions.context.resources.displayMetrics.densityDpi)
                    val bitmap2 = ExifReader.reverseTransformations(bitmap, exifData)
                    val resources = requestOptions.context.resources
                    val drawable = BitmapDrawable(resources, bitmap2)
                    // The flag is true whenever sampling or density scaling changed the decoded
                    // size.
                    AnimationValueResult(drawable, !(options.inSampleSize <= 1 && !options.inScaled))
                }
            }
            16 -> { val holder = target as ComposeActionHolder; holder.callback.invoke(holder); Unit }
            17 -> { val holder = target as ComposeActionHolderAlt; holder.callback.invoke(holder); Unit }
            18 -> BorderViewModel.provideState(target as BorderViewModel)
            19 -> (target as ScaffoldStates).bottomSheetState.requireOffset()
            20 -> target as AnimationValue
            21 -> (target as GraphicsHolder).graphicsContext
            // The refresh layout is handed to the web content view as its parent before being
            // returned.
            22 -> { val adapter = target as ArticlePagerAdapter; val refresh = CafeSwipeRefreshLayout(adapter.context); refresh.setOnRefreshListener(SwitchingListener(adapter, 9)); adapter.webContentView.setParentSwipeRefreshLayout(refresh); refresh }
            23 -> { val activity = target as CafeCompanyInfoActivity; val intent: Intent = activity.intent; BundleCompat.getSerializableExtraCompat(intent, "CAFEBIZINFO", CafeBizInfo::class.java) as CafeBizInfo? }
            24 -> { val context = target as CafeFirebaseMessagingService; val applicationContext: Context = context.applicationContext; PushMessageHandler.resolve(applicationContext) }
            // With no listener set, nothing happens.
            25 -> { val listener = (target as CafeMenuLayout).listener; if (listener != null) { (listener as DrawerController).onClickCloseDrawer() }; Unit }
            26 -> CafeMenuTitleBar.onHomeClick(target as CafeMenuTitleBar)
            27 -> CafePagerIndicatorComposeView.currentPageProgress(target as CafePagerIndicatorComposeView)
            28 -> {
                val cafeSwitchComposeView: CafeSwitchComposeView = target as CafeSwitchComposeView
                val newChecked = !cafeSwitchComposeView.checked
                val lambdaListener = cafeSwitchComposeView.listener
                // With a lambda listener the checked state flips before the listener sees the new
                // value. Otherwise checked is left as is and only the click listener runs. True is
                // always returned.
                if (lambdaListener != null) {
                    cafeSwitchComposeView.checked = newChecked
                    cafeSwitchComposeView.listener?.invoke(newChecked)
                } else {
                    val onClickListener = cafeSwitchComposeView.onItemClickListener
                    onClickListener?.onClick(cafeSwitchComposeView)
                }
                true
            }
            else -> (target as Iterable<*>).iterator()
        }
    }
}
