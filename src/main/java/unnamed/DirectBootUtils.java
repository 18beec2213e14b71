/*
 * Gates work on the Android user's credential-protected storage being unlocked. isUserUnlocked
 * latches a positive answer in a volatile flag with double-checked locking, so later calls skip
 * UserManager. submitWhenUnlocked runs the async callable at once when storage is unlocked.
 * Otherwise it registers an UnlockReceiver for USER_UNLOCKED, rechecks afterwards, and shares an
 * AtomicBoolean with the receiver and listener so the recheck path proceeds only if it wins
 * compareAndSet.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Process;
import android.os.UserManager;
import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class DirectBootUtils {
    public static UserManager userManager;
    public static final int DEFAULT_STATE = 0;
    public static volatile boolean directBootChecked;

    static {
        // Because isDirectBootSupported returns true, this starts false and the first
        // isUserUnlocked call queries UserManager.
        directBootChecked = !isDirectBootSupported();
    }

    public static boolean isDirectBootSupported() {
        return true;
    }

    public static boolean isUserUnlocked(Context context) {
        if (directBootChecked) {
            return true;
        }
        synchronized (DirectBootUtils.class) {
            // Second check under the lock, since another thread may have set the flag while this
            // one waited.
            if (directBootChecked) {
                return true;
            }
            boolean unlocked = false;
            // Up to two attempts, retrying only when the UserManager call throws
            for (int i = 1; i <= 2; i++) {
                UserManager manager = userManager;
                if (manager == null) {
                    manager = context.getSystemService(UserManager.class);
                    userManager = manager;
                }
                // A missing UserManager service is treated as unlocked.
                if (manager == null) {
                    unlocked = true;
                    break;
                }
                try {
                    // A user that is not running counts as unlocked too; any call that returns
                    // without throwing ends the loop.
                    if (manager.isUserUnlocked() || !manager.isUserRunning(Process.myUserHandle())) {
                        unlocked = true;
                    }
                    break;
                } catch (NullPointerException e) {
                    Log.w("DirectBootUtils", "Failed to check if user is unlocked.", e);
                    // Dropping the cached manager makes the retry fetch a fresh one; after two
                    // NullPointerExceptions the method returns false and caches nothing.
                    userManager = null;
                }
            }
            // Only a true result is latched, so a false answer is recomputed on the next call.
            if (unlocked) {
                userManager = null;
            }
            if (unlocked) {
                directBootChecked = true;
            }
            return unlocked;
        }
    }

    public static boolean isStorageLocked(Context context) {
        return isDirectBootSupported() && !isUserUnlocked(context);
    }

    public static boolean isStorageUnlocked(Context context) {
        return !isDirectBootSupported() || isUserUnlocked(context);
    }

    public static ResultFuture callWhenUnlocked(Context context, Callable callable, Executor executor) {
        return submitWhenUnlocked(context, new CallableAsyncTask(callable), executor);
    }

    public static ResultFuture submitWhenUnlocked(Context context, AsyncSupplier asyncCallable, Executor executor) {
        if (isStorageUnlocked(context)) {
            return FutureUtils.submitAsync(asyncCallable, executor);
        }
        SettableFuture3 future = SettableFuture3.create();
        AtomicBoolean atomicBoolean = new AtomicBoolean();
        UnlockReceiver unlockReceiver = new UnlockReceiver(atomicBoolean, context, future, asyncCallable, executor);
        context.registerReceiver(unlockReceiver, new IntentFilter("android.intent.action.USER_UNLOCKED"));
        // The unlock broadcast may have fired before the receiver was registered, so the state is
        // checked again; compareAndSet claims the one-time submission.
        if (isStorageUnlocked(context) && atomicBoolean.compareAndSet(false, true)) {
            try {
                context.unregisterReceiver(unlockReceiver);
            } catch (IllegalArgumentException e) {
                Log.w("DirectBootUtils", "Failed to unregister receiver", e);
            }
            // The returned future takes on the submitted task's result.
            future.setFuture(FutureUtils.submitAsync(asyncCallable, executor));
            return future;
        }
        // The direct executor runs the listener on whichever thread completes the future.
        future.addListener(new UnlockListener(future, atomicBoolean, context, unlockReceiver), com.google.common.util.concurrent.MoreExecutors.directExecutor());
        return future;
    }
}
