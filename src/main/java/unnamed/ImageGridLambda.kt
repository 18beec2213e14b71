/*
 * Implements a three-argument callback whose behaviour depends on the constructor used. Mode 0
 * launches the photo picker for an image grid and asks for no more than the free slots. Mode 1
 * composes one popular item as a clickable, coloured Box holding its thumbnail. The constructors
 * reuse the fields primary, secondary, limit, items and spec for different values, and invoke
 * casts them back according to mode, so each constructor's assignments must match its branch.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.isTraceInProgress
import kotlin.Function1
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import net.daum.android.cafe.R

import android.app.Activity
import android.graphics.Color
import com.kakao.keditor.plugin.pluginspec.imagegrid.ImageGridPluginSpec
import net.daum.android.cafe.image.ImageVariant
import net.daum.android.cafe.model.popular.PopularContent
import net.daum.android.cafe.v5.presentation.model.image.CafeThumbnailImage
import net.daum.android.cafe.v5.presentation.model.image.CafeThumbnailImageRequest
import kotlin.math.min
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.runtime.Updater
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.BackgroundKt

class ImageGridLambda : CountCallback {

    // mode 0 opens the image picker for the image grid, mode 1 draws the image of a popular item
    val mode: Int
    val primary: Any?
    val secondary: Any?
    val limit: Int
    val items: Any?
    val spec: Any?

    constructor(
        content: PopularContent,
        composableModifier: Modifier,
        composerModifier: InteractionSourceState,
        effect: Function1<Any?, Any?>,
        index: Int
    ) {
        // In this mode limit holds the item index, and items holds the interaction source state
        // rather than a list.
        mode = 1
        primary = content
        secondary = composableModifier
        items = composerModifier
        spec = effect
        limit = index
    }

    constructor(
        request: PhotoPickerContract,
        activity: Activity,
        numColumns: Int,
        images: List<*>,
        spec: ImageGridPluginSpec
    ) {
        // Here limit is the constructor's numColumns argument, which invoke uses as the upper
        // bound on images in the grid.
        mode = 0
        primary = request
        secondary = activity
        limit = numColumns
        items = images
        this.spec = spec
    }

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        when (mode) {
            0 -> {
                val request = primary as PhotoPickerContract
                val activity = secondary as Activity
                val images = items as List<*>
                val spec = this.spec as ImageGridPluginSpec
                // The first argument is the requested count and the third a Long index forwarded
                // to DispatchLambda; the second argument is not read in this mode.
                val numColumns = o as Int
                val index = o2 as Long
                // A negative requested count launches nothing. Otherwise the picker asks for the
                // smaller of the request and the free space: with limit 10, 7 images and a request
                // of 5, min(5, 3) gives 3.
                if (numColumns >= 0) {
                    activity.startActivityForResult(
                        request.newIntent(
                            activity,
                            min(numColumns, limit - images.size),
                            DispatchLambda(index, 11)
                        ),
                        spec.cellPickerRequestCode
                    )
                }
            }
            else -> {
                val content = primary as PopularContent
                val modifier = secondary as Modifier
                val interactionSource = items as InteractionSourceState
                val onClick = spec as Function1<*, *>
                val composer = o1 as UiComposer
                val changed = o2 as Int
                // The composer decides from the changed flags whether this group must run; when it
                // may skip, skipToGroupEnd below keeps the composition in step.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1004705419, changed, -1,
                            "net.daum.android.cafe.activity.popular.adapter.vh.PopularImageItem.<anonymous> (PopularImageItem.kt:40)"
                        )
                    }
                    val url = content.imgurl
                    // A null or empty image URL emits an empty replace group with a different key
                    // instead of the Box, so the two branches stay distinct groups across
                    // recompositions.
                    if (url != null && url.length != 0) {
                        composer.startReplaceGroup(448037336)
                        // Color.parseColor throws IllegalArgumentException for a string it cannot
                        // parse, so bgcolor must hold a valid colour whenever imgurl is non-empty.
                        val background = BackgroundKt.`background_bw27NRU$default`(
                            modifier,
                            ColorConversions.Color(Color.parseColor(content.bgcolor)), null, 2, null
                        )
                        val indication = RippleFactory.`ripple_H2RKhps$default`(
                            false, 0.0f,
                            ThemeDefaults.INSTANCE.getColors(composer, 6).getPress(composer, 0), 3, null
                        )
                        val role = RoleValue.box_impl(RoleValue.Companion.getButton_o7Vup1c())
                        // The click action is remembered and rebuilt only when onClick or limit
                        // changes or nothing has been stored yet, so the clickable modifier
                        // receives the same instance across recompositions.
                        val changedArgs = composer.changed(onClick) or composer.changed(limit)
                        var onClickAction = composer.rememberedValue()
                        if (changedArgs || onClickAction === UiComposer.Companion.getEmpty()) {
                            onClickAction = ClickLambda(limit, 2, onClick)
                            composer.updateRememberedValue(onClickAction)
                        }
                        val clickable = ClickableModifiers.`clickable_O2vRcR0$default`(
                            background, interactionSource, indication, false, null, role,
                            onClickAction as Function0<*>, 12, null
                        )
                        val alignment = UiAlignment.Companion
                        // The steps from here to endNode emit a Box node inline. They check the
                        // applier, start a reusable node, and create it when inserting or reuse
                        // the existing one. They then set the top-start measure policy,
                        // composition locals, the materialized clickable modifier and the
                        // composite key hash.
                        val measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false)
                        val compositeKeyHash = ComposeRuntime.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = ComposedModifierKt.materializeModifier(composer, clickable)
                        val nodeCompanion = ComposeNodeFactory.Companion
                        val nodeConstructor = nodeCompanion.constructor
                        if (composer.applier == null) {
                            ComposeRuntime.invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor)
                        } else {
                            composer.useNode()
                        }
                        val updater = Updater.constructor_impl(composer)
                        OutlinedHelpers.applyMeasurePolicyAndLocals(nodeCompanion, updater, measurePolicy, updater, localMap)
                        Updater.set_impl(
                            updater, materialized,
                            OutlinedHelpers.compositeKeyHashSetter(nodeCompanion, updater, compositeKeyHash, updater)
                        )
                        // The thumbnail fills the width at a fixed 100 dp height, centred in the
                        // Box, and requests the medium thumbnail with a placeholder drawable and
                        // an empty content description.
                        CafeAsyncImages.CafeAsyncImage(
                            BoxScopeAligner.INSTANCE.align(
                                modifier.fillMaxWidth().height(100.dp),
                                alignment.getCenter()
                            ),
                            CafeThumbnailImageRequest(
                                content.imgurl,
                                ImageVariant.INSTANCE,
                                CafeThumbnailImage.MEDIUM
                            ),
                            R.drawable.img_placeholder_cafe_320_transparent, "", false,
                            ContentScaleType.Companion.getFillHeight(),
                            null, null, null, composer,
                            CafeThumbnailImageRequest.`$stable` shl 3 or 0x30c00, 464
                        )
                        // Closes the Box node and then its replace group, the reverse of the order
                        // they were opened in.
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(449133837)
                        composer.endReplaceGroup()
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
