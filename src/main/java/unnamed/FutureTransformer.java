/*
 * Adapts a value transform to the asynchronous transform interface. apply runs the transform on
 * the input right away, ignores its first argument, and wraps the result through the static from
 * method.
 */
package unnamed;

public final class FutureTransformer
implements AsyncTransform {
 public final ValueTransform function;

 public FutureTransformer(ValueTransform valueTransform) {
  this.function = valueTransform;
 }

 @Override
 public com.google.common.util.concurrent.r apply(com.google.common.util.concurrent.q closer, Object object) {
  return com.google.common.util.concurrent.r.from(this.function.apply(object));
 }
}
