/*
 * Gson date adapter for the given class whose conversion hook returns the incoming Date object
 * unchanged.
 */
package unnamed;

import java.util.Date;

public final class IdentityDateAdapter extends com.google.gson.internal.bind.a {
    public IdentityDateAdapter(Class cls) {
        super(cls);
    }

    @Override // com.google.gson.internal.bind.a
    public final Date a(Date date) {
        return date;
    }
}
