/*
 * Identifies a remote media-session user by handing identity, accessors, equals and hashCode to a
 * RemoteUserRecord built either from the platform's RemoteUserInfo or from a package name, pid and
 * uid.
 */
package unnamed;

import android.media.session.MediaSessionManager;

public final class MediaSessionRemoteUser {
   public static final String LEGACY_CONTROLLER = "android.media.session.MediaController";
   public final RemoteUserRecord delegate;

   public MediaSessionRemoteUser(MediaSessionManager.RemoteUserInfo remoteUserInfo) {
      this.delegate = new RemoteUserRecord(remoteUserInfo);
   }

   public MediaSessionRemoteUser(String packageName, int pid, int uid) {
      this.delegate = new RemoteUserRecord(packageName, pid, uid);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MediaSessionRemoteUser)) {
         return false;
      } else {
         // Equality goes only through the delegates, so wrappers built by different constructors
         // are equal when their records compare equal.
         RemoteUserRecord otherDelegate = ((MediaSessionRemoteUser)other).delegate;
         return this.delegate.equals(otherDelegate);
      }
   }

   public String getPackageName() {
      return this.delegate.getPackageName();
   }

   public int getPid() {
      return this.delegate.getPid();
   }

   public int getUid() {
      return this.delegate.getUid();
   }

   @Override
   public int hashCode() {
      // Matches the delegate's hash, keeping it consistent with equals.
      return this.delegate.hashCode();
   }
}
