package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import net.daum.android.cafe.push.NotificationDatabase;

public final class NotificationDatabaseFactory implements Factory<NotificationDatabase> {
   public final Provider3 provider;

   public NotificationDatabaseFactory(Provider3 provider) {
      this.provider = provider;
   }

   public static NotificationDatabaseFactory create(Provider3 provider) {
      return new NotificationDatabaseFactory(provider);
   }

   public static NotificationDatabase providesNotificationDatabase(Context context) {
      return Preconditions.checkNotNullFromProvides(s24.INSTANCE.providesNotificationDatabase(context));
   }

   public NotificationDatabase get() {
      // The context is fetched from the provider on every call and nothing is cached here, so each
      // get() builds through the module again.
      return providesNotificationDatabase((Context)this.provider.get());
   }
}
