/*
 * Collects consent request settings, starting from an existing ConsentRequest, lets callers change
 * them through chained setters, and produces a new request from the current values in build. The
 * three consent flags go through the apply methods, which write each new value to
 * ConsentPreferences as well as to the field, so the cache follows the builder's latest setting.
 * Custom parameters are gathered in a mutable copy of the source map, and blank keys, values or
 * content ids are ignored rather than stored.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.naver.gfpsdk.GenderType;

import java.util.Locale;
import java.util.Map;
import kotlin.text.StringsKt;

public final class ConsentRequestBuilder {
    public String country;
    public GenderType gender;
    public String id;
    public final ConsentRequest properties;
    public String language;
    public Boolean tagForChildDirectedTreatment;
    public Boolean tagForUnderAgeOfConsent;
    public String contentId;
    public boolean disableAdId;
    public final Map<String, String> customParams;
    public Integer yob;

    /**
     * Copies every value from the given request; a null request throws a NullPointerException at
     * getClass. The request itself is kept in properties and is not passed to build.
     */
    public ConsentRequestBuilder(ConsentRequest consentRequest) {
        consentRequest.getClass();
        this.properties = consentRequest;
        this.id = consentRequest.getId();
        this.gender = consentRequest.getGender();
        this.yob = consentRequest.getYob();
        this.country = consentRequest.getCountry();
        this.language = consentRequest.getLanguage();
        // A mutable copy lets addCustomParam add entries without writing into the source request's
        // map.
        this.customParams = kotlin.collections.MapsKt.toMutableMap(consentRequest.getCustomParameter());
        this.tagForChildDirectedTreatment = consentRequest.getTagForChildDirectedTreatment();
        this.tagForUnderAgeOfConsent = consentRequest.getTagForUnderAgeOfConsent();
        this.contentId = consentRequest.getContentId();
        this.disableAdId = consentRequest.getDisableAdId();
    }

    /**
     * Both childDirectedTreatment overloads come through here, so either one also updates the
     * cached value, including null.
     */
    public final void applyChildDirectedTreatment(Boolean bool) {
        this.tagForChildDirectedTreatment = bool;
        ConsentPreferences.setCachedTagForChildDirectedTreatment(bool);
    }

    public final void applyDisableAdId(boolean z) {
        this.disableAdId = z;
        ConsentPreferences.setCachedLimitedIdTracking(z);
    }

    public final void applyUnderAgeOfConsent(Boolean bool) {
        this.tagForUnderAgeOfConsent = bool;
        ConsentPreferences.setCachedTagForUnderAgeOfConsent(bool);
    }

    /**
     * A null key or value throws; a blank key or value is skipped silently, and an existing key is
     * overwritten.
     */
    public final ConsentRequestBuilder addCustomParam(String key, String value) {
        key.getClass();
        value.getClass();
        if (!StringsKt.isBlank(key) && !StringsKt.isBlank(value)) {
            this.customParams.put(key, value);
        }
        return this;
    }

    /**
     * Passes the current field values to the request factory; properties is not used, so the
     * source request is left as it was.
     */
    public final ConsentRequest build() {
        return com.naver.gfpsdk.internal.s1.a.a(
            com.naver.gfpsdk.internal.s1.n,
            this.id,
            this.gender,
            this.yob,
            this.country,
            this.language,
            null,
            null,
            this.customParams,
            this.tagForChildDirectedTreatment,
            this.tagForUnderAgeOfConsent,
            null,
            this.contentId,
            this.disableAdId,
            null,
            9312,
            null
        );
    }

    public final ConsentRequestBuilder childDirectedTreatment(Boolean bool) {
        applyChildDirectedTreatment(bool);
        return this;
    }

    public final ConsentRequestBuilder country(String country) {
        country.getClass();
        this.country = country;
        return this;
    }

    public final ConsentRequestBuilder gender(GenderType gender) {
        gender.getClass();
        this.gender = gender;
        return this;
    }

    public final ConsentRequest getProperties() {
        return this.properties;
    }

    public final ConsentRequestBuilder id(String id) {
        id.getClass();
        this.id = id;
        return this;
    }

    public final ConsentRequestBuilder language(String str) {
        str.getClass();
        this.language = str;
        return this;
    }

    /**
     * A blank id leaves the earlier contentId in place, so "  " keeps the value copied from the
     * source request.
     */
    public final ConsentRequestBuilder setContentId(String id) {
        id.getClass();
        if (!StringsKt.isBlank(id)) {
            this.contentId = id;
        }
        return this;
    }

    /**
     * Each entry goes through addCustomParam, so blank pairs are dropped and existing keys
     * replaced; a null key or value throws partway through, leaving earlier entries added.
     */
    public final ConsentRequestBuilder setCustomParam(Map<String, String> map) {
        map.getClass();
        for (Map.Entry<String,String> entry : map.entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            addCustomParam(key, value);
        }
        return this;
    }

    public final ConsentRequestBuilder setDisableAdId(boolean disableAdId) {
        applyDisableAdId(disableAdId);
        return this;
    }

    public final ConsentRequestBuilder underAgeOfConsent(Boolean bool) {
        applyUnderAgeOfConsent(bool);
        return this;
    }

    public final ConsentRequestBuilder yob(int i) {
        this.yob = Integer.valueOf(i);
        return this;
    }

    /**
     * Parses the text case-insensitively with Locale.ROOT: "TRUE" gives true, "False" gives false,
     * and null or any other text such as "yes" clears the flag to null, which is also cached.
     */
    public final ConsentRequestBuilder childDirectedTreatment(String str) {
        Boolean bool;
        if (str != null) {
            Locale ENGLISH = Locale.ROOT;
            str = str.toLowerCase(ENGLISH);
            str.getClass();
        } else {
            str = null;
        }
        if (Intrinsics.areEqual(str, "true")) {
            bool = Boolean.TRUE;
        } else if (Intrinsics.areEqual(str, "false")) {
            bool = Boolean.FALSE;
        } else {
            bool = null;
        }

        applyChildDirectedTreatment(bool);
        return this;
    }

    /**
     * Same parsing as the string childDirectedTreatment: only "true" or "false" in any case set a
     * value, and anything else stores and caches null.
     */
    public final ConsentRequestBuilder underAgeOfConsent(String str) {
        Boolean bool;
        if (str != null) {
            Locale ENGLISH = Locale.ROOT;
            str = str.toLowerCase(ENGLISH);
            str.getClass();
        } else {
            str = null;
        }
        if (Intrinsics.areEqual(str, "true")) {
            bool = Boolean.TRUE;
        } else if (Intrinsics.areEqual(str, "false")) {
            bool = Boolean.FALSE;
        } else {
            bool = null;
        }

        applyUnderAgeOfConsent(bool);
        return this;
    }
}
