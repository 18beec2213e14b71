/*
 * Turns a SerializedKey into a key object by handing its key data, plus the class reported by the
 * KeyParser, to the KeyDataParser; a GeneralSecurityException from parsing propagates unchanged.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class KeyDeserializer implements KeyParsingFunction {
    public final KeyDataParser parser;
    public final KeyParser keyParser;

    public KeyDeserializer(final KeyDataParser parser, final KeyParser keyParser) {
        this.parser = parser;
        this.keyParser = keyParser;
    }

    @Override
    public final Object parse(final SerializedKey serializedKey) throws GeneralSecurityException {
        return this.parser.parse(serializedKey.getKeyData(), this.keyParser.getKeyClass());
    }
}
