/*
 * ViewModel holding SavedStateHandle objects by String key in insertion order; getHandles exposes
 * the live map, not a copy.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

import java.util.LinkedHashMap;
import java.util.Map;
import androidx.lifecycle.ViewModel;

public final class HandlesViewModel extends ViewModel {

	public final LinkedHashMap handles = new LinkedHashMap<>();

	public final Map<String, SavedStateHandle> getHandles() {
		return this.handles;
	}
}
