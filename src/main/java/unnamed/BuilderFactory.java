/*
 * Static entry point that returns a new BuilderImpl, typed as Builder, on each call.
 */
package unnamed;

public abstract class BuilderFactory {

    public static Builder builder() {
        return new BuilderImpl();
    }
}
