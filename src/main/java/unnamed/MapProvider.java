/*
 * Supplies four maps: ad headers, params, settings and tokens.
 */
package unnamed;

import java.util.Map;

public interface MapProvider {
    Map getAdHeaders();
    Map getAdParams();
    Map getAdSettings();
    Map getAdTokens();
}
