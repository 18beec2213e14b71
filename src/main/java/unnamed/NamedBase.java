package unnamed;

/**
 * Adds nothing of its own and only forwards the name to FloatProperty2.
 */
public abstract class NamedBase extends FloatProperty2 {
    public NamedBase(String name) {
        super(name);
    }
}
