package unnamed;

import android.content.Context;

/**
 * Builder whose setters return the builder for chaining; build yields d36.
 */
public interface z26 {
    z26 appContext(Context context);

    z26 backgroundDispatcher(@bt0 mo3 coroutineContext);

    z26 blockingDispatcher(@s61 mo3 coroutineContext);

    d36 build();

    z26 firebaseApp(f26 firebaseApp);

    z26 firebaseInstallationsApi(n26 installationsApi);

    z26 transportFactoryProvider(o1e provider);
}
