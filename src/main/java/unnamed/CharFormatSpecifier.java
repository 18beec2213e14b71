/*
 * Represents a format specifier bound to a conversion and flags, and formats a value by handing it
 * to the formatter's appendValue. Specifiers with default flags and n below 10 are built once per
 * conversion in a static table, and create returns those shared instances; any other combination
 * gets a new object.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzyz;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public final class CharFormatSpecifier extends FormatSpecifierBase {
    public static final Map<zzyz, CharFormatSpecifier[]> formatsByConversion;
    public final zzyz conversion;

    public CharFormatSpecifier(int n, zzyz conversion, FormatFlags flags) {
        super(flags, n);
        Preconditions.checkNotNull(conversion, "format char");
        this.conversion = conversion;
        if (!flags.isDefault()) {
            int n2 = conversion.zzb();
            if (flags.isUppercase()) {
                // Clearing bit 0x20 (-33 is ~32) upper-cases an ASCII letter, e.g. 's' (115)
                // becomes 'S' (83), before it is cast to char below.
                n2 &= -33;
            }
            StringBuilder builder = new StringBuilder();
            builder.append("%");
            flags.appendFlags(builder);
            builder.append((char)n2);
        } else {
            conversion.zze();
        }
    }

    public static CharFormatSpecifier create(int n, zzyz conversion, FormatFlags flags) {
        // Only default-flag specifiers with n up to 9 come from the cache; n of 10 or more, or any
        // non-default flags, builds a fresh specifier.
        if (n < 10 && flags.isDefault()) {
            CharFormatSpecifier[] specifiers = formatsByConversion.get(conversion);
            Preconditions.checkNotNull(specifiers, "default parameter");
            return specifiers[n];
        }
        return new CharFormatSpecifier(n, conversion, flags);
    }

    @Override
    public final void format(Formatter formatter, Object object) {
        ((FormatterImpl)formatter).appendValue(object, this.conversion, this.flags);
    }

    static {
        // Fills ten default-flag specifiers for every conversion value before the map is made
        // read-only, so create finds an array for each constant.
        EnumMap<zzyz, CharFormatSpecifier[]> object = new EnumMap<>(zzyz.class);
        for (zzyz conversion : zzyz.values()) {
            CharFormatSpecifier[] specifierArray = new CharFormatSpecifier[10];
            for (int i = 0; i < 10; ++i) {
                specifierArray[i] = new CharFormatSpecifier(i, conversion, FormatFlags.defaults());
            }
            object.put(conversion, specifierArray);
        }
        formatsByConversion = Collections.unmodifiableMap(object);
    }
}
