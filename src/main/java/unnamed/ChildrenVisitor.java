/*
 * Callbacks run before and after a node's children, plus a result getter.
 */
package unnamed;

public interface ChildrenVisitor {
    void afterChildren(Object obj);

    boolean beforeChildren(Object obj);

    Object result();
}
