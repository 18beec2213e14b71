/*
 * Implements many callback and factory interfaces in one class, and the type field picks the
 * branch in the methods that switch on it. The other overrides pass their arguments unchanged to
 * static methods elsewhere. The static helpers each build a message and throw at once, so none of
 * them returns normally. Two of them raise an exception and rethrow it through
 * rethrowAsRuntimeException without declaring it. Choose the type when constructing, because the
 * same instance answers every interface.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.view.SurfaceView;

import com.google.android.gms.internal.ads.zzfmd;
import com.google.android.gms.internal.ads.zzige;
import com.google.android.gms.internal.measurement.zzaeg;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.security.GeneralSecurityException;
import java.util.List;
import java.util.Map;

public final class AdLog implements com.naver.ads.internal.video.hc, com.naver.ads.internal.video.b8.a,
        CompletionListener4, com.naver.ads.internal.video.vd, com.naver.ads.internal.video.ia.a,
        com.naver.ads.internal.video.we.a.a_2, com.naver.ads.internal.video.c30.a,
        com.naver.ads.internal.video.xg.b, com.naver.ads.internal.video.qp {

    // Selects which factory or callback behaviour this instance provides.
    public final int type;

    public AdLog(int i) {
        this.type = i;
    }

    @Override
    public SurfaceView b(int i, int i2) {
        return com.naver.ads.internal.video.vd.a(i, i2);
    }

    @Override
    public com.naver.ads.internal.video.ia a(int i, com.naver.ads.internal.video.rl format, boolean z, List list,
            com.naver.ads.internal.video.ec0 output, com.naver.ads.internal.video.j20 playerContext) {
        return com.naver.ads.internal.video.vw.a(i, format, z, list, output, playerContext);
    }

    @Override
    public com.naver.ads.internal.video.c30 a(com.naver.ads.internal.video.j20 playerContext) {
        return com.naver.ads.internal.video.ww.a(playerContext);
    }

    @Override
    public com.naver.ads.internal.video.tp a(Uri uri, com.naver.ads.internal.video.rl format, List list,
            com.naver.ads.internal.video.qb0 adjuster, Map map, com.naver.ads.internal.video.vj input,
            com.naver.ads.internal.video.j20 playerContext) throws IOException {
        return com.naver.ads.internal.video.xw.a(uri, format, list, adjuster, map, input, playerContext);
    }

    @Override
    public Constructor a() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // Only type 12 selects we.c. Every other type gets we.d, including the types used by the
        // Bundle and listener switches.
        switch (type) {
            case 12:
                return com.naver.ads.internal.video.we.c();
            default:
                return com.naver.ads.internal.video.we.d();
        }
    }

    @Override
    public void a(Object listener) {
        // Type 0 passes the listener to re.a along with 3. Type 1 calls the listener's b, and any
        // other type calls its a. A listener that is not a wg.a fails the cast with
        // ClassCastException.
        switch (type) {
            case 0:
                com.naver.ads.internal.video.re.a(3, (com.naver.ads.internal.video.wg.a) listener);
                return;
            case 1:
                ((com.naver.ads.internal.video.wg.a) listener).b();
                return;
            default:
                ((com.naver.ads.internal.video.wg.a) listener).a();
                return;
        }
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onComplete(AdTask task) {
        com.naver.ads.internal.g.a(task);
    }

    /**
     * The int only sets the builder's initial capacity and never appears in the text. For example,
     * d = 1.5E20 and obj = HALF_UP give "rounded value is out of range for input 1.5E20 and
     * rounding mode HALF_UP".
     */
    public static void throwFailure(int i, double d, Object obj) {
        String str = new StringBuilder(i).append((Object) "rounded value is out of range for input ").append(d).append((Object) " and rounding mode ").append(obj).toString();
        throw new ArithmeticException(str);
    }

    /**
     * The message is obj followed directly by j, so "count: " and 5 give "count: 5". A null obj
     * prints as null.
     */
    public static void throwIllegalArgumentException(int i, long j, Object obj) {
        String str = new StringBuilder(i).append(obj).append(j).toString();
        throw new IllegalArgumentException(str);
    }

    /**
     * Builds obj, then " (", then i2, then obj2, so obj2 supplies any closing text. For example,
     * "index out of range", 7 and ")" give "index out of range (7)".
     */
    public static void throwIllegalArgumentWithIndex(int i, Object obj, int i2, Object obj2) {
        String str = new StringBuilder(i).append(obj).append((Object) " (").append(i2).append(obj2).toString();
        throw new IllegalArgumentException(str);
    }

    /**
     * Throws on every call, not only on bad input. The message layout matches
     * throwIllegalArgumentWithIndex, with a long in the middle.
     */
    public static void checkArgument(int i, Object obj, long j, Object obj2) {
        String str = new StringBuilder(i).append(obj).append((Object) " (").append(j).append(obj2).toString();
        throw new IllegalArgumentException(str);
    }

    /**
     * Uses plain string concatenation, so a null obj or obj2 becomes "null". For example,
     * "Expected ", "exactly ", 2 and 3 give "Expected exactly 2 parameters found 3".
     */
    public static void checkParameterCount(Object obj, Object obj2, int i, int i2) {
        String str = "" + obj + obj2 + i + " parameters found " + i2;
        throw new IllegalArgumentException(str);
    }

    /**
     * Raises the checked GeneralSecurityException without a throws clause. The exception is caught
     * at once and rethrown undeclared, so callers see GeneralSecurityException itself, not a
     * wrapper.
     */
    public static void throwSecurityException(String str) {
        try {
            throw new GeneralSecurityException(str);
        } catch (GeneralSecurityException e) {
            throw rethrowAsRuntimeException(e);
        }
    }

    /**
     * String.format runs first, so a format string that does not match its arguments throws
     * IllegalFormatException before the IllegalArgumentException is reached.
     */
    public static void throwFormattedArgument(String str, Object[] objArr) {
        String str2 = String.format(str, objArr);
        throw new IllegalArgumentException(str2);
    }

    public static void throwIllegalState(Throwable th) {
        throw new IllegalStateException(th);
    }

    public static void throwInvalidWireType() throws zzaeg {
        throw new zzaeg("Protocol message tag had invalid wire type.");
    }

    /**
     * zzige is caught and passed through rethrowAsRuntimeException, so it propagates as itself
     * even when its type is checked.
     */
    public static void throwUncheckedFailure(String str) {
        try {
            throw new zzige(str);
        } catch (Throwable e) {
            throw rethrowAsRuntimeException(e);
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowAsRuntimeException(Throwable th) throws T {
        // At the call sites T is inferred as RuntimeException, and the erased cast performs no
        // check, so any Throwable leaves here unchanged. The declared return type only lets
        // callers write throw in front of the call.
        throw (T) th;
    }

    public static void throwWrappedFailure(Throwable th) throws zzfmd {
        throw new zzfmd(th);
    }

    @Override
    public com.naver.ads.internal.video.b8 a(Bundle bundle) {
        // Types 3, 5, 6, 7, 11 and 15 each pick their own Bundle reader. Every other type, 12
        // included, falls through to yc.a.
        switch(type){
            case 3:
                return com.naver.ads.internal.video.rl.a(bundle);
            case 5:
                return com.naver.ads.internal.video.tw.a(bundle);
            case 6:
                return com.naver.ads.internal.video.u3.a(bundle);
            case 7:
                return com.naver.ads.internal.video.u3.b.a(bundle);
            case 11:
                return com.naver.ads.internal.video.w30.a(bundle);
            case 15:
                return com.naver.ads.internal.video.wf.a(bundle);
            default:
                return com.naver.ads.internal.video.yc.a(bundle);
        }
    }

    @Override
    public void release() {
        com.naver.ads.internal.video.xg.b.a();
    }
}
