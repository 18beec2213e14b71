/*
 * Contract for objects that write themselves to a JsonWriter, letting any IOException escape.
 */
package unnamed;

import android.util.JsonWriter;

import java.io.IOException;

public interface JsonSerializable {
    void writeTo(JsonWriter writer) throws IOException;
}
