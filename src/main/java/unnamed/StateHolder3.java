/*
 * Holds one untyped target and exposes several unrelated operations, each of which casts target to
 * the type it needs: a class-keyed map of MarkerScope, a stack of ByteSequence pieces for rope
 * building, a View, a reflective Field or a MainLooperController. The int constructor builds the
 * map for 2, the stack for 5 and a queue otherwise, while the Object constructor accepts a ready
 * target. A method used on a holder built for another kind fails with ClassCastException. The
 * measurement methods run in order onSessionStart or checkForeground, then startSession, sharing
 * the controller's storage flags.
 */
package unnamed;

import android.app.ActivityManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.gms.measurement.internal.zzji;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

public class StateHolder3 {
    public Object target;

    public StateHolder3(int i) {
        // Only 2 and 5 pick a map or a stack; every other value, including 0, gets the queue from
        // BitmapUtil.createQueue.
        switch (i) {
            case 2:
                Map<Class<? extends MarkerScope>, MarkerScope>
                        map = new HashMap();
                this.target = map;
                break;

            case 5:
                Stack<ByteSequence> stack = new Stack();
                this.target = stack;
                break;
            default:
                this.target = BitmapUtil.createQueue(0);
                break;
        }
    }

    public static StateHolder3 fromStateCode(String str) {
        // Only a string of exactly one character is decoded through StateCodes.fromChar; null,
        // empty or longer strings map to UNINITIALIZED, and the result goes to the Object
        // constructor as target.
        zzji state = !TextUtils.isEmpty(str) && str.length() <= 1 ? StateCodes.fromChar(str.charAt(0)) : zzji.UNINITIALIZED;
        return new StateHolder3(state);
    }

    // Pushes a piece onto the rope stack, merging smaller trailing pieces so depths stay balanced.
    public void appendRope(ByteSequence ropeByteString) {
        if (ropeByteString.isFlat()) {
            int size = ropeByteString.size();
            int[] lengths = ByteChunkList.fibonacciLengths;
            int binarySearch = Arrays.binarySearch(lengths, size);
            if (binarySearch < 0) {
                // A missing size yields -(insertion point) - 1; this turns it into the index of
                // the largest length not above size, so a result of -4 becomes 2.
                binarySearch = (-(binarySearch + 1)) - 1;
            }
            int nextLength = lengths[binarySearch + 1];
            Stack<ByteSequence> stack = (Stack) target;
            // The new piece is pushed as is when the stack is empty or the top piece already
            // reaches the next length up.
            if (stack.isEmpty() || !(((ByteSequence) stack.peek()).size() < nextLength)) {
                stack.push(ropeByteString);
                return;
            }
            int currentLength = lengths[binarySearch];

            ByteSequence byteSequence = stack.pop();
            // Smaller pieces beneath the top are folded into it first, each popped piece going on
            // the left so the original byte order is kept.
            while (!stack.isEmpty() && ((ByteSequence) stack.peek()).size() < currentLength) {
                byteSequence = new ByteChunkList((ByteSequence) stack.pop(), byteSequence);
            }
            ByteChunkList rope = new ByteChunkList(byteSequence, ropeByteString);
            while (!stack.isEmpty()) {
                int ropeSize = rope.size();
                int[] ropeLengths = ByteChunkList.fibonacciLengths;
                int ropeIndex = Arrays.binarySearch(ropeLengths, ropeSize);
                if (ropeIndex < 0) {
                    ropeIndex = (-(ropeIndex + 1)) - 1;
                }
                // Merging stops once the piece below is at least the length just above the rope's
                // size bracket, keeping sizes growing downward through the stack.
                if (((ByteSequence) stack.peek()).size() >= ropeLengths[ropeIndex + 1]) {
                    break;
                }
                rope = new ByteChunkList((ByteSequence) stack.pop(), rope);
            }
            stack.push(rope);
        } else if (ropeByteString instanceof ByteChunkList) {
            ByteChunkList ropeNode = (ByteChunkList) ropeByteString;
            // A composite rope is broken up by appending its left then its right child, so bytes
            // keep their order while flat leaves are rebalanced.
            appendRope(ropeNode.left);
            appendRope(ropeNode.right);
        } else {
            String className = String.valueOf(ropeByteString.getClass());
            // Only flat pieces and ByteChunkList are supported; any other ByteSequence type
            // reaches Errors.failWith.
            Errors.failWith(HashUtils.appendTwoStrings("Has a new type of ByteString been created? Found ", className, new StringBuilder(className.length() + 49)));
        }
    }

    public void hideKeyboard() {
        View view = (View) target;
        // A null view is ignored instead of throwing.
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService("input_method");
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);

        }
    }

    public void onSessionStart(long time, long elapsedTime) {
        // Must run on the worker thread, as checkOnWorkerThread enforces, and the handler is set
        // up before any session check.
        MainLooperController mainLooperController = (MainLooperController) target;
        mainLooperController.checkOnWorkerThread();
        mainLooperController.ensureHandler();
        MeasurementContext measurement = mainLooperController.measurementContext;
        // An expired session marks a new start as pending and resets the session tracker before
        // activity time is updated.
        if (measurement.getStorage().isSessionExpired(time)) {
            measurement.getStorage().sessionStartPending.set(true);
            measurement.getSessionTracker().reset();
        }
        measurement.getStorage().lastActivityTime.set(time);
        if (measurement.getStorage().sessionStartPending.get()) {
            // Called when a start is pending, including one left pending by an earlier call or by
            // checkForeground.
            startSession(time, elapsedTime);
        }
    }

    public void putOrRemoveByClass(MarkerScope scope, boolean isRegister) {
        Map<Class<? extends MarkerScope>, MarkerScope> map = (Map<Class<? extends MarkerScope>, MarkerScope>) target;
        if (isRegister) {
            // Keyed by runtime class, so one scope per concrete class; registering another of the
            // same class replaces it, and removal drops whatever is stored under that class.
            map.put(scope.getClass(), scope);
        } else {
            map.remove(scope.getClass());
        }
    }

    public void requestViewFocus() {
        View view;
        View view2 = (View) target;
        if (view2 != null) {
            // Editors, or any view in edit mode, take focus themselves; other views defer to
            // whatever already has focus in the window.
            if (view2.isInEditMode() || view2.onCheckIsTextEditor()) {
                view2.requestFocus();
                view = view2;
            } else {
                view = view2.getRootView().findFocus();
            }

            if (view == null) {
                // If nothing has focus, falls back to the window's content view.
                view = view2.getRootView().findViewById(android.R.id.content);
            }
            // The runnable is posted only when the chosen view's window has focus.
            if (view != null && view.hasWindowFocus()) {
                view.post(new ViewRunnable(view, 3));
            }
        }
    }

    public void setFieldValue(Serializable obj, Object result) {
        try {
            Field field = (Field) target;
            field.set(obj, result);
        } catch (IllegalAccessException e) {
            // Access failures are passed to Errors.rethrow, not swallowed.
            Errors.rethrow(e);
        }
    }

    public void startSession(long time, long elapsedTime) {
        MainLooperController mainLooperController = (MainLooperController) target;
        mainLooperController.checkOnWorkerThread();
        MeasurementContext measurement = mainLooperController.measurementContext;
        // When measurement is disabled nothing changes, so sessionStartPending stays as it was.
        if (measurement.isEnabled()) {
            measurement.getStorage().lastActivityTime.set(time);
            long elapsedRealtime = ((Clock5) measurement.getClock()).elapsedRealtime();
            measurement.getLogger().verbose().log("Session started, time", elapsedRealtime);
            // Milliseconds are cut to whole seconds, so time 1,500 gives 1 as both the session id
            // and the logged value.
            long seconds = time / 1000;
            measurement.getEventLogger().setProperty(time, seconds, "auto", "");
            measurement.getStorage().sessionId.set(seconds);
            measurement.getStorage().sessionStartPending.set(false);
            Bundle bundle = new Bundle();
            bundle.putLong("", seconds);
            measurement.getEventLogger().logEvent("auto", "", bundle, time, elapsedTime);
            String value = measurement.getStorage().sessionValue.get();
            // The second event is logged only when a non-empty sessionValue is stored.
            if (!TextUtils.isEmpty(value)) {
                Bundle bundle2 = new Bundle();
                bundle2.putString("", value);
                measurement.getEventLogger().logEvent("auto", "", bundle2, time, elapsedTime);
            }
        }
    }

    public void checkForeground() {
        MainLooperController controller = (MainLooperController) target;
        controller.checkOnWorkerThread();
        MeasurementContext measurement = controller.measurementContext;
        // Nothing happens unless the session has expired at the current wall-clock time; then a
        // start is marked pending even if the app is not in the foreground.
        if (measurement.getStorage().isSessionExpired(((Clock5) measurement.getClock()).currentTimeMillis())) {
            measurement.getStorage().sessionStartPending.set(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            // 100 is ActivityManager's foreground importance, so a session starts right away only
            // for a foreground process.
            if (runningAppProcessInfo.importance == 100) {
                measurement.getLogger().verbose().log("Detected application was in foreground");
                // Elapsed realtime is passed only when the config flag is set; otherwise 0 is
                // sent.
                startSession(((Clock5) measurement.getClock()).currentTimeMillis(), measurement.getConfig().getBoolean(null, EmptyLists.elapsedRealtimeFlag) ? ((Clock5) measurement.getClock()).elapsedRealtime() : 0L);
            }
        }
    }

    public StateHolder3(Object target) {
        this.target = target;
    }

    /**
     * Leaves target null, so hideKeyboard and requestViewFocus do nothing and the other methods
     * fail.
     */
    public StateHolder3() {
    }
}
