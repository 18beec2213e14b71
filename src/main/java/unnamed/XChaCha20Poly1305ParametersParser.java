/*
 * Turns Tink key data into XChaCha20Poly1305 parameters. It checks the type URL, parses the
 * template's serialized value as the parameters proto and accepts only version 0. It then builds
 * parameters from the variant mapped from the output prefix type. A wrong type URL or a non-zero
 * version is reported through Logger3.reject or AdLog.fail before return null, and a proto that
 * fails to parse becomes a GeneralSecurityException.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzige;

import java.security.GeneralSecurityException;

public final class XChaCha20Poly1305ParametersParser implements ParametersParser {
    public static final XChaCha20Poly1305ParametersParser INSTANCE = new XChaCha20Poly1305ParametersParser();

    @Override
    public final ProtoMessage6 parseParameters(KeyData keyData) throws GeneralSecurityException {
        // The cast throws ClassCastException for key data of any other type.
        KeyDataCreator keyDataCreator = (KeyDataCreator) keyData;
        // Reading the static field makes sure the serialization class is initialized.
        OutputPrefixType4 outputPrefixType = XChaCha20Poly1305ProtoSerialization.outputPrefixType;
        XChaCha20Poly1305Parameters parameters;
        if (!keyDataCreator.getKeyTemplate().getTypeUrl().equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
            Logger3.reject("Wrong type URL in call to XChaCha20Poly1305ProtoSerialization.parseParameters: ".concat(String.valueOf(keyDataCreator.getKeyTemplate().getTypeUrl())));
            return null;
        }
        try {
            parameters = XChaCha20Poly1305Parameters.parseFrom(keyDataCreator.getKeyTemplate().getValue(), ExtensionRegistry2.getEmptyRegistry());
        } catch (zzige e) {
            throw new GeneralSecurityException("Parsing XChaCha20Poly1305Parameters failed: ", e);
        }
        if (parameters.getVersion() == 0) {
            return XChaCha20ParametersFactory.create(XChaCha20Poly1305ProtoSerialization.toVariant(keyDataCreator.getOutputPrefix()));
        }
        AdLog.fail("Only version 0 parameters are accepted");
        return null;
    }
}
