/*
 * Maps one Decoration2 to another; implementations decide what is returned.
 */
package unnamed;

import androidx.annotation.NonNull;

public abstract interface Decorator {
	Decoration2 decorate(@NonNull Decoration2 decoration);
}
