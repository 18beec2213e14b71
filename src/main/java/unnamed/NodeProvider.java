package unnamed;

public interface NodeProvider extends LayoutAwareNode {
    @Override // unnamed.LayoutAwareNode
    ChildNode getNode();
}
