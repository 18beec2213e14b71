/*
 * Two immutable value classes share the abstract base e, whose constructor takes only a marker and
 * stores nothing. e.a carries one transform step: a zoom factor, a packed pan offset, a rotation
 * and a packed centroid. e.b carries one packed velocity. Each subclass sets its final fields once
 * in its constructor and exposes them only through getters.
 */
package me.saket.telephoto.zoomable.internal;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class e {
   public e(DefaultConstructorMarker marker) {
   }

   public static final class a extends e {
      public static final int $stable = 0;
      public final float a;
      public final long b;
      public final float c;
      public final long d;

      public a(float zoomChange, long panChange, float rotationChange, long centroid, DefaultConstructorMarker marker) {
         super(null);
         this.a = zoomChange;
         this.b = panChange;
         this.c = rotationChange;
         this.d = centroid;
      }

      public final long getCentroid_F1C5BW0() {
         return this.d;
      }

      public final long getPanChange_F1C5BW0() {
         return this.b;
      }

      public final float getRotationChange() {
         return this.c;
      }

      public final float getZoomChange() {
         return this.a;
      }
   }

   public static final class b extends e {
      public static final int $stable = 0;
      public final long a;

      public b(long velocity, DefaultConstructorMarker marker) {
         super(null);
         this.a = velocity;
      }

      public final long getVelocity_9UxMQ8M() {
         return this.a;
      }
   }
}
