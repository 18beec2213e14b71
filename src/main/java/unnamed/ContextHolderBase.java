/*
 * Keeps a mutable context list, starting as NullElementList.INSTANCE, and returns it from
 * getContext.
 */
package unnamed;

public abstract class ContextHolderBase extends LabelResourceBase {
    public AbstractList2 context = NullElementList.INSTANCE;

    @Override
    public final AbstractList2 getContext() {
        return this.context;
    }
}
