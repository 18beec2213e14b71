/*
 * Single-method callback interface that takes one untyped argument and returns nothing.
 */
package unnamed;

public interface Acceptor {
   void accept(Object var1);
}
