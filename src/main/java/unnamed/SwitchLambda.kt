package unnamed

import android.content.res.Resources
import android.os.Build
import android.os.Bundle

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.SelectionEffect
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.provideWindowInsetsRulers
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidComposeViewFlags
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidViewHolder

import kotlin.jvm.internal.Ref
import kotlin.math.ceil

import net.daum.android.cafe.activity.cafe.apply.ApplyDetailFragment
import net.daum.android.cafe.activity.cafe.apply.ApplyEventType
import net.daum.android.cafe.activity.cafe.home.CafeCompanyInfoFragment
import net.daum.android.cafe.activity.cafe.home.CafeProfileFragment
import net.daum.android.cafe.activity.cafe.home.CafeProfileRepository
import net.daum.android.cafe.activity.myfeed.MyFeedActivity
import net.daum.android.cafe.model.Articles
import net.daum.android.cafe.model.CafeBizInfo
import net.daum.android.cafe.model.CafeDataModel
import net.daum.android.cafe.model.push.NotiData
import net.daum.android.cafe.util.setting.MyFeedTab
import net.daum.android.cafe.v5.presentation.base.CafeNewBaseAppCompatActivity
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import net.daum.android.cafe.v5.presentation.screen.composable.ad.CafeAdLoader
import net.daum.android.cafe.v5.presentation.screen.composable.ad.CafeAdLoaderDisposable

class SwitchLambda(
    val target: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> (target as BaseCollection<*>).let {
                // p1: the item currently being converted to a String
                if (p1 === it) "(this Collection)" else p1.toString()
            }
            1 -> (target as ContentView).let {
                (p1 as EncodedElement).let { j -> it.putElement(it.keys.last() as String, j) }
                Unit
            }
            2 -> (target as BaseMap<*, *>).let {
                (p1 as Map.Entry<*, *>).let { e ->
                    // p1: the entry currently being converted to its String form
                    StringBuilder().append(if (e.key === it) "(this Map)" else e.key.toString()).append('=').append(if (e.value !== it) e.value.toString() else "(this Map)").toString()
                }
            }
            3 -> (target as ContextConsumerNode).let {
                (p1 as ContentScope).let { scope ->
                    it.content.invoke(scope, it.currentValueOf(LocalContext))
                }
                Unit
            }
            4 -> (target as AlignmentMerger).let {
                (p1 as Measured).let { child ->
                    // Merges the child's alignment lines, then those of every
                    // coordinator between the child and the root
                    if (child.placeOrder == Int.MAX_VALUE) return@let Unit
                    // Dirty alignment lines are recomputed by laying out the children before their
                    // values are read.
                    if (child.alignmentLines.dirty) {
                        child.layoutChildren()
                    }
                    for ((key, value) in child.alignmentLines.lineValues) {
                        it.placeAlignment(key as AlignmentKey, (value as Number).toInt(), child.innerCoordinator)
                    }
                    // Walks outward from the child's inner coordinator up to, but not including,
                    // the root's inner coordinator. Each wrapper's lines are merged at its own
                    // position. The loop relies on every coordinator below the root having a
                    // wrapper; a null one throws.
                    var p = child.innerCoordinator.wrappedBy!!
                    while (p != it.root.innerCoordinator) {
                        for (line in it.linesOf(p).keys) {
                            it.placeAlignment(line as AlignmentKey, it.valueOf(p, line), p)
                        }
                        p = p.wrappedBy!!
                    }
                    Unit
                }
            }
            5 -> (target as AndroidComposeView.GenerationHolder).let {
                (p1 as InsetsRulerScope).let { rulerScope ->
                    it.generationValue = it.generation.intValue
                    if (it.generationValue > 0 && AndroidComposeViewFlags.areWindowInsetsRulersEnabled) {
                        provideWindowInsetsRulers(rulerScope, it)
                    }
                    Unit
                }
            }
            6 -> (target as IdMap).containsKey((p1 as NodeInfo).id)
            7 -> (target as Resources).let { resources -> NodeTexts.describe(p1 as NodeInfo, resources) }
            8 -> (target as OffsetProvider).let {
                (p1 as SemanticsReceiver).set(
                    SelectionHandleInfoKey,
                    HandleInfo(Handle.Cursor, it.provide(), SelectionHandleAnchor.Middle, true)
                )
                Unit
            }
            9 -> (target as LayoutNode).let {
                (p1 as ScreenDensity).let { density ->
                    with(AndroidViewHolder.Companion) { it.density = density }
                }
                Unit
            }
            10 -> (target as CollapsingState).let {
                it.heightOffset = ((p1 as AnimatedValue).value as Number).toFloat()
                Unit
            }
            11 -> (target as CollapsingHolder).let {
                (p1 as kotlin.Float).let { h ->
                    val state = it.state
                    state.heightOffset = state.heightOffset - h
                }
                Unit
            }
            12 -> (target as CheckedAction).let {
                var params = p1 as ParameterSet
                // Below API 31 the new toggle state is passed as a parameter
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    val mutable = ParameterUtils.toMutableParameters(params)
                    params = mutable
                    // The stored value is the inverse of the current checked state, that is, the
                    // state after the toggle.
                    mutable.set(ToggleableKeys.toggleableStateKey, !it.checked)
                }
                params
            }
            13 -> (target as ApplyDetailFragment).let {
                (p1 as ApplyEvent).let { fragment ->
                    // When the event targets the open article, switch to its new id,
                    // reload and post a FLDID-tagged ApplyListUpdate action
                    if (fragment is ArticleListChangedEvent) {
                        val event = fragment as ArticleListChangedEvent
                        // Events for other articles are ignored. The id is switched before
                        // loadDetail so the reload fetches the new article.
                        if (event.articleId == it.detailViewModel.articleId) {
                            val detail = it.detailViewModel
                            detail.articleId = event.afterId
                            it.loadDetail()
                            val pp = Bundle()
                            pp.putString("FLDID", it.detailViewModel.fldId)
                            it.detailViewModel.action.setValue(
                                ApplyActionEvent(
                                    ApplyEventType.ApplyListUpdate, pp
                                )
                            )
                        }
                    }
                    Unit
                }
            }
            14 -> (target as FolderRequest).let {
                (p1 as Articles).let { a ->
                    if (it.folder != null) {
                        val article = a.article
                        article.removeAll(FolderPredicate(3))
                    }
                    a.trimFolderNames()
                    a
                }
            }
            15 -> (target as FragmentAutoClearedValue<*>).let {
                (p1 as LifecycleProvider?).let { viewLifecycleOwner ->
                    viewLifecycleOwner?.lifecycle.apply {
                        this?.addObserver(AutoClearObserver(it))
                    }
                    Unit
                }
            }
            16 -> (target as java.util.Locale).let {
                (p1 as SqliteDatabase).let { e ->
                    e.locale = it
                }
                Unit
            }
            17 -> (target as PopupDialog).let {
                (p1 as Scope).let { gv ->
                    it.show()
                    DialogTrigger.Callback(it)
                }
            }
            18 -> (target as BasicTextContextMenuProvider).let {
                (p1 as Scope).let { gv ->
                    TextContextMenuEffect.Callback(it)
                }
            }
            19 -> (target as TextFieldSelectionState).let {
                (p1 as Scope).let { gv ->
                    SelectionEffect.Callback(it)
                }
            }
            20 -> (target as PopupHost).let {
                (p1 as Scope).let { gv ->
                    PopupHostCallback.Listener(it)
                }
            }
            21 -> (target as BookmarkTagsHolder).let {
                (p1 as List<*>).let { tags ->
                    it.submitHasTags(!tags.isEmpty())
                }
                Unit
            }
            22 -> (target as BaseActivity).let {
                (p1 as LoadTrigger).let { trigger ->
                    it.startActivity(MyFeedActivity.newIntentForMainTab(it, MyFeedTab.BOOKMARK))
                }
                Unit
            }
            23 -> (target as BorderNode).let {
                (p1 as BorderDrawScope).let { sn ->
                    // Builds the border drawing from the shape's outline; a negative
                    // width or an empty size draws the content only
                    val widthPx = sn.toPx(it.width)
                    // A negative width or an empty size skips the border and draws only the
                    // content.
                    if (widthPx >= 0f && sn.size.minDimension > 0f) {
                        // The border width is clamped to half the smaller side, rounded up, so the
                        // two opposite strokes cannot overlap past the centre. Hairline always
                        // counts as 1 px. For a 10 px width on a 100x12 node, min = ceil(12 / 2) =
                        // 6.
                        val min = minOf(
                            if (it.width == DpValue.Hairline) 1f else ceil(sn.toPx(it.width)),
                            ceil(sn.size.minDimension / 2f)
                        )
                        // halfStroke is half the clamped border width, so a stroke centred on it
                        // stays inside the node. With min = 4 the inset is 2 on each axis.
                        val halfStroke = min / 2f
                        // Packs two floats into one Long: the raw bits of x go in the high 32 bits
                        // and those of y in the low 32. Both halves here hold halfStroke, so the
                        // offset is (halfStroke, halfStroke).
                        val offset = PxOffset(
                            (halfStroke.toRawBits().toLong() shl 32) or
                                (halfStroke.toRawBits().toLong() and 0xffffffffL)
                        )
                        // The same packing for the inner size: width minus min and height minus
                        // min. For a 100x60 node with min = 4 this gives 96x56.
                        val copy = PxSize(
                            ((sn.size.width - min).toRawBits().toLong() shl 32) or
                                ((sn.size.height - min).toRawBits().toLong() and 0xffffffffL)
                        )
                        // The path stroke is centred on the outline, so doubling min leaves min
                        // pixels inside the shape once the outer half is clipped.
                        val strokeWidth = min * 2f
                        // When the doubled stroke is wider than the smaller side, the stroke
                        // covers the whole shape and no inner cut-out is needed.
                        val isEntirelyBorder = strokeWidth > sn.size.minDimension
                        when (val outline = it.shape.createOutline(sn.size, sn.layoutDirection, sn)) {
                            is ShapeOutline.Generic -> {
                                val brush = it.brush
                                if (isEntirelyBorder) {
                                    sn.onDrawWithContent(SwitchCallback(17, outline, brush))
                                } else {
                                    // Renders the border into a cached mask bitmap, drawn later
                                    // clipped to the outline bounds
                                    val config: BitmapConfig
                                    val colorFilter: ColorFilter2?
                                    if (brush is SolidBrush) {
                                        config = BitmapConfig.Alpha8
                                        colorFilter = ColorFilter2.tint(brush.value.copy(1.0f))
                                    } else {
                                        config = BitmapConfig.Argb8888
                                        colorFilter = null
                                    }
                                    val bounds = outline.path.bounds
                                    val outlineCache = it.borderCache.let { o -> o ?: OutlineCache().also { p -> it.borderCache = p } }
                                    val obtainPath = outlineCache.obtainPath()
                                    obtainPath.reset()
                                    obtainPath.addRect(bounds)
                                    // obtainPath becomes the bounds rectangle minus the outline,
                                    // that is, the area outside the shape. It is cleared later to
                                    // leave only the border ring.
                                    obtainPath.op(obtainPath, outline.path, PathOp.Difference)
                                    val maskRef = Ref.ObjectRef<Any>()
                                    val maskSize = PixelSize(
                                        (ceil(bounds.right - bounds.left).toInt().toLong() shl 32) or
                                            (ceil(bounds.bottom - bounds.top).toInt().toLong() and 0xffffffffL)
                                    )
                                    val outlineCache2 = it.borderCache!!
                                    var imageBitmap = outlineCache2.bitmap
                                    var canvas = outlineCache2.canvas
                                    val currentConfig = imageBitmap?.config
                                    // A cached ARGB bitmap can also serve an alpha-only request,
                                    // so it is kept. Any other config mismatch forces a new
                                    // bitmap.
                                    val configMatches = currentConfig == BitmapConfig.Argb8888 || currentConfig == config
                                    // The cached bitmap and canvas are reused unless one is
                                    // missing, too small for the node, or of an unusable config.
                                    if (imageBitmap == null || canvas == null ||
                                        sn.size.width > imageBitmap.width ||
                                        sn.size.height > imageBitmap.height || !configMatches
                                    ) {
                                        imageBitmap = ImageBitmap(maskSize.width, maskSize.height, config)
                                        outlineCache2.bitmap = imageBitmap
                                        canvas = Canvas(imageBitmap)
                                        outlineCache2.canvas = canvas
                                    }
                                    val drawScopeImpl = outlineCache2.drawScope ?: CanvasScope().also { d -> outlineCache2.drawScope = d }
                                    val maskDrawSize = maskSize.toSize()
                                    val layoutDirection = sn.layoutDirection
                                    // The draw parameters are saved first because this draw scope
                                    // is shared through the cache. They are restored after
                                    // drawing, so a later user sees its own density, direction,
                                    // canvas and size.
                                    val (prevDensity, prevLayoutDirection, prevCanvas, prevSize) = drawScopeImpl.drawParams
                                    val params = drawScopeImpl.drawParams
                                    params.density = sn
                                    params.layoutDirection = layoutDirection
                                    params.canvas = canvas
                                    params.size = maskDrawSize
                                    canvas.save()
                                    // Clears the reused bitmap so marks from an earlier frame do
                                    // not bleed into this mask.
                                    drawScopeImpl.drawRect(
                                        ColorValue.Black,
                                        size = maskDrawSize,
                                        blendMode = BlendModeValue.Clear
                                    )
                                    val translateX = -bounds.left
                                    val translateY = -bounds.top
                                    // Moves the outline's bounds origin to the bitmap's (0,0),
                                    // since the mask is only as large as the bounds.
                                    drawScopeImpl.drawContext.transform.translate(translateX, translateY)
                                    try {
                                        drawScopeImpl.drawPath(outline.path, brush, style = Stroke(strokeWidth))
                                        // Scales the inner cut-out by one pixel to avoid edge artifacts
                                        val scaleX = (drawScopeImpl.size.width + 1.0f) / drawScopeImpl.size.width
                                        val scaleY = (drawScopeImpl.size.height + 1.0f) / drawScopeImpl.size.height
                                        val pivot = drawScopeImpl.center
                                        val drawContext = drawScopeImpl.drawContext
                                        val previousSize = drawContext.size
                                        drawContext.canvas.save()
                                        try {
                                            drawContext.transform.scale(scaleX, scaleY, pivot)
                                            drawScopeImpl.drawPath(obtainPath, brush, blendMode = BlendModeValue.Clear)
                                        } finally {
                                            drawContext.canvas.restore()
                                            drawContext.size = previousSize
                                        }
                                    } finally {
                                        // Undoes the translation even on failure, for the same
                                        // shared draw context.
                                        drawScopeImpl.drawContext.transform.translate(-translateX, -translateY)
                                    }
                                    canvas.restore()
                                    val restored = drawScopeImpl.drawParams
                                    restored.density = prevDensity
                                    restored.layoutDirection = prevLayoutDirection
                                    restored.canvas = prevCanvas
                                    restored.size = prevSize
                                    // The mask is complete here. It is handed over through maskRef
                                    // to the deferred content draw, which clips to the bounds.
                                    imageBitmap.prepareToDraw()
                                    maskRef.element = imageBitmap
                                    sn.onDrawWithContent(
                                        ClipLambda(
                                            bounds,
                                            maskRef,
                                            maskSize,
                                            colorFilter,
                                            1
                                        )
                                    )
                                }
                            }
                            is ShapeOutline.Rounded -> {
                                val brush = it.brush
                                // A simple round rect (all corners equal) is drawn from the first
                                // corner radius, using the packed offset and inner size. Other
                                // round rects go through a built path.
                                if (RoundRectUtils.isSimple(outline.roundRect)) {
                                    val topLeftCornerRadius = outline.roundRect.topLeftCornerRadius
                                    sn.onDrawWithContent(
                                        RoundedBorderLambda(
                                            isEntirelyBorder,
                                            brush,
                                            topLeftCornerRadius,
                                            halfStroke,
                                            min,
                                            offset,
                                            copy,
                                            Stroke(min)
                                        )
                                    )
                                } else {
                                    val outlineCache = it.borderCache.let { o -> o ?: OutlineCache().also { p -> it.borderCache = p } }.obtainPath()
                                    val rect = BorderPaths
                                        .createRoundRectPath(
                                            outlineCache,
                                            outline.roundRect, min,
                                            isEntirelyBorder
                                        )
                                    sn.onDrawWithContent(
                                        SwitchCallback(16, rect, brush)
                                    )
                                }
                            }
                            is ShapeOutline.Rectangle -> {
                                BorderPaths.drawRectBorder(
                                    sn, it.brush,
                                    offset, copy,
                                    isEntirelyBorder, min
                                )
                            }
                        }
                    } else {
                        BorderPaths.drawContentWithoutBorder(sn)
                    }
                }
            }
            24 -> (target as CafeAdLoader).let {
                (p1 as Scope).let { scope -> CafeAdLoaderDisposable(it) }
            }
            25 -> (target as CafeCompanyInfoFragment).let {
                (p1 as CafeBizInfo?).let { c ->
                    c ?: return@let Unit
                    it.binding?.apply {
                        cafeLayout.setOnClickNavigationBarMenuListener(NavigationButtonClickHandler(it, 5))
                        companyInfoProvisionurl.setOnClickListener(ProvisionUrlClickListener(it, c))
                        companyInfoName.text = c.bizname.fromHtml()
                        companyInfoOwner.text = c.repname.fromHtml()
                        companyInfoAddress.text = c.addr.fromHtml()
                        companyInfoTel.text = c.tel.fromHtml()
                        companyInfoEmail.text = c.email.fromHtml()
                        companyInfoBizregno.text = c.bizregno.fromHtml()
                        companyInfoMordregno.text = c.mordregno.fromHtml()
                        companyInfoProvisionurl.text = c.provisionurl.fromHtml()
                        companyInfoEmail.setOnClickListener(EmailClickListener(it, c))
                        companyInfoTel.setOnClickListener(TelClickListener(it, c))
                    }
                    Unit
                }
            }
            26 -> (target as ArticleRow).let {
                (p1 as Boolean).let { selected ->
                    val canModify = if (selected) it.article?.isMine?.not() ?: true else false
                    it.nickname.isSelected = canModify
                    it.extraInfo.isSelected = canModify
                    it.title.isSelected = canModify
                    it.attachInfo.isSelected = canModify
                    it.boardName.isSelected = canModify
                    // The title is rebuilt only for highlighted rows, and the article is read as
                    // non-null there. Unhighlighted rows keep their current text.
                    if (canModify) {
                        it.title.text = ArticleTitleFormatter.getSpannedTitle(
                            it.title.context,
                            it.article!!.headContent,
                            it.article!!.plainTextOfName,
                            it.article!!.nameBold,
                            ""
                        )
                    }
                    Unit
                }
            }
            27 -> (target as CafeNewBaseAppCompatActivity).let {
                (p1 as NotiData).let { navData ->
                    it.runOnUiThread(
                        ClickAction(
                            7,
                            it,
                            navData
                        )
                    )
                    Unit
                }
            }
            28 -> (target as CafeProfileFragment).let {
                (p1 as CafeDataModel).let { fragment ->
                    if (it.dataModel == null || it.dataModel?.cafeInfo == null) {
                        it.noDataFinish()
                        return@let Unit
                    }
                    val s = it.dataModel?.cafeInfo?.grpcode
                    // An empty or null group code also ends the screen, because the repository
                    // needs it.
                    if (s.isNullOrEmpty()) {
                        it.noDataFinish()
                        return@let Unit
                    }
                    val model = it.dataModel!!
                    val profileRepository = CafeProfileRepository(
                        model.cafeInfo.grpcode!!, model.grpid
                    )
                    val profileController = ProfileController(it, profileRepository, model)
                    it.profileController = profileController
                    // The controller is stored on the fragment before onViewCreated, so it is
                    // reachable during that call.
                    profileController.onViewCreated()
                    Unit
                }
            }
            else -> CafeStateError.Api.replaceMatchWithParam(target as Map<*, *>, p1 as MatchResultItem)
        }
    }
}
