package unnamed;

import android.content.Context;

/**
 * Builder whose setters return the builder for chaining; build yields d36.
 */
public interface FirebaseSessionsComponentBuilder {
    FirebaseSessionsComponentBuilder appContext(Context context);

    FirebaseSessionsComponentBuilder backgroundDispatcher(@bt0 mo3 coroutineContext);

    FirebaseSessionsComponentBuilder blockingDispatcher(@s61 mo3 coroutineContext);

    d36 build();

    FirebaseSessionsComponentBuilder firebaseApp(f26 firebaseApp);

    FirebaseSessionsComponentBuilder firebaseInstallationsApi(n26 installationsApi);

    FirebaseSessionsComponentBuilder transportFactoryProvider(o1e provider);
}
