/*
 * Singleton that returns the decal tile mode both as the Android framework Shader.TileMode and as
 * the Compose-side int value.
 */
package unnamed;

import android.graphics.Shader;

public final class TileModeDecalProvider {
    public static final TileModeDecalProvider INSTANCE = new TileModeDecalProvider();

    public final Shader.TileMode getFrameworkTileModeDecal() {
        return Shader.TileMode.DECAL;
    }

    public final int getComposeTileModeDecal_3opZhB0() {
        return ComposeTileMode.Companion.getDecal_3opZhB0();
    }
}
