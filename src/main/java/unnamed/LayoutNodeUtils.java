package unnamed;

/**
 * Static helpers on a ModifierNodeOwner: one fetches its required coordinator, the other reports
 * whether its node is attached.
 */
public abstract class LayoutNodeUtils {
    public static final HazeState2 getLayoutCoordinates(ModifierNodeOwner owner) {
        return NodeCoordinators.requireCoordinator_64DMado(owner, NodeKindValue.constructor_impl(16));
    }

    public static final boolean isAttached(ModifierNodeOwner owner) {
        return owner.getNode().isAttached();
    }
}
