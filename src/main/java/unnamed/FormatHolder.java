/*
 * Exposes a Format together with its index and a validity flag.
 */
package unnamed;

public interface FormatHolder {
    boolean isValid();
    
    Format getFormat();
    
    int getIndex();
}
