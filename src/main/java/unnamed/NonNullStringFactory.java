/*
 * Provider that reads a string from its source on every get() or getValue() call. The string goes
 * through Checks.checkNotNull before it is returned. The static provideString does the same for a
 * source passed in directly.
 */
package unnamed;

public final class NonNullStringFactory implements ObjectProvider {
    public final StringSource source;

    public NonNullStringFactory(StringSource stringSource) {
        this.source = stringSource;
    }

    public static NonNullStringFactory create(StringSource stringSource) {
        return new NonNullStringFactory(stringSource);
    }

    public static String provideString(StringSource stringSource) {
        String string = stringSource.getString();
        Checks.checkNotNull(string);
        return string;
    }

    public final String getValue() {
        return provideString(this.source);
    }

    @Override
    public final Object get() {
        return provideString(this.source);
    }
}
