/*
 * A single shared visibility descriptor named "internal", built with false as the base class flag.
 */
package unnamed;

public final class InternalVisibility extends VisibilityInfo {



    public InternalVisibility(String str, boolean z) {
        super(str, z);
    }

    public final static InternalVisibility INSTANCE = new InternalVisibility("internal",false);
}
