package net.daum.mf.common.data.json.impl;

import java.io.IOException;
import java.io.Reader;

import com.google.gson.stream.JsonToken;

/**
 * Gson's JSON reader, with the text of the next scalar value (string, number or boolean) as a
 * string.
 */
public class JsonReader extends com.google.gson.stream.JsonReader {

    public JsonReader(Reader in) {
        super(in);
    }

    public String nextCharacters() throws IOException {
        if (peek() == JsonToken.BOOLEAN) {
            return String.valueOf(nextBoolean());
        }
        return nextString();
    }
}
