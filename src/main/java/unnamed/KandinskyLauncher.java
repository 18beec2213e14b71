/*
 * Static helper that creates a builder, lets the caller configure it, then builds it with the
 * given context.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.content.Context;

import com.kakao.kandinsky.launcher.KandinskyBuilder;

public abstract class KandinskyLauncher {

    public static final void _access$kandinsky(Context context, Function1 configure) {
        KandinskyBuilder builder = new KandinskyBuilder();
        configure.invoke(builder);
        builder.build(context);
    }
}
