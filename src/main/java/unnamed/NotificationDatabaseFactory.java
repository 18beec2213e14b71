/*
 * Dagger factory for the notification database. get pulls a Context from the injected provider and
 * hands it to the module's provider method. The static helper passes the result through
 * checkNotNullFromProvides, which rejects a null database.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import javax.inject.Provider;

import net.daum.android.cafe.push.NotificationDatabase;

public final class NotificationDatabaseFactory implements Factory<NotificationDatabase> {
   public final Provider<Context> provider;

   public NotificationDatabaseFactory(Provider<Context> provider) {
      this.provider = provider;
   }

   public static NotificationDatabaseFactory create(Provider<Context> provider) {
      return new NotificationDatabaseFactory(provider);
   }

   public static NotificationDatabase providesNotificationDatabase(Context context) {
      return Preconditions.checkNotNullFromProvides(NotificationDatabaseModule.INSTANCE.providesNotificationDatabase(context));
   }

   @Override
   public NotificationDatabase get() {
      // A Context is requested on each call and the module is asked again each time; this factory
      // caches no instance.
      return providesNotificationDatabase(this.provider.get());
   }
}
