/*
 * Deployment phases, each with a lowercase name. fromName maps a name back to a phase, and two
 * helpers turn the phase held by MobileLoginLibrary into a host prefix for Daum or Kakao URLs.
 */
package net.daum.mf.login;

import android.text.TextUtils;

public enum LoginPhase {
    DEV("dev"),
    SANDBOX("sandbox"),
    CBT("cbt"),
    PRODUCTION("production");
    private String value;
    private LoginPhase(String value) {
        this.value = value;
    }
    @Override
    public String toString() {
        return value;
    }
    /**
     * An overload taking a String; calls such as DEV.equals(phase) below pass a LoginPhase, so
     * they use the identity check of Object.equals instead.
     */
    public boolean equals(String value) {
        return this.value.equals(value);
    }
    /**
     * Matching is exact and case-sensitive; null, empty or unknown names, such as DEV in capitals,
     * give PRODUCTION.
     */
    public static LoginPhase fromName(String value) {
        if (!TextUtils.isEmpty(value)) {
            for (LoginPhase c : LoginPhase.values()) {
                if (TextUtils.equals(c.value, value)) {
                    return c;
                }
            }
        }
        return LoginPhase.PRODUCTION;
    }

    public static String getCurrentPhaseUrlPrefixForDaum() {
        LoginPhase phase = MobileLoginLibrary.getInstance().getLoginPhase();
        if (DEV.equals(phase)) {
            return DEV.value + "-";
        } else if (SANDBOX.equals(phase)) {
            return SANDBOX.value + "-";
        } else if (CBT.equals(phase)) {
            return "";
        } else if (PRODUCTION.equals(phase)) {
            return "";
        }
        return "";
    }

    /**
     * Example: DEV gives alpha- and CBT gives beta-, while PRODUCTION or a null phase give an
     * empty prefix.
     */
    public static String getCurrentPhaseUrlPrefixForKakao() {
        LoginPhase phase = MobileLoginLibrary.getInstance().getLoginPhase();
        if (DEV.equals(phase)) {
            return "alpha-";
        } else if (SANDBOX.equals(phase)) {
            return SANDBOX.value + "-";
        } else if (CBT.equals(phase)) {
            return "beta-";
        } else if (PRODUCTION.equals(phase)) {
            return "";
        }
        return "";
    }
}
