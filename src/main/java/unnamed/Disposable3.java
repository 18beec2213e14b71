/*
 * Single-method contract for objects that can be disposed; what disposing does is left to
 * implementations.
 */
package unnamed;

public interface Disposable3 {
   void dispose();
}
