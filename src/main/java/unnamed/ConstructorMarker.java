/*
 * Holds nothing; its constructor accepts a DefaultConstructorMarker and ignores it.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConstructorMarker {
	public ConstructorMarker(DefaultConstructorMarker marker) {
	}
}
