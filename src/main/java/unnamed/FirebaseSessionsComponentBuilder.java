/*
 * Chained setup for the Firebase sessions component: each setter takes one dependency and returns
 * this builder so the calls chain, and build() produces the component from what was set.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.annotations.concurrent.Background;
import com.google.firebase.annotations.concurrent.Blocking;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallationsApi;

import kotlin.coroutines.CoroutineContext;

public interface FirebaseSessionsComponentBuilder {
    FirebaseSessionsComponentBuilder appContext(Context context);

    /**
     * Both dispatchers share the CoroutineContext type, so the Background and Blocking annotations
     * tell them apart.
     */
    FirebaseSessionsComponentBuilder backgroundDispatcher(@Background CoroutineContext coroutineContext);

    FirebaseSessionsComponentBuilder blockingDispatcher(@Blocking CoroutineContext coroutineContext);

    d36 build();

    FirebaseSessionsComponentBuilder firebaseApp(FirebaseApp firebaseApp);

    FirebaseSessionsComponentBuilder firebaseInstallationsApi(FirebaseInstallationsApi installationsApi);

    FirebaseSessionsComponentBuilder transportFactoryProvider(Provider provider);
}
