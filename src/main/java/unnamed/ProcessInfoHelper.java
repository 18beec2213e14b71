/*
 * Builds ProcessInfo records for running processes that share this app's uid, and finds the record
 * for the current process. getMyProcessDetails scans the list from getAppProcessDetails for the
 * current pid and, when none matches, builds a fallback record from platform process-name lookups.
 * Each record carries name, pid, importance and whether its name equals the application's main
 * process name.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;

public final class ProcessInfoHelper {
    public static final ProcessInfoHelper INSTANCE = new ProcessInfoHelper();

    /**
     * Returns an empty list when the activity service is missing or reports no processes; entries
     * whose uid differs from the app's are dropped.
     */
    public final List getAppProcessDetails(Context context) {
        List runningAppProcesses;
        context.getClass();
        int uid = context.getApplicationInfo().uid;
        String processName = context.getApplicationInfo().processName;
        Object systemService = context.getSystemService("activity");
        ActivityManager activityManager = null;
        if (systemService instanceof ActivityManager) {
            activityManager = (ActivityManager) systemService;
        }
        if (activityManager == null || (runningAppProcesses = activityManager.getRunningAppProcesses()) == null) {
            runningAppProcesses = CollectionsKt.emptyList();
        }
        Iterable<ActivityManager.RunningAppProcessInfo> iterableFilterNotNull = CollectionsKt.filterNotNull(runningAppProcesses);
        ArrayList arrayList = new ArrayList();
        Iterator it = iterableFilterNotNull.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((ActivityManager.RunningAppProcessInfo) next).uid == uid) {
                arrayList.add(next);
            }
        }
        // Capacity comes from collectionSizeOrDefault over the filtered list, with 10 as its
        // default argument.
        ArrayList arrayList2 = new ArrayList(CollectionHelper.collectionSizeOrDefault(arrayList, 10));
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = (ActivityManager.RunningAppProcessInfo) it2.next();
            String str = Objects.requireNonNull(runningAppProcessInfo.processName);
            // The last flag is true only when the entry's process name equals the application's
            // processName.
            arrayList2.add(new ProcessInfo(str, runningAppProcessInfo.pid, runningAppProcessInfo.importance, Intrinsics.areEqual(runningAppProcessInfo.processName, processName)));
        }
        return arrayList2;
    }

    public final ProcessInfo getMyProcessDetails(Context context) {
        context.getClass();
        int pid = android.os.Process.myPid();
        Iterator it = getAppProcessDetails(context).iterator();
        ProcessInfo processInfo = null;
        while (it.hasNext()) {
            Object next = it.next();
            if (((ProcessInfo) next).getPid() == pid) {
                processInfo = (ProcessInfo) next;
                break;
            }
        }
        // No entry matched the current pid, for example when the system list was empty; the
        // fallback record uses importance 0 and flag false.
        if (processInfo == null) {
            String myProcessName;
            // Above API 33 the name comes from Process.myProcessName; otherwise
            // Application.getProcessName is tried, then ProcessNameHelper, then the empty string
            // if both give null.
            if (Build.VERSION.SDK_INT > 33) {
                myProcessName = android.os.Process.myProcessName();
            } else {
                myProcessName = Application.getProcessName();
                if (myProcessName == null) {
                    myProcessName = ProcessNameHelper.getMyProcessName();
                    if (myProcessName == null) {
                        myProcessName = "";
                    }
                }
            }
            return new ProcessInfo(myProcessName, pid, 0, false);
        }
        return processInfo;
    }
}
