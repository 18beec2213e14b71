package unnamed;

/**
 * Exposes the shared BoundsScaler instance as a constant named Companion.
 */
public interface Constants3 {

    BoundsScaler Companion = BoundsScaler.instance;

}
