/*
 * Declares three string operations keyed by a string: two return strings, one tests presence.
 */
package unnamed;

public interface NacCipher {
    String lookup(String arg1);

    String resolve(String arg1);

    boolean contains(String arg1);
}
