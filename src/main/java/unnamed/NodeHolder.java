package unnamed;

public interface NodeHolder extends NodeOwner {
    /**
     * Narrows the inherited return type to ChildNode.
     */
    @Override
    ChildNode getNode();
}
