/*
 * Turns a keyset into one wrapped primitive. Each enabled entry is turned into a primitive by the
 * factory and added to a set under its key's output prefix and its id. The primary entry is then
 * built by a separate factory call and paired with that set.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class KeysetPrimitives {
    public static CryptoPrimitive buildPrimitiveSet(KeysetAccess keyset, PrimitiveFactory factory) throws GeneralSecurityException {
        KeysetSnapshot snapshot;
        PrimitiveSetBuilder builder = new PrimitiveSetBuilder();
        int i = 0;
        while (true) {
            // The keyset is cast to KeysetSnapshot on each pass, so a keyset of another class
            // fails with ClassCastException before any entry is read.
            snapshot = (KeysetSnapshot) keyset;
            if (i >= snapshot.size()) {
                break;
            }
            KeysetEntry entry = snapshot.getEntry(i);
            if (entry.getStatus().equals(KeyStatus.ENABLED)) {
                CryptoPrimitive primitive = (CryptoPrimitive) factory.create(entry);
                TertiaryConfig outputPrefix = null;
                KeyParams2 key = entry.getKey();
                // Only these two key kinds expose an output prefix; any other enabled key ends the
                // whole build with an exception, so no partial set is returned.
                if (key instanceof RequestInfo) {
                    outputPrefix = ((RequestInfo) key).getOutputPrefix();
                } else if (key instanceof PrimitiveKeyWrapper) {
                    outputPrefix = ((PrimitiveKeyWrapper) key).outputPrefix();
                } else {
                    String name = key.getClass().getName();
                    String parameters = String.valueOf(key.getParameters());
                    // 59 is the combined length of the two fixed text pieces (42 plus 17), so the
                    // builder is sized for the whole message.
                    throw new GeneralSecurityException(DebugLogKt.concat(new StringBuilder(name.length() + 59 + parameters.length()), "Cannot get output prefix for key of class ", name, " with parameters ", parameters));
                }
                int id = entry.getId();
                PrimitiveEntry primitiveEntry = new PrimitiveEntry(primitive, id);
                builder.add(outputPrefix, primitiveEntry);
            }
            i++;
        }
        snapshot.checkPrimitive(TargetPrimitive.class);
        // The primary gets its own factory call even though, if enabled, it was already added to
        // the set above.
        CryptoPrimitive primaryPrimitive = (CryptoPrimitive) factory.create(snapshot.getPrimary());
        int primaryId = snapshot.getPrimary().getId();
        return new WrappedPrimitive(new PrimitiveEntry(primaryPrimitive, primaryId), builder.build());
    }
}
