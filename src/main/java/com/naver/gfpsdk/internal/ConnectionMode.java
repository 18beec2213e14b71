/*
 * Names the two connection modes, each holding its lowercase wire string.
 */
package com.naver.gfpsdk.internal;

public enum ConnectionMode {
    C2S("c2s"),
    S2S("s2s");

    public final String value;

    ConnectionMode(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }
}
