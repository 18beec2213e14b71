/*
 * Decoder that hands a string out in pieces, passing each chunk to the given function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ChunkedStringDecoder {
    void decodeStringChunked(Function1 consumeChunk);
}
