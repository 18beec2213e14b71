/*
 * Kotlin function adapter that casts its argument to SidecarDisplayFeature and converts it with
 * DisplayFeatureConverter.mapFeature.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import androidx.window.sidecar.SidecarDisplayFeature;

public final class DisplayFeatureMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return DisplayFeatureConverter.mapFeature((SidecarDisplayFeature) obj);
    }
}
