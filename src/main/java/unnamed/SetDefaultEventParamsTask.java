/*
 * Validates a Bundle of default event parameters and merges the accepted ones into the defaults
 * already held in session storage. The merge is trimmed to the configured parameter limit, then
 * saved to storage and sent to the service client. An empty input skips validation and is saved
 * and sent as it is. Problems are logged as warnings, and some are also reported through
 * EventParamValidator.reportError.
 */
package unnamed;

import android.os.Bundle;

import java.util.Iterator;
import java.util.TreeSet;

public final class SetDefaultEventParamsTask implements Runnable {
   public final Bundle defaultParameters;
   public final com.google.android.gms.measurement.internal.c measurementService;

   public SetDefaultEventParamsTask(com.google.android.gms.measurement.internal.c measurementService, Bundle defaultParameters) {
      this.measurementService = measurementService;
      this.defaultParameters = defaultParameters;
   }

   @Override
   public final void run() {
      com.google.android.gms.measurement.internal.c service = this.measurementService;
      MeasurementConfig config = service.v;
      Session2 session = service.a;
      Bundle parameters = this.defaultParameters;
      if (!parameters.isEmpty()) {
         // Starts from a copy of the stored defaults, so keys not named in the input keep their
         // earlier values.
         Bundle sanitized = new Bundle(session.getStorage().defaultEventParameters.get());
         Iterator keys = parameters.keySet().iterator();

         while(keys.hasNext()) {
            String name = (String)keys.next();
            Object value = parameters.get(name);
            // Only String, Long and Double values are accepted
            if (value != null && !(value instanceof String) && !(value instanceof Long) && !(value instanceof Double)) {
               session.getValidator().getClass();
               // Only values that isReportableType accepts raise error 27; every rejected type is
               // logged and skipped.
               if (EventParamValidator.isReportableType(value)) {
                  session.getValidator().getClass();
                  EventParamValidator.reportError(config, null, 27, null, null, 0);
               }

               session.getLogger().warning().logWithArgs("Invalid default event parameter type. Name, value", name, value);
            } else if (EventParamValidator.isInvalidName(name)) {
               session.getLogger().warning().logWithArg("Invalid default event parameter name. Name", name);
            } else if (value == null) {
               sanitized.remove(name);
            } else {
               EventParamValidator validator = session.getValidator();
               session.getConfig();
               // A value is added only if checkValue, called with the argument 500, accepts it.
               if (validator.checkValue("param", name, 500, value)) {
                  session.getValidator().putValue(sanitized, name, value);
               }
            }
         }

         session.getValidator();
         int limit = session.getConfig().getEventParameterLimit();
         if (sanitized.size() > limit) {
            int count = 0;
            // Keys are copied into a TreeSet so that removals from sanitized do not disturb the
            // iteration, and the keys kept are the alphabetically first; with limit 2 and keys c,
            // a, b, key c is removed.
            Iterator sortedKeys = (new TreeSet(sanitized.keySet())).iterator();

            while(sortedKeys.hasNext()) {
               String key = (String)sortedKeys.next();
               ++count;
               if (count > limit) {
                  sanitized.remove(key);
               }
            }

            session.getValidator().getClass();
            EventParamValidator.reportError(config, null, 26, null, null, 0);
            session.getLogger().warning().log("Too many default event parameters set. Discarding beyond event parameter limit");
         }

         parameters = sanitized;
      }

      session.getStorage().defaultEventParameters.set(parameters);
      session.getServiceClient().setDefaultEventParameters(parameters);
   }
}
