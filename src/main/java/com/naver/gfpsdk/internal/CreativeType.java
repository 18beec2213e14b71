package com.naver.gfpsdk.internal;

public enum CreativeType {
    BANNER("BANNER"),
    NATIVE("NATIVE"),
    VIDEO("VIDEO"),
    COMBINED("COMBINED"),
    UNKNOWN("UNKNOWN");

    public final String value;

    CreativeType(String value) {
        this.value = value;
    }

    /**
     * Case-insensitive match on value; unmatched or null input yields UNKNOWN rather than null.
     */
    public static CreativeType fromValueIgnoreCase(String value) {
        for (CreativeType creativeType : values()) {
            if (creativeType.value.equalsIgnoreCase(value)) {
                return creativeType;
            }
        }
        return UNKNOWN;
    }

    /**
     * Matches a constant by its name, as EventReporterQueries writes it into a parcel; unmatched or
     * null input yields UNKNOWN.
     */
    public static CreativeType fromName(String name) {
        for (CreativeType creativeType : values()) {
            if (creativeType.name().equals(name)) {
                return creativeType;
            }
        }
        return UNKNOWN;
    }

    public String getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return this.value;
    }
}
