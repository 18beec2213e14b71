/*
 * Holds one shared set of six short JSON names, built once through JsonNameOptions.of.
 */
package unnamed;

public abstract class LookupKeys {
    public static final JsonNameOptions keys = JsonNameOptions.of("s", "e", "o", "nm", "m", "hd");
}
