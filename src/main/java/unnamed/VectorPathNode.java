/*
 * Immutable description of one path in a vector image: its path commands, fill and stroke brushes
 * with their alphas, stroke geometry and trim range. The first constructor resolves defaults from
 * a bit mask and forwards to the second, which stores every value as given. equals and hashCode
 * cover the same fourteen fields, so equal nodes hash alike.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.PathFillType;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.StrokeJoin;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.VectorNode;

public final class VectorPathNode extends VectorNode {
    public static final int $stable = 0;
    public final Brush fill;
    public final float fillAlpha;
    public final String name;
    public final List<PathNode> pathData;
    public final int pathFillType;
    public final Brush stroke;
    public final float strokeAlpha;
    public final int strokeLineCap;
    public final int strokeLineJoin;
    public final float strokeLineMiter;
    public final float strokeWidth;
    public final float trimPathEnd;
    public final float trimPathOffset;
    public final float trimPathStart;

    /**
     * Each set bit of i4 replaces one argument with its default: 1 name "", 8 fill null, 16 fill
     * alpha 1, 32 stroke null, 64 stroke alpha 1, 128 stroke width 0, 256 and 512 the
     * VectorDefaults cap and join, 1024 miter 4, 2048 trim start 0, 4096 trim end 1, 8192 trim
     * offset 0. Path data and fill type have no bit and are always taken as passed. For example,
     * i4 = 24 sets fill to null and fill alpha to 1 whatever was passed.
     */
    public VectorPathNode(String str, List list, int i, Brush fill, float f, Brush stroke, float f2, float f3, int i2, int i3, float f4, float f5, float f6, float f7, int i4, DefaultConstructorMarker defaultConstructorMarker) {
        this((i4 & 1) != 0 ? "" : str, list, i, (i4 & 8) != 0 ? null : fill, (i4 & 16) != 0 ? 1.0f : f, (i4 & 32) != 0 ? null : stroke, (i4 & 64) != 0 ? 1.0f : f2, (i4 & 128) != 0 ? 0.0f : f3, (i4 & 256) != 0 ? VectorDefaults.getDefaultStrokeLineCap() : i2, (i4 & 512) != 0 ? VectorDefaults.getDefaultStrokeLineJoin() : i3, (i4 & 1024) != 0 ? 4.0f : f4, (i4 & 2048) != 0 ? 0.0f : f5, (i4 & 4096) != 0 ? 1.0f : f6, (i4 & 8192) != 0 ? 0.0f : f7, null);
    }

    public VectorPathNode(String str, List list, int i, Brush fill, float f, Brush stroke, float f2, float f3, int i2, int i3, float f4, float f5, float f6, float f7, DefaultConstructorMarker defaultConstructorMarker) {
        // Nothing is checked here, and the list reference is stored as passed, not copied.
        super(null);
        this.name = str;
        this.pathData = list;
        this.pathFillType = i;
        this.fill = fill;
        this.fillAlpha = f;
        this.stroke = stroke;
        this.strokeAlpha = f2;
        this.strokeWidth = f3;
        this.strokeLineCap = i2;
        this.strokeLineJoin = i3;
        this.strokeLineMiter = f4;
        this.trimPathStart = f5;
        this.trimPathEnd = f6;
        this.trimPathOffset = f7;
    }

    @Override
    public boolean equals(Object obj) {
        // The same instance is equal at once; otherwise only an object of exactly this class with
        // all fourteen fields matching is equal. Floats compare with !=, so a NaN in any float
        // field makes two distinct nodes unequal, and 0.0 matches -0.0. The path list is compared
        // last.
        if (this != obj) {
            if (obj != null && VectorPathNode.class == obj.getClass()) {
                VectorPathNode vectorPathNode = (VectorPathNode) obj;
                if (!Intrinsics.areEqual(this.name, vectorPathNode.name) || !Intrinsics.areEqual(this.fill, vectorPathNode.fill) || this.fillAlpha != vectorPathNode.fillAlpha || !Intrinsics.areEqual(this.stroke, vectorPathNode.stroke) || this.strokeAlpha != vectorPathNode.strokeAlpha || this.strokeWidth != vectorPathNode.strokeWidth || !StrokeCap.equals_impl0(this.strokeLineCap, vectorPathNode.strokeLineCap) || !StrokeJoin.equals_impl0(this.strokeLineJoin, vectorPathNode.strokeLineJoin) || this.strokeLineMiter != vectorPathNode.strokeLineMiter || this.trimPathStart != vectorPathNode.trimPathStart || this.trimPathEnd != vectorPathNode.trimPathEnd || this.trimPathOffset != vectorPathNode.trimPathOffset || !PathFillType.equals_impl0(this.pathFillType, vectorPathNode.pathFillType) || !Intrinsics.areEqual(this.pathData, vectorPathNode.pathData)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public final Brush getFill() {
        return this.fill;
    }

    public final float getFillAlpha() {
        return this.fillAlpha;
    }

    public final String getName() {
        return this.name;
    }

    public final List<PathNode> getPathData() {
        return this.pathData;
    }

    /**
     * Fill type, cap and join are raw ints; compare them with the PathFillType, StrokeCap and
     * StrokeJoin helpers, as equals does.
     */
    public final int getPathFillType_Rg_k1Os() {
        return this.pathFillType;
    }

    public final Brush getStroke() {
        return this.stroke;
    }

    public final float getStrokeAlpha() {
        return this.strokeAlpha;
    }

    public final int getStrokeLineCap_KaPHkGw() {
        return this.strokeLineCap;
    }

    public final int getStrokeLineJoin_LxFBmk8() {
        return this.strokeLineJoin;
    }

    public final float getStrokeLineMiter() {
        return this.strokeLineMiter;
    }

    public final float getStrokeLineWidth() {
        return this.strokeWidth;
    }

    public final float getTrimPathEnd() {
        return this.trimPathEnd;
    }

    public final float getTrimPathOffset() {
        return this.trimPathOffset;
    }

    public final float getTrimPathStart() {
        return this.trimPathStart;
    }

    @Override
    public int hashCode() {
        // Combines all fourteen fields in a fixed order with factor 31; null brushes add 0, but
        // name.hashCode() is called directly, so name must be non-null here. The fill type hash is
        // added last.
        int e = ListHashHelper.combine(this.pathData, this.name.hashCode() * 31, 31);
        Brush fill = this.fill;
        int i = 0;
        int a2 = FloatHashHelper.combine(this.fillAlpha, (e + (fill != null ? fill.hashCode() : 0)) * 31, 31);
        Brush stroke = this.stroke;
        if (stroke != null) {
            i = stroke.hashCode();
        }
        return PathFillType.hashCode_impl(this.pathFillType) + FloatHashHelper.combine(this.trimPathOffset, FloatHashHelper.combine(this.trimPathEnd, FloatHashHelper.combine(this.trimPathStart, FloatHashHelper.combine(this.strokeLineMiter, (StrokeJoin.hashCode_impl(this.strokeLineJoin) + ((StrokeCap.hashCode_impl(this.strokeLineCap) + FloatHashHelper.combine(this.strokeWidth, FloatHashHelper.combine(this.strokeAlpha, (a2 + i) * 31, 31), 31)) * 31)) * 31, 31), 31), 31), 31);
    }
}
