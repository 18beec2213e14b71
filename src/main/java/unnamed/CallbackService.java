/*
 * Binder interface that registers, looks up and removes callbacks keyed by event name, clears all
 * of them, and reports begin, commit, abort and progress on a wrapped callback.
 */
package unnamed;

import android.os.IInterface;
import com.google.android.gms.dynamic.ObjectWrapper;

public interface CallbackService extends IInterface {
   void registerListener(String eventName, ObjectWrapper callback);

   ObjectWrapper getListener(String eventName);

   void unregisterListener(ObjectWrapper callback);

   void clearListeners();

   void onBegin(ObjectWrapper callback);

   void onCommit(ObjectWrapper callback);

   void onAbort(ObjectWrapper callback);

   void setCallback(CallbackHolder callback);

   void onProgress(ObjectWrapper callback, int percent);
}
