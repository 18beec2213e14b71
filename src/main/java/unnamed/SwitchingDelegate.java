/*
 * One class stands in for many single-method callbacks, and kind, set at construction, chooses the
 * behaviour wherever a method has a switch. Methods without a switch act the same for every kind;
 * these include onFailure, then, and the two- and five-argument a overloads. Each static helper
 * builds a message from its arguments with a StringBuilder and throws it as an exception, so none
 * of them returns normally.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.naver.gfpsdk.internal.l5$c;

public final class SwitchingDelegate implements com.naver.ads.internal.video.b8.a, com.naver.ads.internal.video.hc,
        FailureCallback, com.naver.ads.internal.video.ju.b, com.naver.ads.internal.video.qq.a,
        com.naver.ads.internal.video.j7.b, com.naver.ads.internal.video.ju.a, com.naver.ads.internal.video.kw.g,
        TaskContinuation {
    /**
     * Only the switches in a_5, a(Object), invoke and a(Bundle) read kind; any value not named in
     * a case falls to that method's default branch.
     */
    public final int kind;

    public SwitchingDelegate(int kind) {
        this.kind = kind;
    }

    @Override
    public int a_5(Object item) {
        // Kind 27 passes the item to kw.a, every other kind to kw.b.
        switch (kind) {
            case 27:
                return com.naver.ads.internal.video.kw.a((com.naver.ads.internal.video.hw) item);
            default:
                return com.naver.ads.internal.video.kw.b((com.naver.ads.internal.video.hw) item);
        }
    }

    @Override
    public Bitmap a(byte[] data, int length) throws com.naver.ads.internal.video.wq {
        // Always dispatches on a null decoder
        com.naver.ads.internal.video.j7.c decoder = null;
        return decoder.a(data, length);
    }

    @Override
    public void a(Object value) {
        // Kind 9 hands the value to e80.a as is; other kinds cast it to h50.c first, so a
        // mismatched value throws ClassCastException.
        switch (kind) {
            case 9:
                com.naver.ads.internal.video.e80.a(value);
                break;
            default:
                com.naver.ads.internal.video.h50.a((com.naver.ads.internal.video.h50.c) value);
                break;
        }
    }

    @Override
    public void a(Object value, com.naver.ads.internal.video.kl second) {
        com.naver.ads.internal.video.fe.a((com.naver.ads.internal.video.n4) value, second);
    }

    @Override
    public boolean a(int first, int second, int third, int fourth, int fifth) {
        return com.naver.ads.internal.video.fy.a(first, second, third, fourth, fifth);
    }

    /**
     * Appends first, then second, then number, which is not the parameter order: first "a", number
     * 3 and second "b" give "ab3". The length only sizes the builder.
     */
    public static void throwInvalidArgument(int stringBuilderLength, Object first, int number, Object second) {
        StringBuilder sb = new StringBuilder(stringBuilderLength);
        sb.append(first).append(second).append(number);
        String errorMessage = sb.toString();
        throw new IllegalArgumentException(errorMessage);
    }

    /**
     * The order is className, clusterIndex, componentName, expected: "X", "c", 2 and 5 give
     * "X2c5".
     */
    public static void throwInvalidValue(int stringBuilderLength, Object className, Object componentName, int clusterIndex, int expected) {
        StringBuilder sb = new StringBuilder(stringBuilderLength);
        sb.append(className).append(clusterIndex).append(componentName).append(expected);
        String errorMessage = sb.toString();
        throw new IllegalArgumentException(errorMessage);
    }

    /**
     * The name comes first: type 4 with name "n" gives "n4".
     */
    public static void throwIllegalState(int type, String name) {
        StringBuilder sb = new StringBuilder(name);
        sb.append(type);
        String errorMessage = sb.toString();
        throw new IllegalStateException(errorMessage);
    }

    public static void throwCustomError(String message) {
        throw new com.naver.ads.internal.video.df0(message);
    }

    /**
     * The cpm follows the key directly: key "cpm=" with 1.5 gives "cpm=1.5 is not valid."
     */
    public static void throwNotValid(String key, double cpm) {
        throw new IllegalArgumentException(new StringBuilder(key).append(cpm).append((Object) " is not valid.").toString());
    }

    @Override
    public void invoke(Object listener) {
        // Kind 24 passes the listener to jj.c; every other kind calls onRenderedFirstFrame on it
        // directly.
        switch (kind) {
            case 24:
                com.naver.ads.internal.video.jj.c((com.naver.ads.internal.video.i20.g) listener);
                break;
            default:
                ((com.naver.ads.internal.video.i20.g) listener).onRenderedFirstFrame();
                break;
        }
    }

    @Override
    public com.naver.ads.internal.video.b8 a(Bundle bundle) {
        // Each listed kind selects its own factory or constructor for the bundle. Kinds 18 and 2
        // build a new object directly, and unlisted kinds fall back to kp.b.
        switch (kind) {
            case 23:
                return com.naver.ads.internal.video.jc0.a(bundle);
            case 21:
                return com.naver.ads.internal.video.ic0.a(bundle);
            case 20:
                // Always dispatches on a null creator
                com.naver.ads.internal.video.i20.k creator = null;
                return creator.a(bundle);
            case 19:
                return com.naver.ads.internal.video.i20.c.a(bundle);
            case 18:
                return new com.naver.ads.internal.video.hj(bundle);
            case 15:
                return com.naver.ads.internal.video.gb0.b(bundle);
            case 12:
                return com.naver.ads.internal.video.fb.a(bundle);
            case 10:
                return com.naver.ads.internal.video.e90.b(bundle);
            case 8:
                return com.naver.ads.internal.video.e20.a(bundle);
            case 7:
                return com.naver.ads.internal.video.dc0.a(bundle);
            case 5:
                return com.naver.ads.internal.video.cc0.a(bundle);
            case 2:
                return new com.naver.ads.internal.video.c20(bundle);
            case 0:
                return com.naver.ads.internal.video.bd.a(bundle);
            default:
                return com.naver.ads.internal.video.kp.b(bundle);
        }
    }

    /**
     * Every failure goes to ExceptionHandler.handle, whatever the kind.
     */
    @Override
    public void onFailure(Exception exception) {
        ExceptionHandler.handle(exception);
    }

    @Override
    public Object then(AdTask adTask) {
        return l5$c.a(adTask);
    }
}
