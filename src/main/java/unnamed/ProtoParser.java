/*
 * Parses a message from a StreamSource by opening its stream and passing it to a MessageParser3
 * with the default extension registry, then casting the result to ProtoMessage.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class ProtoParser implements StreamParser {
    public final DefaultRegistry extensionRegistry = DefaultRegistry.getDefault();
    public final MessageParser3 parser;


    public ProtoParser(MessageParser3 parser) {
        this.parser = parser;
    }

    @Override
    public final Object parse(StreamSource source) throws IOException {
        // try-with-resources closes the stream whether parsing returns or throws.
        try (InputStream inputStream = StreamOpener.open(source)) {
            return (ProtoMessage) this.parser.parseFrom(inputStream, this.extensionRegistry);
        }
    }

    /**
     * Builds the parser from the message's own getParserForType, so results have that message's
     * type.
     */
    public static ProtoParser fromMessage(ProtoMessage message) {
        MessageParser3 parser = message.getParserForType();
        return new ProtoParser(parser);
    }
}
