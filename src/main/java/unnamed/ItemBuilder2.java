/*
 * Builds a Rewindable from data of the class that getDataClass reports.
 */
package unnamed;

public abstract interface ItemBuilder2 {
   Rewindable build(Object data);

   Class<Object> getDataClass();
}
