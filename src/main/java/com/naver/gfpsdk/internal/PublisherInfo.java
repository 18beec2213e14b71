/*
 * Value pair of a publisher code and an optional service code, compared by both fields and
 * convertible to JSON and to readable text. getPublisher and getService forward to the ...Code
 * getters, which return the fields. The companion's createDefault builds an instance from the two
 * ConfigFlags values.
 */
package com.naver.gfpsdk.internal;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ConfigFlags;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.JsonConvertible;
import kotlin.text.StringsKt;

public final class PublisherInfo implements JsonConvertible {
    public final String publisher;
    /**
     * The service may be null, and hashCode and toString allow for that. The publisher must be
     * non-null, because hashCode calls its hashCode directly.
     */
    public final String service;
    public static final Companion Companion;

    static {
        Companion = new Companion(null);
    }

    public PublisherInfo(String publisher, String service) {
        super();
        this.publisher = publisher;
        this.service = service;
    }

    public final String getPublisher() {
        return this.getPublisherCode();
    }

    public final String getPublisherCode() {
        return this.publisher;
    }

    public final String getService() {
        return this.getServiceCode();
    }

    public final String getServiceCode() {
        return this.service;
    }

    public final PublisherInfo copy(String publisher, String service) {
        return new PublisherInfo(publisher, service);
    }

    /**
     * Bit 0 keeps the current publisher and bit 1 the current service. For example, mask 2 with
     * publisher "A" changes only the publisher.
     */
    public static PublisherInfo copy$default(PublisherInfo publisherInfo0, String publisher, String service, int v, Object object0) {
        if((v & 1) != 0) {
            publisher = publisherInfo0.publisher;
        }
        if((v & 2) != 0) {
            service = publisherInfo0.service;
        }
        return publisherInfo0.copy(publisher, service);
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof PublisherInfo)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.publisher, ((PublisherInfo)other).publisher)) {
            return false;
        }
        return Intrinsics.areEqual(this.service, ((PublisherInfo)other).service);
    }

    @Override
    public int hashCode() {
        // 31 times the publisher hash, plus the service hash, or plus 0 when the service is null.
        int v = this.publisher.hashCode() * 0x1F;
        String s = this.service;
        return s == null ? v : v + s.hashCode();
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject0 = new JSONObject();
        jsonObject0.put("publisher", this.publisher);
        // With the Android org.json JSONObject, putting a null value removes the key, so a null
        // service leaves "service" out of the object.
        jsonObject0.put("service", this.service);
        return jsonObject0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Publisher Code: " + this.getPublisherCode());
        sb.append('\n');
        String s = this.getServiceCode();
        if(s != null) {
            // An empty service code is not printed.
            if(s.length() <= 0) {
                s = null;
            }
            if(s != null) {
                sb.append("Service Code: " + s);
                sb.append('\n');
            }
        }
        // Trimming drops the trailing newline. For example, publisher "P" with a service of "" or
        // null gives just "Publisher Code: P".
        return StringsKt.trim(sb.toString()).toString();
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final PublisherInfo createDefault() {
            // Both flag values are cast to String, so a flag holding any other non-null type fails
            // here with ClassCastException.
            return new PublisherInfo((String) ConfigFlags.publisherCode.getValue(), (String) ConfigFlags.serviceCode.getValue());
        }
    }
}
