package unnamed;

public interface ContextGroupNode {

    /**
     * Gets the parent node.
     */
    ContextGroupNode getParent();

    /**
     * Locates the context group.
     */
    ContextGroup findContextGroup();

    /**
     * Gets the node data.
     */
    NodeData getData();
}
