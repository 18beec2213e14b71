/*
 * Applies one of five fixed operations, chosen by caseIndex, to an input object, with flag as the
 * value that operation applies. invoke casts the input to the type its case expects, so an input
 * of another type throws ClassCastException. Cases 0 to 2 change articles, copy a UI state or set
 * database constraints. The widget case rewrites a node: it moves an aligned container's children
 * into a box, and it wraps nodes whose modifier passes NodeModifierTest in a box of background,
 * content and ripple layers. Any other index sets selected on a semantics target.
 */
package unnamed

import androidx.glance.GlanceModifier
import androidx.glance.TintColorFilterParams
import androidx.glance.action.ActionModifier
import android.os.Build
import android.util.Log
import androidx.glance.ImageProvider
import androidx.glance.layout.Alignment
import androidx.glance.layout.EmittableBox
import androidx.glance.toEmittableText
import kotlin.Pair
import net.daum.android.cafe.activity.articleview.article.ArticleViewUiState
import net.daum.android.cafe.model.Articles

class ModifierTransformer(
    val flag: Boolean,
    val caseIndex: Int,
) : ObjectFunction {

    override fun invoke(input: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val articles = input as Articles
                if (!flag) {
                    // When flag is false, entries matching ArticleFilter(4) are removed from the
                    // list in place; when it is true, every entry is kept.
                    articles.article.removeAll(ArticleFilter(4))
                }
                // Folder names are trimmed in both cases, and the same Articles instance, now
                // changed, is returned.
                articles.trimFolderNames()
                articles
            }
            1 -> {
                // The input is left as it is; the result is the copy.
                val state = input as ArticleViewUiState
                // Only the sixth property takes the flag; the rest keep their current values
                state.copy(
                    state.component1(),
                    state.component2(),
                    state.component3(),
                    state.component4(),
                    state.component5(),
                    flag,
                )
            }
            2 -> {
                val database = input as SqlDatabase
                database.setForeignKeyConstraintsEnabled(flag)
                // Unit is returned because the database call is made only for its effect.
                Unit
            }
            3 -> {
                var node = input as WidgetNode
                // With flag set, a node other than a PassThroughNode whose modifier has an element
                // matching ModifierElementTest(28) gets its modifier rebuilt by folding it into an
                // empty GlanceModifier with ConditionalModifierFold.
                if (flag && node !is PassThroughNode && node.modifier.any(ModifierElementTest(28))) {
                    node.modifier = node.modifier.foldIn(GlanceModifier, ConditionalModifierFold)
                }
                // A container is rewritten only by the block that follows; the button and wrapping
                // steps below are skipped for it.
                val isContainer = node is AlignedContainerNode
                if (isContainer) {
                    // Move the children into a box that takes over the container's alignment and modifier
                    val container = node as AlignedContainerNode
                    // For example, a container with children A and B and alignment X ends up with
                    // one child: a box holding A and B with alignment X. The box gets the same
                    // modifier object as the container, which keeps that modifier as well.
                    val box = EmittableBox()
                    box.children.addAll(container.children)
                    box.contentAlignment = container.alignment
                    box.modifier = container.modifier
                    // Clearing must come after the copy; in the other order the box would get no
                    // children.
                    container.children.clear()
                    container.children.add(box)
                    container.alignment = Alignment.CenterStart
                }
                if (!isContainer && node !is PassThroughNode) {
                    val isButton = node is ButtonNode
                    // On SDK 31 and above, background image and color modifiers are taken off
                    // buttons with a warning; on older versions they stay and reach the wrapping
                    // step below.
                    if (isButton && Build.VERSION.SDK_INT > 30) {
                        val button = node as ButtonNode
                        val modifier = button.modifier
                        // Folding from a pair of null and an empty modifier yields the extracted
                        // element and the modifier without it; the any check skips the fold when
                        // nothing matches.
                        val imagePair: Pair<BackgroundImageModifier?, GlanceModifier> =
                            if (modifier.any(HasBackgroundImage)) {
                                modifier.foldIn(null to GlanceModifier, BackgroundImageFold)
                            } else {
                                null to modifier
                            }
                        val (backgroundImage, imageRest) = imagePair
                        if (backgroundImage != null) {
                            Log.w(
                                "GlanceAppWidget",
                                "Glance Buttons should not have a background image modifier. Consider an image with a clickable modifier."
                            )
                            button.modifier = imageRest
                        }
                        // The modifier is read again so the color pass works on the modifier
                        // already cleared of a background image.
                        val colorModifier = button.modifier
                        val colorPair: Pair<BackgroundImageModifier?, GlanceModifier> =
                            if (colorModifier.any(HasBackgroundColor)) {
                                colorModifier.foldIn(null to GlanceModifier, BackgroundColorFold)
                            } else {
                                null to colorModifier
                            }
                        val (backgroundColor, colorRest) = colorPair
                        if (backgroundColor != null) {
                            Log.w(
                                "GlanceAppWidget",
                                "Glance Buttons should not have a background color modifier. Consider a tinted image with a clickable modifier"
                            )
                            button.modifier = colorRest
                        }
                    }
                    // Only nodes whose modifier passes NodeModifierTest are rebuilt as a box;
                    // boxModifiers go on the outer box and contentModifiers on the node, with
                    // nulls skipped when they are combined.
                    if (node.modifier.any(NodeModifierTest(isButton, node, 5))) {
                        // Wrap the node in a box holding its background, the node itself and the ripple
                        val boxModifiers = ArrayList<GlanceModifier?>()
                        val contentModifiers = ArrayList<GlanceModifier?>()
                        val modifier = node.modifier
                        val backgroundPair: Pair<BackgroundModifier?, GlanceModifier> =
                            if (modifier.any(HasBackground)) {
                                modifier.foldIn(null to GlanceModifier, BackgroundFold)
                            } else {
                                null to modifier
                            }
                        val (background, rest) = backgroundPair
                        val backgroundNode: ImageNode?
                        if (background != null) {
                            // A button background becomes a full-size outline image, tinted with
                            // the color provider only when the background is a color modifier with
                            // a non-null provider.
                            if (isButton) {
                                backgroundNode = ImageNode()
                                backgroundNode.modifier = GlanceModifier.fillMaxSize()
                                backgroundNode.provider = ImageProvider(GlanceDrawables.glance_button_outline)
                                val colorBackground = if (background is BackgroundColorModifier) background else null
                                if (colorBackground != null) {
                                    val colorProvider = colorBackground.colorProvider
                                    if (colorProvider != null) {
                                        backgroundNode.colorFilterParams = TintColorFilterParams(colorProvider)
                                    }
                                }
                                backgroundNode.contentScale = ScaleType.FillBounds
                            } else if (background is BackgroundImageModifier) {
                                backgroundNode = ImageNode()
                                backgroundNode.modifier = GlanceModifier.fillMaxSize()
                                backgroundNode.provider = background.imageProvider
                                backgroundNode.contentScale = background.contentScale
                                val colorFilter = background.colorFilter
                                backgroundNode.colorFilterParams = colorFilter?.colorFilterParams
                                backgroundNode.alpha = background.alpha
                            } else {
                                // A non-button color background stays on the content as a
                                // modifier; any other background type ends invoke with null.
                                if (background !is BackgroundColorModifier) {
                                    noMatchingBranch()
                                    return null
                                }
                                contentModifiers.add(background)
                                backgroundNode = null
                            }
                        } else {
                            backgroundNode = null
                        }
                        // Elements are counted from zero with ModifierFoldOp(28); with two or
                        // more, only a warning is logged and nothing is removed here.
                        if ((rest.foldIn<Any?>(0, ModifierFoldOp(28)) as Number).toInt() > 1) {
                            Log.w(
                                "GlanceAppWidget",
                                "More than one clickable defined on the same GlanceModifier, only the last one will be used."
                            )
                        }
                        val actionPair: Pair<ActionModifier?, GlanceModifier> =
                            if (rest.any(HasClickAction)) {
                                rest.foldIn(null to GlanceModifier, ClickActionFold)
                            } else {
                                null to rest
                            }
                        val (action, actionRest) = actionPair
                        // The click action, which may be null, goes on the outer box rather than
                        // on the content.
                        boxModifiers.add(action)
                        val rippleNode: ImageNode?
                        if (action != null && !isRippleDisabled(node)) {
                            val rippleOverride = action.rippleOverride
                            val rippleProvider = if (rippleOverride != 0) {
                                ImageProvider(rippleOverride)
                            } else if (isButton) {
                                ImageProvider(GlanceDrawables.glance_button_ripple)
                            } else {
                                ImageProvider(GlanceDrawables.glance_ripple)
                            }
                            rippleNode = ImageNode()
                            rippleNode.modifier = GlanceModifier.fillMaxSize()
                            rippleNode.provider = rippleProvider
                        } else {
                            rippleNode = null
                        }
                        // Elements matching ModifierElementTest(29) are split by
                        // ModifierFoldOp(29) into a box part and a content part; without a match,
                        // the whole remainder goes to the content.
                        val split: ModifierSplit = if (actionRest.any(ModifierElementTest(29))) {
                            actionRest.foldIn<Any?>(ModifierSplit(), ModifierFoldOp(29)) as ModifierSplit
                        } else {
                            ModifierSplit(contentModifier = actionRest)
                        }
                        val (splitBoxModifier, splitContentModifier) = split
                        boxModifiers.add(splitBoxModifier)
                        contentModifiers.add(splitContentModifier.fillMaxSize())
                        // A button carries its enabled state on the box and is replaced by its
                        // text node. Padding of 16 by 8 is added only when that text's modifier
                        // has no padding, and that check is read before the combined content
                        // modifier replaces the text's modifier.
                        if (node is ButtonNode) {
                            val modifierCompanion = GlanceModifier
                            val button = node as ButtonNode
                            boxModifiers.add(modifierCompanion.enabled(button.enabled))
                            val text = button.toEmittableText()
                            node = text
                            if (text.modifier.foldIn<Any?>(null, PaddingFold) == null) {
                                contentModifiers.add(modifierCompanion.padding(Dimension(16.0f), Dimension(8.0f)))
                            }
                        }
                        val box = EmittableBox()
                        var boxModifier: GlanceModifier = GlanceModifier
                        // Box modifiers are chained in insertion order: click action, split box
                        // part, then enabled state.
                        for (element in boxModifiers) {
                            if (element != null) {
                                boxModifier = boxModifier.then(element)
                            }
                        }
                        box.modifier = boxModifier
                        var contentModifier: GlanceModifier = GlanceModifier
                        for (element in contentModifiers) {
                            if (element != null) {
                                contentModifier = contentModifier.then(element)
                            }
                        }
                        node.modifier = contentModifier
                        if (isButton) {
                            box.contentAlignment = Alignment.Center
                        }
                        // Children are stacked with the background first, the node in the middle
                        // and the ripple last; each optional layer is added only when present.
                        box.addChildIfNotNull(backgroundNode)
                        box.addChild(node)
                        box.addChildIfNotNull(rippleNode)
                        // The returned value is the new box, not the original node.
                        node = box
                    }
                }
                node
            }
            else -> {
                (input as SemanticsTarget).selected = flag
                Unit
            }
        }
    }

}
