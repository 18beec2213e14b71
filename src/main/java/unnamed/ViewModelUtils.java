/*
 * Small helpers for creating view models: one returns a random UUID string, and one puts the
 * owner's Application into the creation extras.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;

import java.util.UUID;

public abstract class ViewModelUtils {
   public static final String randomUuid() {
      String uuid = UUID.randomUUID().toString();
      return uuid;
   }

   public static final void setPlatformExtras(ExtrasMap extras, ViewModelStoreOwnerLike owner) {
      Application app;
      Object candidate;
      if (owner != null) {
         candidate = owner.getApplication();
      } else {
         candidate = null;
      }

      // The APPLICATION_KEY entry is added only when the owner is non-null and getApplication
      // returns an Application; otherwise extras is left unchanged.
      if (candidate instanceof Application) {
         app = (Application)candidate;
      } else {
         app = null;
      }

      if (app != null) {
         extras.set(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY, app);
      }
   }
}
