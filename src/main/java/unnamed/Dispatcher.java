/*
 * Groups several unrelated helpers around three untyped slots, limbsX, limbsY and limbsZ, whose
 * meaning depends on the constructor used. In the 10-limb form the slots hold projective point
 * coordinates: multiplyInto combines them and encodePoint turns them into bytes. Other
 * constructors reuse the slots for a disk cache write, for calendar item styles, or for a device
 * id listener with its handler host. Static helpers wait on a Task with a timeout and guard the
 * API level, and subscribeToTopic posts a topic request and maps its HTTP status to success or an
 * IOException. Each method casts the slots to the types it expects, so the object must come from
 * the matching constructor.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.os.Build;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.material.datepicker.MaterialCalendar;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class Dispatcher {
   public static Dispatcher instance;
   public Object limbsX;
   public Object limbsY;
   public Object limbsZ;

   public Dispatcher(Object limbsX, Object limbsY, Object limbsZ) {
      this.initLimbs(limbsX, limbsY, limbsZ);
   }

   /**
    * Only size 10 allocates the three coordinate arrays; any other value sets limbsX to a
    * DefaultEntry and leaves limbsY and limbsZ null.
    */
   public Dispatcher(int ninthRoot) {
      this.initFromSize(ninthRoot);
   }

   public Dispatcher(Payload t) {
      this.limbsZ = t;
   }

   /**
    * Allocates zeroed 10-limb arrays first because multiplyInto passes the result's arrays as the
    * output argument of each multiply.
    */
   public Dispatcher(CompletedPoint E) {
      this(10);
      multiplyInto(this, E);
   }

   private void initLimbs(Object limbsX, Object limbsY, Object limbsZ) {
      this.limbsX = limbsX;
      this.limbsY = limbsY;
      this.limbsZ = limbsZ;
   }

   private void initFromSize(int ninthRoot) {
      switch(ninthRoot) {
      case 10:
         this.initLimbs(new long[10], new long[10], new long[10]);
         break;
      default:
         this.limbsX = new DefaultEntry();
      }

   }

   /**
    * Blocks for up to 30 seconds. An IOException cause is rethrown unchanged and so is a
    * RuntimeException cause; any other cause is wrapped in a new IOException. Interruption and
    * timeout both surface as an IOException with the message SERVICE_NOT_AVAILABLE.
    */
   public static Object awaitTaskResult(Task task) throws IOException {
      try {
         return Tasks.await(task, 30L, TimeUnit.SECONDS);
      } catch (ExecutionException e) {
         Throwable cause = e.getCause();
         if (!(cause instanceof IOException)) {
            if (cause instanceof RuntimeException) {
               throw (RuntimeException)cause;
            }

            throw new IOException(e);
         }

         throw (IOException)cause;
      } catch (InterruptedException | TimeoutException e) {
         throw new IOException("SERVICE_NOT_AVAILABLE", e);
      }
   }

   /**
    * Throws UnsupportedClassVersionError on API level 29 or higher; on lower levels it returns
    * without effect.
    */
   public static void assertBelowApi29() {
      if (Build.VERSION.SDK_INT >= 29) {
         throw new UnsupportedClassVersionError("This function can only be used for API Level < 29.");
      }
   }

   /**
    * Expects limbsX to be the cache key, limbsY the encoder and limbsZ the lock, as set by the
    * three-argument constructor.
    */
   public void encodeToDiskCache(CacheProvider provider, Options options) {
      TraceSections.beginSection("DecodeJob.encode");

      // The finally block releases the lock and ends the trace section even when the put throws,
      // so the begin and end sections stay paired.
      try {
         ((CacheProviderImpl)provider).getDiskCache().put((CacheKey)this.limbsX, new CacheDataWriter((StrategyEncoder)this.limbsY, (ResourceLock)this.limbsZ, options));
      } finally {
         ((ResourceLock)this.limbsZ).release();
         TraceSections.endSection();
      }

   }

   public Dispatcher(Context context) {
      // Resolves the calendar style attribute from the theme and reads its styled attributes. The
      // TypedArray must stay open until every read below is done, which is why recycle comes last.
      TypedArray materialCalendarStyle = context.obtainStyledAttributes(ThemeAttributes.resolveOrThrow(context, R.attr.materialCalendarStyle, MaterialCalendar.class.getCanonicalName()), StyleableIds.MaterialCalendar);
      // Of the styles read, only the day, year and year-today styles are kept, in limbsX, limbsY
      // and limbsZ.
      this.limbsX = ItemStyle.fromResource(context, materialCalendarStyle.getResourceId(StyleableIds.MaterialCalendar_dayStyle, 0));
      ItemStyle.fromResource(context, materialCalendarStyle.getResourceId(StyleableIds.MaterialCalendar_dayInvalidStyle, 0));
      ItemStyle.fromResource(context, materialCalendarStyle.getResourceId(StyleableIds.MaterialCalendar_daySelectedStyle, 0));
      ItemStyle.fromResource(context, materialCalendarStyle.getResourceId(StyleableIds.MaterialCalendar_dayTodayStyle, 0));
      ColorStateList rangeFillColor = ThemeResources.getColorStateList(context, materialCalendarStyle, StyleableIds.MaterialCalendar_rangeFillColor);
      this.limbsY = ItemStyle.fromResource(context, materialCalendarStyle.getResourceId(StyleableIds.MaterialCalendar_yearStyle, 0));
      ItemStyle.fromResource(context, materialCalendarStyle.getResourceId(StyleableIds.MaterialCalendar_yearSelectedStyle, 0));
      this.limbsZ = ItemStyle.fromResource(context, materialCalendarStyle.getResourceId(StyleableIds.MaterialCalendar_yearTodayStyle, 0));
      Paint rangeFillPaint = new Paint();
      rangeFillPaint.setColor(rangeFillColor.getDefaultColor());
      materialCalendarStyle.recycle();
   }

   /**
    * limbsZ keeps the host and limbsX holds the context only weakly. limbsY holds the listener,
    * which is given this object so it can reach those slots.
    */
   public Dispatcher(HandlerHost host, Context context) {
      this.limbsZ = host;
      this.limbsX = new WeakReference<>(context);
      DeviceIdListener listener = new DeviceIdListener(this);
      this.limbsY = listener;
      // The handler is built on the host's looper, and requireNonNull makes a null result fail
      // here with a NullPointerException.
      TaskHandler handler = ((HandlerFactoryImpl)host.handlerFactory).createHandler(host.looper, null);
      Objects.requireNonNull(handler);
      // registerDeviceIdChangeListener is a Context method added in API level 34, so this
      // constructor needs that level at run time.
      context.registerDeviceIdChangeListener(new ForwardingExecutor(handler), listener);
   }

   // X = X * T, Y = Y * Z, Z = Z * T of the point's coordinates.
   public static void multiplyInto(Dispatcher result, CompletedPoint E) {
      // All three products read from E.xyz and E.t and write into the result's slots, so result
      // must already hold three 10-limb arrays.
      Dispatcher a = E.xyz;
      FieldArithmetic.multiply((long[])result.limbsX, (long[])a.limbsX, (long[])E.t);
      FieldArithmetic.multiply((long[])result.limbsY, (long[])a.limbsY, (long[])a.limbsZ);
      FieldArithmetic.multiply((long[])result.limbsZ, (long[])a.limbsZ, (long[])E.t);
   }

   /**
    * fisAuthToken and fisId must both be non-null, and so must the project id from the options,
    * before any request is made. Otherwise the matching message goes to
    * Diagnostics.throwIOExceptionWithText.
    */
   public void subscribeToTopic(String topic, String fisAuthToken, String fisId, String operation) throws IOException {
         if (fisAuthToken != null && fisId != null) {
            String projectID = ((PersistenceHolder)this.limbsY).getOptions().getProjectId();
            String apiKey = ((PersistenceHolder)this.limbsY).getOptions().getApiKey();
            if (projectID != null) {
               // The project id, FIS id and topic form the resource path, and the operation string
               // follows a colon at its end.
               URL fcmTopicSubscriptionURL = new URL("https://fcmregistrations.googleapis.com/v1/projects/" + projectID
                     + "/registrations/" + fisId + "/topicSubscriptions/" + topic + ":" + operation);
               // Level 3 is Log.DEBUG, so the URL is logged only when debug logging is enabled for
               // this tag.
               if (Log.isLoggable("FirebaseMessaging", 3)) {
                  Log.d("FirebaseMessaging", "Topic " + operation + " for: " + topic + " with url: " + fcmTopicSubscriptionURL);
               }

               HttpURLConnection connection = (HttpURLConnection)fcmTopicSubscriptionURL.openConnection();
               // The request is a POST with no body, and the API key and FIS auth token travel as
               // request headers.
               connection.setRequestMethod("POST");
               connection.setRequestProperty("x-goog-api-key", apiKey);
               connection.setRequestProperty("x-goog-firebase-installations-auth", fisAuthToken);
               connection.setDoOutput(false);

               int responseCode;
               // Only the status is read. A failure to read it becomes SERVICE_NOT_AVAILABLE, and
               // the connection is disconnected in every case.
               try {
                  responseCode = connection.getResponseCode();
               } catch (IOException e) {
                  throw new IOException("SERVICE_NOT_AVAILABLE", e);
               } finally {
                  connection.disconnect();
               }

               // Any 2xx status counts as success, for example 200 or 204.
               if (responseCode >= 200 && responseCode < 300) {
                  if (Log.isLoggable("FirebaseMessaging", 3)) {
                     Log.d("FirebaseMessaging", "Topic " + operation + " for: " + topic + " succeeded.");
                  }

                  return;
               }

               // 403 and 404 fail with the server's response message. Other codes below 500,
               // including 3xx, fail with the numeric status; for example 429 gives a message
               // ending in status: 429. Codes of 500 or above go to INTERNAL_SERVER_ERROR.
               if (responseCode != 404 && responseCode != 403) {
                  if (responseCode < 500) {
                     throw new IOException("Topic " + operation + " failed with status: " + responseCode);
                  }

                  Diagnostics.throwIOExceptionWithText("INTERNAL_SERVER_ERROR");
                  return;
               }

               if (Log.isLoggable("FirebaseMessaging", 3)) {
                  Log.d("FirebaseMessaging", "Topic " + operation + " failed: " + connection.getResponseMessage());
               }

               throw new IOException("Topic " + operation + " failed: " + connection.getResponseMessage());
            }

            Diagnostics.throwIOExceptionWithText("Project ID or API Key is missing");
            return;
         }

         Diagnostics.throwIOExceptionWithText("FIS auth token or FIS ID is empty");
   }

   public Dispatcher() {
   }

   // Inverts Z by a fixed chain of squarings and multiplications, then encodes
   // the affine y with the low bit of the affine x in the top bit.
   public byte[] encodePoint() {
      // t0 to t12 are scratch arrays; t13 aliases limbsZ and is only ever read, never used as an
      // output.
      long[] t0 = new long[10];
      long[] t1 = new long[10];
      long[] t2 = new long[10];
      long[] t3 = new long[10];
      long[] t4 = new long[10];
      long[] t5 = new long[10];
      long[] t6 = new long[10];
      long[] t7 = new long[10];
      long[] t8 = new long[10];
      long[] t9 = new long[10];
      long[] t10 = new long[10];
      long[] t11 = new long[10];
      long[] t12 = new long[10];
      long[] t13 = (long[])this.limbsZ;
      FieldArithmetic.square(t3, t13);
      FieldArithmetic.square(t12, t3);
      FieldArithmetic.square(t11, t12);
      FieldArithmetic.multiply(t4, t11, t13);
      FieldArithmetic.multiply(t5, t4, t3);
      FieldArithmetic.square(t11, t5);
      FieldArithmetic.multiply(t6, t11, t4);
      FieldArithmetic.square(t11, t6);
      FieldArithmetic.square(t12, t11);
      FieldArithmetic.square(t11, t12);
      FieldArithmetic.square(t12, t11);
      FieldArithmetic.square(t11, t12);
      FieldArithmetic.multiply(t7, t11, t6);
      FieldArithmetic.square(t11, t7);
      FieldArithmetic.square(t12, t11);

      // Each pass squares twice, so i = 2, 4, 6, 8 gives eight squarings, ten in a row with the
      // two before the loop.
      for(int i = 2; i < 10; i += 2) {
         FieldArithmetic.square(t11, t12);
         FieldArithmetic.square(t12, t11);
      }

      FieldArithmetic.multiply(t8, t12, t7);
      FieldArithmetic.square(t11, t8);
      FieldArithmetic.square(t12, t11);

      // The same pattern with nine passes plus the two squarings before gives 20 squarings in a
      // row.
      for(int i = 2; i < 20; i += 2) {
         FieldArithmetic.square(t11, t12);
         FieldArithmetic.square(t12, t11);
      }

      FieldArithmetic.multiply(t11, t12, t8);
      FieldArithmetic.square(t12, t11);
      FieldArithmetic.square(t11, t12);

      // This run starts from t11 and alternates the other way, so its ten squarings leave the
      // result in t11, where the next multiply reads it.
      for(int i = 2; i < 10; i += 2) {
         FieldArithmetic.square(t12, t11);
         FieldArithmetic.square(t11, t12);
      }

      FieldArithmetic.multiply(t9, t11, t7);
      FieldArithmetic.square(t11, t9);
      FieldArithmetic.square(t12, t11);

      // Twenty-four passes plus the two squarings before give 50 squarings, ending in t12.
      for(int i = 2; i < 50; i += 2) {
         FieldArithmetic.square(t11, t12);
         FieldArithmetic.square(t12, t11);
      }

      FieldArithmetic.multiply(t10, t12, t9);
      FieldArithmetic.square(t12, t10);
      FieldArithmetic.square(t11, t12);

      // Forty-nine passes plus two give 100 squarings, ending in t11.
      for(int i = 2; i < 100; i += 2) {
         FieldArithmetic.square(t12, t11);
         FieldArithmetic.square(t11, t12);
      }

      FieldArithmetic.multiply(t12, t11, t10);
      FieldArithmetic.square(t11, t12);
      FieldArithmetic.square(t12, t11);

      for(int i = 2; i < 50; i += 2) {
         FieldArithmetic.square(t11, t12);
         FieldArithmetic.square(t12, t11);
      }

      FieldArithmetic.multiply(t11, t12, t9);
      // Five more squarings followed by the multiply by t5 finish the chain, leaving in t0 the
      // inverse of Z used to scale both coordinates.
      FieldArithmetic.square(t12, t11);
      FieldArithmetic.square(t11, t12);
      FieldArithmetic.square(t12, t11);
      FieldArithmetic.square(t11, t12);
      FieldArithmetic.square(t12, t11);
      FieldArithmetic.multiply(t0, t12, t5);
      // Multiplying X and Y by that inverse gives the affine coordinates, t1 and t2.
      FieldArithmetic.multiply(t1, (long[])this.limbsX, t0);
      FieldArithmetic.multiply(t2, (long[])this.limbsY, t0);
      byte[] encoded = FieldArithmetic.pack(t2);
      byte[] p = FieldArithmetic.pack(t1);
      // The low bit is XORed into bit 7 of the last byte, so the packed y must be at least 32
      // bytes long.
      encoded[31] = (byte)(encoded[31] ^ (p[0] & 1) << 7);
      return encoded;
   }
}
