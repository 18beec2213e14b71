/*
 * An immutable value holding an advertiser name, an image URL and an icon, with value-based
 * equals, hashCode and toString. Only the image URL is required; the name and the icon may be null
 * and are compared null-safely.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class OfflineAdAssets {
    public final String advertiserName;
    public final Drawable icon;
    public final String imageUrl;

    public OfflineAdAssets(String advertiserName, String imageUrl, Drawable icon) {
        this.advertiserName = advertiserName;
        // A null image URL is reported, and then throw null raises a NullPointerException, so no
        // instance can hold a null URL.
        if (imageUrl == null) {
            Logger4.reportNull("Null imageUrl");
            throw null;
        }
        this.imageUrl = imageUrl;
        this.icon = icon;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof OfflineAdAssets) {
            OfflineAdAssets offlineAdAssets = (OfflineAdAssets) obj;
            String str = offlineAdAssets.advertiserName;
            String str2 = this.advertiserName;
            // Two instances are equal only when all three fields match, and the icon is compared
            // with the Drawable's own equals.
            if ((str2 == null ? str == null : str2.equals(str)) && this.imageUrl.equals(offlineAdAssets.imageUrl)) {
                Drawable drawable = offlineAdAssets.icon;
                Drawable drawable2 = this.icon;
                if (drawable2 == null ? drawable == null : drawable2.equals(drawable)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.advertiserName;
        // The hash starts at 1000003, XORs in each field's hash and multiplies by 1000003 between
        // fields; a null name or icon contributes 0.
        int hashCode = ((str == null ? 0 : str.hashCode()) ^ 1000003) * 1000003;
        int hashCode2 = this.imageUrl.hashCode();
        Drawable drawable = this.icon;
        return ((hashCode ^ hashCode2) * 1000003) ^ (drawable != null ? drawable.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.icon);
        String str = this.advertiserName;
        String str2 = this.imageUrl;
        int length = String.valueOf(str).length();
        // The capacity adds 42, 7 and 1 for the literal text to the three values' lengths; through
        // String.valueOf, a null name counts as the four characters of "null".
        StringBuilder builder = new StringBuilder(length + 42 + str2.length() + 7 + valueOf.length() + 1);
        FieldToStringHelper.appendFour(builder, "OfflineAdAssets{advertiserName=", str, ", imageUrl=", str2);
        return ComposeHelpers.appendThree(builder, ", icon=", valueOf, "}");
    }
}
