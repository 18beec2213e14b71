/*
 * Contract for a geohash search area: containment tests, the hashes to query, and a WKT box.
 */
package unnamed;

import ch.hsr.geohash.GeoHash;
import ch.hsr.geohash.WGS84Point;

import java.util.List;

public interface GeoHashBox {

    boolean contains(GeoHash geoHash);

    boolean contains(WGS84Point point);

    List<GeoHash> getSearchHashes();

    String getWktBox();
}
