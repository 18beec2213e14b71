/*
 * Builds EdgeAnchors values, either a NamedEdgeAnchors with or without a name, or a combination of
 * several rulers. The companion argument passed to the combining methods is not used by them.
 */
package unnamed;

public abstract class RulerFactory {
    public static final EdgeAnchors RectRulers(String name) {
        return new NamedEdgeAnchors(name);
    }

    public static final EdgeAnchors RectRulers() {
        return new NamedEdgeAnchors(null);
    }

    public static final EdgeAnchors innermostOf(RulerCompanion companion, EdgeAnchors... rulers) {
        return new androidx.compose.ui.layout.i(rulers);
    }

    public static final EdgeAnchors outermostOf(RulerCompanion companion, EdgeAnchors... rulers) {
        return new androidx.compose.ui.layout.z(rulers);
    }
}
