/*
 * Single shared LinkPreview subclass instance with no fields of its own; the constructor ignores
 * its marker argument.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StableSingleton extends LinkAttachment.LinkPreview {
    public static final int $stable = 0;
    public static final StableSingleton INSTANCE = new StableSingleton(null);

    public StableSingleton(DefaultConstructorMarker marker) {
        super();
    }
}
