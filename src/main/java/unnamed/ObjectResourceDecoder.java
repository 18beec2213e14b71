/*
 * Decoder contract: handles reports whether a source can be decoded with the given options, and
 * decode produces a resource at a requested size.
 */
package unnamed;

import java.io.IOException;

public interface ObjectResourceDecoder {
	DecodedResource decode(Object source, int width, int height, Options2 options)
			throws IOException;

	boolean handles(Object source, Options2 options) throws IOException;
}
