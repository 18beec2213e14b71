/*
 * ExtrasSource variant that re-declares the extras bytes and name and adds supported encodings.
 */
package unnamed;

import java.util.Set;

public interface EncodedExtrasSource extends ExtrasSource {
    @Override
    byte[] getExtras();

    @Override
    String getName();

    Set<Encoding> getSupportedEncodings();
}
