/*
 * Exposes keyboard type codes as int getters. Each get…_PjHm6EE method returns one constant from
 * KeyboardTypeCodes, so callers compare and pass plain ints rather than objects. The instance
 * keeps no state, so the values do not depend on which instance is used. Each getter has a paired
 * static …$annotations method whose body is empty.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class KeyboardType {
    /**
     * The marker parameter is ignored, and construction sets nothing.
     */
    public KeyboardType(DefaultConstructorMarker marker) {
    }

    /**
     * Empty body: calling this, or any other $annotations method below, has no effect and returns
     * nothing.
     */
    public static void getAscii_PjHm6EE$annotations() {
    }

    public static void getDate_PjHm6EE$annotations() {
    }

    public static void getDateTime_PjHm6EE$annotations() {
    }

    public static void getDecimal_PjHm6EE$annotations() {
    }

    public static void getDecimalPassword_PjHm6EE$annotations() {
    }

    public static void getDecimalPasswordSigned_PjHm6EE$annotations() {
    }

    public static void getDecimalSigned_PjHm6EE$annotations() {
    }

    public static void getEmail_PjHm6EE$annotations() {
    }

    public static void getEmailSubject_PjHm6EE$annotations() {
    }

    public static void getFilter_PjHm6EE$annotations() {
    }

    public static void getLongMessage_PjHm6EE$annotations() {
    }

    public static void getNumber_PjHm6EE$annotations() {
    }

    public static void getNumberPassword_PjHm6EE$annotations() {
    }

    public static void getNumberPasswordSigned_PjHm6EE$annotations() {
    }

    public static void getNumberSigned_PjHm6EE$annotations() {
    }

    public static void getPassword_PjHm6EE$annotations() {
    }

    public static void getPasswordVisible_PjHm6EE$annotations() {
    }

    public static void getPersonName_PjHm6EE$annotations() {
    }

    public static void getPhone_PjHm6EE$annotations() {
    }

    public static void getPhonetic_PjHm6EE$annotations() {
    }

    public static void getPostalAddress_PjHm6EE$annotations() {
    }

    public static void getShortMessage_PjHm6EE$annotations() {
    }

    public static void getText_PjHm6EE$annotations() {
    }

    public static void getTime_PjHm6EE$annotations() {
    }

    public static void getUnspecified_PjHm6EE$annotations() {
    }

    public static void getUri_PjHm6EE$annotations() {
    }

    /**
     * Reads a static constant directly; the code is returned unchanged, with no mapping or
     * validation here.
     */
    public final int getAscii_PjHm6EE() {
        return KeyboardTypeCodes.ASCII;
    }

    public final int getDate_PjHm6EE() {
        return KeyboardTypeCodes.DATE;
    }

    public final int getDateTime_PjHm6EE() {
        return KeyboardTypeCodes.DATE_TIME;
    }

    public final int getDecimal_PjHm6EE() {
        return KeyboardTypeCodes.DECIMAL;
    }

    public final int getDecimalPassword_PjHm6EE() {
        return KeyboardTypeCodes.DECIMAL_PASSWORD;
    }

    public final int getDecimalPasswordSigned_PjHm6EE() {
        return KeyboardTypeCodes.DECIMAL_PASSWORD_SIGNED;
    }

    public final int getDecimalSigned_PjHm6EE() {
        return KeyboardTypeCodes.DECIMAL_SIGNED;
    }

    public final int getEmail_PjHm6EE() {
        return KeyboardTypeCodes.EMAIL;
    }

    public final int getEmailSubject_PjHm6EE() {
        return KeyboardTypeCodes.EMAIL_SUBJECT;
    }

    public final int getFilter_PjHm6EE() {
        return KeyboardTypeCodes.FILTER;
    }

    public final int getLongMessage_PjHm6EE() {
        return KeyboardTypeCodes.LONG_MESSAGE;
    }

    public final int getNumber_PjHm6EE() {
        return KeyboardTypeCodes.NUMBER;
    }

    public final int getNumberPassword_PjHm6EE() {
        return KeyboardTypeCodes.NUMBER_PASSWORD;
    }

    public final int getNumberPasswordSigned_PjHm6EE() {
        return KeyboardTypeCodes.NUMBER_PASSWORD_SIGNED;
    }

    public final int getNumberSigned_PjHm6EE() {
        return KeyboardTypeCodes.NUMBER_SIGNED;
    }

    public final int getPassword_PjHm6EE() {
        return KeyboardTypeCodes.PASSWORD;
    }

    public final int getPasswordVisible_PjHm6EE() {
        return KeyboardTypeCodes.PASSWORD_VISIBLE;
    }

    public final int getPersonName_PjHm6EE() {
        return KeyboardTypeCodes.PERSON_NAME;
    }

    public final int getPhone_PjHm6EE() {
        return KeyboardTypeCodes.PHONE;
    }

    public final int getPhonetic_PjHm6EE() {
        return KeyboardTypeCodes.PHONETIC;
    }

    public final int getPostalAddress_PjHm6EE() {
        return KeyboardTypeCodes.POSTAL_ADDRESS;
    }

    public final int getShortMessage_PjHm6EE() {
        return KeyboardTypeCodes.SHORT_MESSAGE;
    }

    public final int getText_PjHm6EE() {
        return KeyboardTypeCodes.TEXT;
    }

    public final int getTime_PjHm6EE() {
        return KeyboardTypeCodes.TIME;
    }

    /**
     * Unlike the other getters, Unspecified is read through the accessor method
     * access$getUnspecified$cp rather than a field, but it still returns an int code from
     * KeyboardTypeCodes.
     */
    public final int getUnspecified_PjHm6EE() {
        return KeyboardTypeCodes.access$getUnspecified$cp();
    }

    public final int getUri_PjHm6EE() {
        return KeyboardTypeCodes.URI;
    }
}
