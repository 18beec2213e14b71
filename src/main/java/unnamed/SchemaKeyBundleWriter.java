/*
 * Writes the stored schema key into a bundle under key_schema.
 */
package unnamed;

import android.os.Bundle;

public final class SchemaKeyBundleWriter
implements BundleWriter {
    public final String schemaKey;

    public SchemaKeyBundleWriter(String string) {
        this.schemaKey = string;
    }

    @Override
    public final void write(Object object) {
        // The argument must be a Bundle; anything else throws ClassCastException.
        BundleHelper.putString((Bundle)object, "key_schema", this.schemaKey);
    }
}
