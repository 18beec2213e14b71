package unnamed;

/**
 * Node owner notified through onObservedReadsChanged.
 */
public interface ObservedReadsNode extends NodeOwner {
    @Override
    ChildNode getNode();

    void onObservedReadsChanged();
}
