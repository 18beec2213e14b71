/*
 * Exposes an UpstreamSource through a single source() accessor.
 */
package unnamed;

public interface HasUpstreamSource {
    UpstreamSource source();
}
