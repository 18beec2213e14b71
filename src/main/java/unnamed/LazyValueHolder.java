/*
 * Starts one shared load lazily and keeps one listener per key index. getOrLoad marks each key in
 * a bitmask, then builds the pending future on the first call only, with double-checked locking on
 * volatile fields. When storage is locked the load waits for unlock, otherwise it goes through the
 * client. With no store config and no force flag it registers nothing and returns
 * immediateVoidFuture().
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.measurement.zzabz;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class LazyValueHolder {
   public final Context context;
   public final ValueProvider3 backgroundExecutor;
   public final ValueProvider3 storeProvider;
   public final ValueProvider3 clientProvider;
   /**
    * Bit i set means key index i already has its listener.
    */
   public volatile int registeredMask = 0;
   public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
   public final Object lock = new Object();
   /**
    * Set once under lock and not cleared in this class; later calls return the same future.
    */
   public volatile ResultFuture pending = null;

   public LazyValueHolder(Context context, ValueProvider3 backgroundExecutor, ValueProvider3 storeProvider, ValueProvider3 clientProvider) {
      this.context = context;
      this.backgroundExecutor = backgroundExecutor;
      this.storeProvider = storeProvider;
      this.clientProvider = clientProvider;
   }

   public final ResultFuture getOrLoad(zzabz key, boolean force, RegistrationListener listener) {
      StoreConfig config = (StoreConfig)this.storeProvider.get();
      if (config == null && !force) {
         return FutureUtils.immediateVoidFuture();
      } else {
         int index = key.zza();
         Preconditions4.checkArgument(true);
         // Java masks int shift counts to five bits, so index 35 would reuse bit 8, the bit of
         // index 3.
         int bit = 1 << index;
         if ((this.registeredMask & bit) == 0) {
            CopyOnWriteArrayList listeners = this.listeners;
            synchronized(listeners) {
               // Rechecked under the lock so two racing callers for one key add only one listener;
               // later listeners for a registered key are dropped.
               if ((this.registeredMask & bit) == 0) {
                  this.listeners.add(listener);
                  this.registeredMask |= bit;
               }
            }
         }

         ResultFuture current = this.pending;
         if (current == null) {
            synchronized(this.lock) {
               current = this.pending;
               if (current == null) {
                  // A forced call with no config loads with DefaultStoreConfig.INSTANCE.
                  if (config == null) {
                     config = DefaultStoreConfig.INSTANCE;
                  }

                  Context context = this.context;
                  if (DirectBootUtils.isStorageLocked(context)) {
                     current = FutureUtils.transformAsync(
                           DirectBootUtils.callWhenUnlocked(context, Executors.callable(StartupTask.INSTANCE, null), (Executor)this.backgroundExecutor.get()),
                           new LoadAfterUnlock(this, config),
                           (Executor)this.backgroundExecutor.get()
                        );
                     this.pending = current;
                  } else {
                     current = Preconditions4.checkNotNull(((TaskClient)this.clientProvider.get()).submit(new LoadTask(this, config)));
                     this.pending = current;
                  }

                  current.addListener(new FutureListener(current), (Executor)this.backgroundExecutor.get());
               }
            }
         }

         return current;
      }
   }
}
