/*
 * Wraps one platform KeyEvent in an object. Each instance method forwards its stored event to a
 * static *_impl method, and those static forms work directly on a raw KeyEvent without creating a
 * holder. Equality, hashing and text all derive from the wrapped event, so two holders are equal
 * exactly when their events are equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.KeyEvent;

// Boxed form of an inline class wrapping the platform key event.
public final class NativeKeyEventHolder {
    public final KeyEvent nativeKeyEvent;

    public NativeKeyEventHolder(KeyEvent keyEvent) {
        this.nativeKeyEvent = keyEvent;
    }

    /**
     * Creates a new holder on every call, so the identity of the result must not be relied on.
     */
    public static final NativeKeyEventHolder box_impl(KeyEvent keyEvent) {
        return new NativeKeyEventHolder(keyEvent);
    }

    /**
     * Performs no check or copy; the raw event passes straight through as the unboxed value.
     */
    public static KeyEvent constructor_impl(KeyEvent keyEvent) {
        return keyEvent;
    }

    @Override
    public boolean equals(Object obj) {
        return equals_impl(this.nativeKeyEvent, obj);
    }

    @Override
    public int hashCode() {
        return hashCode_impl(this.nativeKeyEvent);
    }

    @Override
    public String toString() {
        return toString_impl(this.nativeKeyEvent);
    }

    public final KeyEvent getNativeKeyEvent() {
        return this.nativeKeyEvent;
    }

    public final KeyEvent unbox_impl() {
        return this.nativeKeyEvent;
    }

    public static boolean equals_impl(KeyEvent keyEvent, Object obj) {
        // A raw KeyEvent passed as obj is not equal, even if it is the same event, because only
        // holders match.
        if (!(obj instanceof NativeKeyEventHolder)) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses KeyEvent.equals.
        if (!Intrinsics.areEqual(keyEvent, ((NativeKeyEventHolder) obj).unbox_impl())) {
            return false;
        }
        return true;
    }

    /**
     * Compares two unboxed events without wrapping either one.
     */
    public static final boolean equals_impl0(KeyEvent keyEvent, KeyEvent keyEvent2) {
        return Intrinsics.areEqual(keyEvent, keyEvent2);
    }

    public static int hashCode_impl(KeyEvent keyEvent) {
        // Throws a NullPointerException when the event is null, whereas equals_impl tolerates
        // null.
        return keyEvent.hashCode();
    }

    public static String toString_impl(KeyEvent keyEvent) {
        // For example, an event whose text is "E" renders as "KeyEvent(nativeKeyEvent=E)".
        return "KeyEvent(nativeKeyEvent=" + keyEvent + ")";
    }
}
