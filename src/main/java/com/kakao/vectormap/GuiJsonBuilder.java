/*
 * Builds one JSON object text from GUI views: begin opens a root object in a fresh in-memory
 * buffer, each addContent writes a view as a named nested object, and build closes the root and
 * returns the buffered text. Calls must run begin, then addContent, then build, because the writer
 * is null until begin.
 */
package com.kakao.vectormap;

import android.util.JsonWriter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

class GuiJsonBuilder {
    private OutputStream baos;
    private JsonWriter jsonWriter;
    private IMediator mediator;

    GuiJsonBuilder(IMediator mediator) throws IOException {
        this.mediator = mediator;
    }

    GuiJsonBuilder begin() throws IOException {
        baos = new ByteArrayOutputStream();
        jsonWriter = new JsonWriter(new OutputStreamWriter(baos, "UTF-8"));
        jsonWriter.beginObject();
        return this;
    }

    /**
     * A null content writes nothing, so its name is absent from the output.
     */
    GuiJsonBuilder addContent(String contentName, GuiView content) throws IOException {
        if (content != null) {
            jsonWriter.name(contentName);
            jsonWriter.beginObject();
            content.toString(mediator, jsonWriter);
            jsonWriter.endObject();
        }
        return this;
    }

    String build() throws IOException {
        jsonWriter.endObject();
        jsonWriter.close();
        return baos.toString();
    }

    /**
     * After clear the builder holds no mediator, so it is not meant to be reused.
     */
    void clear() {
        baos = null;
        jsonWriter = null;
        mediator = null;
    }
}
