/*
 * A mutable rectangle given by left, top, right and bottom edges, with in-place changes (inflate,
 * deflate, translate, intersect, set) and queries for size, emptiness, finiteness, overlap and
 * containment. Points and sizes come in and go out as longs packing two floats' raw bits, x or
 * width in the high 32 bits and y or height in the low 32. Edges are not kept ordered, so right
 * may sit below left, and such a rectangle reports itself empty.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;

public final class MutableRect {
   public static final int $stable = 8;
   public float bottom;
   public float left;
   public float right;
   public float top;

   public MutableRect(float left, float top, float right, float bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }

   public final boolean overlaps(MutableRect other) {
      // Edges that merely touch do not overlap: e.g. this right at 10 and other left at 10 gives
      // false.
      return !(this.right <= other.left) && !(other.right <= this.left) && !(this.bottom <= other.top) && !(other.bottom <= this.top);
   }

   // The offset packs x into the high 32 bits and y into the low 32 bits.
   public final boolean contains_k_4lQ0M(long offset) {
      // The arithmetic shift then int cast keeps the upper 32 bits; the mask keeps the lower.
      float x = Float.intBitsToFloat((int)(offset >> 32));
      float y = Float.intBitsToFloat((int)(4294967295L & offset));
      float left = this.left;
      // Left and top are inclusive, right and bottom exclusive: with left 0 and right 10, x 0 is
      // inside and x 10 is not. A NaN coordinate fails every comparison, so it is never contained.
      return x >= left & x < this.right & y >= this.top & y < this.bottom;
   }

   public final void deflate(float delta) {
      // Moves each edge inward by delta; a negative delta grows the rectangle.
      this.inflate(-delta);
   }

   public final float getBottom() {
      return this.bottom;
   }

   public final long getBottomCenter_F1C5BW0() {
      // Center x is left plus half the width, e.g. left 2 and right 10 give 6.
      float halfWidth = (this.getRight() - this.getLeft()) / 2.0F;
      float left = this.left;
      float bottom = this.bottom;
      // Masking each int to 32 bits before combining stops a negative y's sign extension from
      // overwriting x in the high half.
      return Offset.constructor_impl(((long)Float.floatToRawIntBits(halfWidth + left) & 4294967295L) << 32 | (long)Float.floatToRawIntBits(bottom) & 4294967295L);
   }

   public final long getBottomLeft_F1C5BW0() {
      float left = this.left;
      float bottom = this.bottom;
      return Offset.constructor_impl(((long)Float.floatToRawIntBits(left) & 4294967295L) << 32 | (long)Float.floatToRawIntBits(bottom) & 4294967295L);
   }

   public final long getBottomRight_F1C5BW0() {
      float right = this.right;
      float bottom = this.bottom;
      return Offset.constructor_impl(((long)Float.floatToRawIntBits(right) & 4294967295L) << 32 | (long)Float.floatToRawIntBits(bottom) & 4294967295L);
   }

   public final long getCenter_F1C5BW0() {
      float halfWidth = (this.getRight() - this.getLeft()) / 2.0F;
      float left = this.left;
      float halfHeight = (this.getBottom() - this.getTop()) / 2.0F;
      float top = this.top;
      // e.g. edges (0, 0, 10, 4) give the center (5, 2).
      return Offset.constructor_impl(((long)Float.floatToRawIntBits(halfWidth + left) & 4294967295L) << 32 | (long)Float.floatToRawIntBits(halfHeight + top) & 4294967295L);
   }

   public final long getCenterLeft_F1C5BW0() {
      float left = this.left;
      float halfHeight = (this.getBottom() - this.getTop()) / 2.0F;
      float top = this.top;
      return Offset.constructor_impl(((long)Float.floatToRawIntBits(left) & 4294967295L) << 32 | (long)Float.floatToRawIntBits(halfHeight + top) & 4294967295L);
   }

   public final long getCenterRight_F1C5BW0() {
      float right = this.right;
      float halfHeight = (this.getBottom() - this.getTop()) / 2.0F;
      float top = this.top;
      return Offset.constructor_impl(((long)Float.floatToRawIntBits(right) & 4294967295L) << 32 | (long)Float.floatToRawIntBits(halfHeight + top) & 4294967295L);
   }

   public final float getHeight() {
      return this.getBottom() - this.getTop();
   }

   public final float getLeft() {
      return this.left;
   }

   /**
    * Absolute values keep the result positive when edges are reversed: e.g. left 10 and right 4
    * count as width 6.
    */
   public final float getMaxDimension() {
      return Math.max(Math.abs(this.getRight() - this.getLeft()), Math.abs(this.getBottom() - this.getTop()));
   }

   public final float getMinDimension() {
      return Math.min(Math.abs(this.getRight() - this.getLeft()), Math.abs(this.getBottom() - this.getTop()));
   }

   public final float getRight() {
      return this.right;
   }

   public final long getSize_NH_jbRc() {
      float width = this.getRight() - this.getLeft();
      float height = this.getBottom() - this.getTop();
      // Width and height are packed the same way as offsets, x-style value high and y-style value
      // low.
      return ColorValue.constructor_impl(((long)Float.floatToRawIntBits(width) & 4294967295L) << 32 | (long)Float.floatToRawIntBits(height) & 4294967295L);
   }

   public final float getTop() {
      return this.top;
   }

   public final long getTopCenter_F1C5BW0() {
      float halfWidth = (this.getRight() - this.getLeft()) / 2.0F;
      float left = this.left;
      float top = this.top;
      return Offset.constructor_impl(((long)Float.floatToRawIntBits(halfWidth + left) & 4294967295L) << 32 | (long)Float.floatToRawIntBits(top) & 4294967295L);
   }

   public final long getTopLeft_F1C5BW0() {
      float left = this.left;
      float top = this.top;
      return Offset.constructor_impl(((long)Float.floatToRawIntBits(left) & 4294967295L) << 32 | (long)Float.floatToRawIntBits(top) & 4294967295L);
   }

   public final long getTopRight_F1C5BW0() {
      float right = this.right;
      float top = this.top;
      return Offset.constructor_impl(((long)Float.floatToRawIntBits(right) & 4294967295L) << 32 | (long)Float.floatToRawIntBits(top) & 4294967295L);
   }

   public final float getWidth() {
      // Signed: negative when right is less than left.
      return this.getRight() - this.getLeft();
   }

   public final void inflate(float delta) {
      // Each edge moves outward by delta, so width and height each grow by twice delta: e.g. 10
      // wide inflated by 2 becomes 14.
      this.left -= delta;
      this.top -= delta;
      this.right += delta;
      this.bottom += delta;
   }

   public final void intersect(float left, float top, float right, float bottom) {
      // Keeps the larger left and top and the smaller right and bottom; disjoint inputs leave
      // reversed edges, which isEmpty reports as empty.
      this.left = Math.max(left, this.left);
      this.top = Math.max(top, this.top);
      this.right = Math.min(right, this.right);
      this.bottom = Math.min(bottom, this.bottom);
   }

   public final boolean isEmpty() {
      float left = this.left;
      float right = this.right;
      // Zero width or height counts as empty, as does any reversed pair; a NaN edge makes its
      // comparison false, so it alone does not make the rectangle empty.
      return left >= right | this.top >= this.bottom;
   }

   // A float is finite when its exponent bits are not all set.
   public final boolean isFinite() {
      // Clearing the sign bit and comparing with an all-ones exponent pattern rejects both
      // infinities and NaN.
      return (Float.floatToRawIntBits(this.left) & Integer.MAX_VALUE) < 2139095040
         & (Float.floatToRawIntBits(this.top) & Integer.MAX_VALUE) < 2139095040
         & (Float.floatToRawIntBits(this.right) & Integer.MAX_VALUE) < 2139095040
         & (Float.floatToRawIntBits(this.bottom) & Integer.MAX_VALUE) < 2139095040;
   }

   public final boolean isInfinite() {
      float left = this.left;
      // Tests only positive infinity, so an edge at negative infinity does not count.
      return left == Float.POSITIVE_INFINITY | this.top == Float.POSITIVE_INFINITY | this.right == Float.POSITIVE_INFINITY
         | this.bottom == Float.POSITIVE_INFINITY;
   }

   public final boolean overlaps(AnimationValue other) {
      float left = this.left;
      float otherRight = other.getRight();
      // Touching edges do not count, as in the other overlaps.
      return left < otherRight & other.getLeft() < this.right & this.top < other.getBottom() & other.getTop() < this.bottom;
   }

   public final void setBottom(float bottom) {
      this.bottom = bottom;
   }

   public final void setLeft(float left) {
      this.left = left;
   }

   public final void set(float left, float top, float right, float bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }

   public final void setRight(float right) {
      this.right = right;
   }

   public final void setTop(float top) {
      this.top = top;
   }

   @Override
   public String toString() {
      // Each edge is printed with one decimal place.
      String leftText = FloatFormatter.toStringAsFixed(this.left, 1);
      String topText = FloatFormatter.toStringAsFixed(this.top, 1);
      String rightText = FloatFormatter.toStringAsFixed(this.right, 1);
      String bottomText = FloatFormatter.toStringAsFixed(this.bottom, 1);
      StringBuilder builder = new StringBuilder();
      builder.append("MutableRect(");
      builder.append(leftText);
      builder.append(", ");
      builder.append(topText);
      builder.append(", ");
      builder.append(rightText);
      builder.append(", ");
      builder.append(bottomText);
      builder.append(')');
      return builder.toString();
   }

   public final void translate(float dx, float dy) {
      // Moves all edges together, so width and height stay the same.
      this.left += dx;
      this.top += dy;
      this.right += dx;
      this.bottom += dy;
   }

   public final void translate_k_4lQ0M(long offset) {
      // Unpacks x from the high 32 bits and y from the low 32, as contains does.
      this.translate(Float.intBitsToFloat((int)(offset >> 32)), Float.intBitsToFloat((int)(4294967295L & offset)));
   }
}
