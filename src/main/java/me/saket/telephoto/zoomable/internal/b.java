/*
 * Reports the host platform, always Android whatever the argument.
 */
package me.saket.telephoto.zoomable.internal;

public abstract class b {
   public static final HostPlatform getCurrent(HostPlatform.a companion) {
      return HostPlatform.Android;
   }
}
