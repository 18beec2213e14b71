/*
 * Packs six unrelated single-argument callbacks into one class, and invoke dispatches on variant.
 * The callbacks draw a recorded graphics layer, draw an image over node content, visit a node
 * during a traversal, fill text bounding boxes for one paragraph, build a preview texture view, or
 * draw a progress arc with an arrow. The fields size, hazeState, scope and backgroundColor are
 * untyped slots whose meaning depends on variant, and each local function casts them back to what
 * it needs. The constructors only fill these slots and nothing reassigns them, so one instance
 * always runs the same branch.
 */
package unnamed

import kotlin.Function3
import androidx.compose.ui.graphics.ColorFilter
import android.content.Context
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import com.kakao.kandinsky.preview.ui.PreviewTextureViewKt
import kotlin.jvm.internal.Ref
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.geometry.RectKt
import androidx.compose.ui.node.DelegatableNodeKt
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import kotlin.ranges.RangesKt
import androidx.compose.ui.geometry.Offset

class DrawLambda : Function1<Any?, Any?> {
    /**
     * Selects the branch in invoke: 0 to 4 each pick one callback, and every other value falls
     * through to drawProgressArc.
     */
    @JvmField
    val variant: Int;
    @JvmField
    val size: Long;
    /**
     * Always a packed 64-bit value. It is an Offset in variants 0 and 2, a TextRange in variant 3,
     * and the arc color in the last variant. Variants 1 and 4 pass it unchanged to drawImage and
     * createPreviewTextureView.
     */
    @JvmField
    val hazeState: Any?;
    @JvmField
    val scope: Any?;
    @JvmField
    val backgroundColor: Any?;

    constructor(size: Long, hazeState: Any?, scope: Any?, backgroundColor: Any?, variant: Int) {
        this.variant = variant;
        this.size = size;
        this.hazeState = hazeState;
        this.scope = scope;
        this.backgroundColor = backgroundColor;
    }

    /**
     * Fills the same slots as the first constructor but takes the packed value in third position,
     * so either argument order builds the same object.
     */
    constructor(hazeState: Any?, scope: Any?, size: Long, backgroundColor: Any?, variant: Int) {
        this.variant = variant;
        this.hazeState = hazeState;
        this.scope = scope;
        this.size = size;
        this.backgroundColor = backgroundColor;
    }

    /**
     * Typed entry point for variant 0. The draw scope, effect and params land in the hazeState,
     * scope and backgroundColor slots, exactly where drawHazeLayer casts them back.
     */
    constructor(drawScope: DrawScope, size: Long, hazeEffect: dev.chrisbanes.haze.g, params: EffectParams) {
        this.variant = 0;
        this.hazeState = drawScope;
        this.size = size;
        this.scope = hazeEffect;
        this.backgroundColor = params;
    }

    override fun invoke(argument: Any?): Any? {
        fun drawHazeLayer(graphicsLayer: GraphicsLayer): Any? {
            val drawScope = hazeState as DrawScope;
            val hazeEffect = scope as dev.chrisbanes.haze.g;
            val params = backgroundColor as EffectParams;
            // Offscreen compositing makes the layer render into its own buffer before being drawn,
            // so its content is composited as a whole.
            graphicsLayer.setCompositingStrategy_Wpw9cng(CompositingStrategyValue.Companion.getOffscreen_ke2Ky5w());
            // Records into the layer at the scope's size converted to integer pixels; RecordLambda
            // does the recording with the effect and params.
            drawScope.record_JVtK1S4(
                graphicsLayer,
                IntSizeConversions.toIntSize_uvyYCjk(drawScope.getSize_NH_jbRc()),
                RecordLambda(14, hazeEffect, params)
            );
            // Translate only when both packed coordinates are finite and the offset is not zero
            if ((((0x7f8000007f800000L xor (size and 0x7f8000007f800000L)) - 4294967297L) and 0x8000000080000000uL.toLong()) == 0L
                && !Offset.equals_impl0(size, Offset.Companion.getZero_F1C5BW0())) {
                // The high 32 bits hold the x float and the low 32 bits the y float, the same
                // packing Offset uses.
                val offsetX = Float.fromBits((size shr 32).toInt());
                val offsetY = Float.fromBits((size and 0xffffffffL).toInt());
                ((drawScope.getDrawContext() as DrawContextImpl).getTransform() as DrawTransformImpl).translate(
                    offsetX,
                    offsetY
                );
                // The finally block undoes the translation even if drawLayer throws, so the shared
                // transform is left as it was found.
                try {
                    GraphicsLayerDrawing.drawLayer(drawScope, graphicsLayer);
                } finally {
                    ((drawScope.getDrawContext() as DrawContextImpl).getTransform() as DrawTransformImpl).translate(
                        -offsetX,
                        -offsetY
                    );
                }
            } else {
                // A zero or non-finite offset draws the layer in place.
                GraphicsLayerDrawing.drawLayer(drawScope, graphicsLayer);
            }
            return UnitResult.INSTANCE;
        }

        // Draws the node's own content first. The image held in the ref then goes on top, moved to
        // the rect's top-left corner and tinted by the color filter.
        fun drawImageContent(drawContentScope: ContentDrawScope): Any? {
            val rect = hazeState as Rect2;
            // The image is read from the ref at draw time, so whatever the ref holds when this
            // runs is what gets drawn.
            val objectRef = scope as Ref.ObjectRef<*>;
            val j = size;
            val colorFilter = backgroundColor as ColorFilter;
            drawContentScope.drawContent();
            val left = rect.getLeft();
            val top = rect.getTop();
            ((drawContentScope.getDrawContext() as DrawContextImpl).getTransform() as DrawTransformImpl).translate(left, top);
            // Translating by left and top, then back in finally, keeps the rect offset confined to
            // this one image call.
            try {
                DrawScope.`drawImage_AZ2fEMs$default`(
                    drawContentScope,
                    objectRef.element as ImageBitmap2,
                    0L,
                    j,
                    0L,
                    0L,
                    0.0f,
                    null,
                    colorFilter,
                    0,
                    0,
                    890,
                    null
                );
            } finally {
                ((drawContentScope.getDrawContext() as DrawContextImpl).getTransform() as DrawTransformImpl).translate(-left, -top);
            }
            return UnitResult.INSTANCE;
        }

        // Per-node step of a descendant traversal. The returned action tells the traversal to skip
        // the subtree, go on, or stop.
        fun visitNode(node: PositionAwareNode): Any? {
            val coordinates = hazeState as LayoutCoords;
            val event = scope as TraversalEvent;
            val shouldCancel = backgroundColor as NullaryFunction;
            val action: TraverseDescendantsAction;
            // A detached node's whole subtree is skipped.
            if (!node.isAttached()) {
                action = TraverseDescendantsAction.SkipSubtreeAndContinueTraversal;
            } else {
                val callback = node.positionCallback;
                if (callback == null) {
                    action = TraverseDescendantsAction.ContinueTraversal;
                } else {
                    val offsets = Offset.Companion;
                    // With a specified offset, the point is converted from the given coordinates
                    // into this node's local space. The callback fires only when that point lies
                    // inside the node's measured bounds. An unspecified offset reaches every
                    // attached node that has a callback.
                    if (!Offset.equals_impl0(size, offsets.getUnspecified_F1C5BW0())) {
                        val localPositionOf_R5De75A = DelegatableNodeKt.requireLayoutNode(node).getCoordinates()
                            .localPositionOf_R5De75A(coordinates, size);
                        if (!SizeGeometry.toRect_uvyYCjk(IntSizeConversions.toSize_ozmzZPI(node.measuredSize))
                                .contains_k_4lQ0M(localPositionOf_R5De75A)) {
                            // Outside the bounds the callback is not called and the cancel check
                            // below is never reached.
                            return TraverseDescendantsAction.ContinueTraversal;
                        }
                        callback.invoke(event, Offset.box_impl(localPositionOf_R5De75A));
                    } else {
                        callback.invoke(event, Offset.box_impl(offsets.getUnspecified_F1C5BW0()));
                    }
                    // The cancel check runs only after a callback has fired, so traversal can stop
                    // at the first node whose callback makes it return true.
                    action = if (shouldCancel.invoke() as Boolean)
                        TraverseDescendantsAction.CancelTraversal
                    else
                        TraverseDescendantsAction.ContinueTraversal;
                }
            }
            return action;
        }

        // Meant to run once per paragraph in order. intRef holds the next free index in the shared
        // array and floatRef the summed height of earlier paragraphs; both advance at the end for
        // the next call.
        fun fillBoundingBoxes(paragraphInfo: ParagraphInfoEntry): Any? {
            val floatArray = hazeState as FloatArray;
            val intRef = scope as Ref.IntRef
            val floatRef = backgroundColor as Ref.FloatRef

            // Clamps the packed global range to this paragraph: start is the larger of the two
            // starts and end the smaller of the two ends. Both then become paragraph-local
            // indices.
            val start = if (paragraphInfo.getStartIndex() > TextRange.getMin_impl(size)) paragraphInfo.getStartIndex() else TextRange.getMin_impl(size)
            val end = if (paragraphInfo.getEndIndex() < TextRange.getMax_impl(size)) paragraphInfo.getEndIndex() else TextRange.getMax_impl(size)
            val localTextRange = TextRangeFactory.TextRange(
                paragraphInfo.toLocalIndex(start),
                paragraphInfo.toLocalIndex(end)
            )

            // The paragraph writes four floats per character into the array, beginning at
            // intRef.element.
            paragraphInfo.getParagraph().fillBoundingBoxes_8ffj60Q(
                localTextRange, floatArray, intRef.element
            );

            // Shift each box's top and bottom by the paragraphs' accumulated height
            val i4 = TextRange.getLength_impl(localTextRange) * 4 + intRef.element
            // Example: a local range of length 3 with intRef at 8 covers indices 8 to 19. Indices
            // 9, 11, 13, 15, 17 and 19 get the offset, and intRef becomes 20.
            var i5 = intRef.element
            while (i5 < i4) {
                val i6 = i5 + 1
                val offsetTop = floatRef.element
                floatArray[i6] = floatArray[i6] + offsetTop;
                floatArray[i5 + 3] += offsetTop;
                i5 += 4
            }

            intRef.element = i4;
            // The next paragraph sits below this one, so this paragraph's height is added to the
            // running offset.
            floatRef.element = paragraphInfo.getParagraph().getHeight() + floatRef.element;
            return UnitResult.INSTANCE;
        }

        // Forwards the four slots and the possibly null context to createPreviewTextureView and
        // returns what it builds.
        fun createPreview(context: Context?): Any? {
            return PreviewTextureViewKt.createPreviewTextureView(
                size,
                hazeState as Function3<Any?, Any?, Any?, Nothing>,
                scope as PreviewHolder,
                backgroundColor as NullaryFunction,
                context
            );
        }

        // The supplier's progress shapes an ArcState, and the canvas is rotated about its center.
        // An open arc and an arrow are then stroked with the packed color and the state value as
        // alpha.
        fun drawProgressArc(drawScope: DrawScope): Any? {
            val w0i = hazeState as FloatSupplier2
            val e19 = scope as StateValue
            val j1 = size
            val ny6 = backgroundColor as Path
            val num2 = w0i.invoke();
            // Maps progress 0.4 to 1 linearly onto 0 to 1 and clamps below at 0. For example,
            // progress 0.7 gives 0.3 * 5 / 3 = 0.5, and anything under 0.4 gives 0.
            val num3 = Math.max(
                Math.min(1.0f, num2) - 0.4f, 0.0f
            ) * 5.0f / 3.0f;
            // Only the overshoot past 1, capped at 2, feeds the extra term t - t*t/4, which rises
            // from 0 to 1 as t goes from 0 to 2.
            val byteValue = RangesKt.coerceIn(Math.abs(num2) - 1.0f, 0.0f, 2.0f);
            // Example at progress 1: num3 is 1 and the overshoot is 0, so this is (0.4 - 0.25) *
            // 0.5 = 0.075. The start angle is then 27 degrees and the end angle (0.8 + 0.075) *
            // 360 = 315, a sweep of 288.
            val byteValue2 =
                (0.4f * num3 + -0.25f + (byteValue - Math.pow(byteValue.toDouble(), 2.0).toFloat() / 4.0f)) * 0.5f
            val byteValue3 = Math.min(1.0f, num3);
            val arcState = ArcState(
                byteValue2,
                byteValue2 * 360.0f,
                (0.8f * num3 + byteValue2) * 360.0f,
                byteValue3
            );
            val floatValue = (e19.getValue() as Number).toFloat();
            val rotation = arcState.getRotation();
            val center_F1C5BW0 = drawScope.getCenter_F1C5BW0();
            val drawContext = drawScope.getDrawContext() as DrawContextImpl;
            val sizeNow = drawContext.getSize_NH_jbRc();
            // This save is paired with restoreCanvasAndSize in finally, which also receives the
            // size read before the rotation.
            drawContext.getCanvas().save();
            try {
                (drawContext.getTransform() as DrawTransformImpl).rotate_Uv8p0NA(rotation, center_F1C5BW0);
                val toPx_0680j_4 = drawScope.toPx_0680j_4(RefreshIndicatorDrawing.arcRadius);
                val a = RefreshIndicatorDrawing.strokeWidth;
                // The bounding rect's radius is the arc radius plus half the stroke width,
                // centered in the scope.
                val toPx_0680j_42 = drawScope.toPx_0680j_4(a) / 2.0f + toPx_0680j_4;
                val rect_3MmeM6k = RectKt.Rect_3MmeM6k(
                    SizeGeometry.getCenter_uvyYCjk(drawScope.getSize_NH_jbRc()),
                    toPx_0680j_42
                );
                // useCenter is false, so only the open arc is stroked, with butt caps, between the
                // ArcState's start and end angles.
                DrawScope.`drawArc_yD3GUKo$default`(
                    drawScope,
                    j1,
                    arcState.getStartAngle(),
                    arcState.getEndAngle() - arcState.getStartAngle(),
                    false, rect_3MmeM6k.getTopLeft_F1C5BW0(),
                    rect_3MmeM6k.getSize_NH_jbRc(),
                    floatValue, Stroke(drawScope.toPx_0680j_4(a), 0.0f, StrokeCapValue.Companion.getButt_KaPHkGw(), 0, null, 26, null),
                    null,
                    0,
                    768,
                    null
                );
                RefreshIndicatorDrawing.drawArrow(
                    drawScope,
                    ny6,
                    rect_3MmeM6k,
                    j1,
                    floatValue,
                    arcState,
                    a
                );
            } finally {
                RestoreCanvasAndSize.restoreCanvasAndSize(drawContext, sizeNow);
            }
            return UnitResult.INSTANCE;
        }

        return when (variant) {
            0 -> drawHazeLayer(argument as GraphicsLayer);
            1 -> drawImageContent(argument as ContentDrawScope);
            2 -> visitNode(argument as PositionAwareNode);
            3 -> fillBoundingBoxes(argument as ParagraphInfoEntry);
            4 -> createPreview(argument as Context?);
            else -> drawProgressArc(argument as DrawScope);
        };
    }
}
