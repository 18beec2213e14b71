/*
 * Describes a font request by a non-empty name and a best-effort flag, plus a nested key that
 * names a font provider by authority, package and certificates. The name is checked when the
 * object is built. The key defines value equality over all four of its fields, with a hash that
 * mixes the same fields.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

public final class FontRequest {
    public static final int $stable = 0;

    public final String name;
    public final boolean bestEffort;

    /**
     * Default-argument constructor: if bit 2 of the mask is set, bestEffort falls back to true.
     * Mask 2 gives true whatever value is passed, while mask 0 keeps the passed value.
     */
    public FontRequest(String name, boolean bestEffort, int $mask0, DefaultConstructorMarker $constructor_marker) {
        this(name, ($mask0 & 2) != 0 ? true : bestEffort);
    }

    public FontRequest(String name, boolean bestEffort) {
        super();
        this.name = name;
        this.bestEffort = bestEffort;
        // The fields are stored before the check. An empty name calls Logger3.fail and then throws
        // null, which the language turns into a NullPointerException. A null name fails earlier,
        // in length().
        boolean nameNotEmpty = name.length() > 0;
        String message = "name cannot be empty";
        if (!nameNotEmpty) {
            Logger3.fail(message);
            throw null;
        }
    }

    public final boolean getBestEffort() {
        return this.bestEffort;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Identifies a font provider. The constructors set either a certificate list (with resource id
     * 0) or a certificate resource id (with a null list).
     */
    public static final class FontRequestKey {
        public static final int $stable = 8;

        public final String providerAuthority;

        public final String providerPackage;

        public final List certificates;

        public final int certificatesRes;

        public FontRequestKey(String providerAuthority, String providerPackage, List<? extends List<byte[]>> certificates) {
            this(providerAuthority, providerPackage, certificates, 0);
        }

        public FontRequestKey(String providerAuthority, String providerPackage, int certificatesRes) {
            this(providerAuthority, providerPackage, null, certificatesRes);
        }

        /**
         * Full constructor that both shorter ones delegate to; it stores all four fields as given.
         */
        public FontRequestKey(String providerAuthority, String providerPackage, List certificates, int certificatesRes) {
            super();
            this.providerAuthority = providerAuthority;
            this.providerPackage = providerPackage;
            this.certificates = certificates;
            this.certificatesRes = certificatesRes;
        }

        @Override
        public boolean equals(Object other) {
            // Fields are compared in the order authority, package, certificates, resource id, and
            // the first mismatch returns false.
            boolean same = true;
            if (this == other) {
                return true;
            }
            if (!(other instanceof FontRequestKey)) {
                return false;
            }
            if (!EqualityUtils.areEqual(this.providerAuthority, ((FontRequestKey) other).providerAuthority)) {
                return false;
            }
            if (!EqualityUtils.areEqual(this.providerPackage, ((FontRequestKey) other).providerPackage)) {
                return false;
            }
            if (!EqualityUtils.areEqual(this.certificates, ((FontRequestKey) other).certificates)) {
                return false;
            }
            if (this.certificatesRes != ((FontRequestKey) other).certificatesRes) {
                same = false;
            }
            return same;
        }

        public final List<List<byte[]>> getCertificates$ui_text_google_fonts() {
            return this.certificates;
        }

        public final int getCertificatesRes$ui_text_google_fonts() {
            return this.certificatesRes;
        }

        public final String getProviderAuthority$ui_text_google_fonts() {
            return this.providerAuthority;
        }

        public final String getProviderPackage$ui_text_google_fonts() {
            return this.providerPackage;
        }

        @Override
        public int hashCode() {
            // Mixes authority and package through HashUtils, adds the list hash (0 when the list
            // is null), multiplies by 31 and adds the resource id. For example, a combined hash H
            // with a null list and resource 5 gives 31*H + 5. A null authority throws here.
            int hashCodeCombineStringHash = HashUtils.combineStringHash(this.providerAuthority.hashCode() * 31, 31, this.providerPackage);
            List list = this.certificates;
            return this.certificatesRes + ((hashCodeCombineStringHash + (list != null ? list.hashCode() : 0)) * 31);
        }
    }
}
