/*
 * Reads and writes whole JSON trees through one shared element adapter, turning low-level reader
 * failures into Gson's unchecked exceptions. writerForAppendable lets writing target any
 * Appendable.
 */
package unnamed;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.bind.JsonElementTypeAdapter;
import com.google.gson.stream.MalformedJsonException;

import java.io.EOFException;
import java.io.IOException;
import java.io.Writer;

public abstract class JsonElementUtils {

    public static JsonTree parse(JsonTokenReader reader) {
        // stays true until the first token was peeked, so empty input yields the null element
        boolean isEmpty = true;
        // MalformedJsonException and EOFException are IOException subclasses, so they must be
        // caught before the general IOException branch or they would surface as JsonIOException.
        try {
            reader.peek();
            isEmpty = false;
            return JsonElementTypeAdapter.ADAPTER.read(reader);
        } catch (EOFException eOFException) {
            if (isEmpty) {
                return JsonNullElement.INSTANCE;
            }
            throw new JsonSyntaxException(eOFException);
        } catch (MalformedJsonException malformedJsonException) {
            throw new JsonSyntaxException(malformedJsonException);
        } catch (IOException ioException) {
            throw new JsonIOException(ioException);
        } catch (NumberFormatException numberFormatException) {
            throw new JsonSyntaxException(numberFormatException);
        }
    }

    public static void write(JsonTree root, JsonTokenWriter writer) {
        JsonElementTypeAdapter.ADAPTER.write(writer, root);
    }

    public static Writer writerForAppendable(Appendable appendable) {
        // An Appendable that is already a Writer is returned as is; anything else is wrapped in an
        // adapter.
        return appendable instanceof Writer ? (Writer) appendable : new AppendableWriterAdapter(appendable);
    }
}
