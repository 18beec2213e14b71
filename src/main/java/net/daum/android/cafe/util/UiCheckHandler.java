/*
 * Reports on the app's running tasks by asking the ActivityManager in the manager field, which the
 * generated UiCheckHandler_ subclass sets at construction; a plain instance with no manager cannot
 * answer any query. Each query walks getRunningTasks and considers only tasks whose top activity's
 * package starts with the app's package name. The foreground flag is stored state that changes
 * only through setAppRunningForgroundIfTopActivity.
 */
package net.daum.android.cafe.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningTaskInfo;
import android.content.ComponentName;

import java.util.List;

public class UiCheckHandler {

	ActivityManager manager;
	
	private boolean isAppRunningForground = false;
	
	public boolean isAppRunningForground() {
		return isAppRunningForground;
	}

	private void setAppRunningForground(boolean isAppRunningForground) {
		this.isAppRunningForground = isAppRunningForground;
	}

	public boolean isTopActivity(Activity activity) {
		String currentClassName = activity.getClass().getName();
		
		// True as soon as any app task has this activity's class as its top, compared by fully
		// qualified class name.
		List<RunningTaskInfo> infos = manager.getRunningTasks(Integer.MAX_VALUE);
		for (RunningTaskInfo runningTaskInfo : infos) {
			ComponentName topActivity = runningTaskInfo.topActivity;
			if (topActivity != null) {
				String topCanonicalName = topActivity.getPackageName();
				if (CafeStringUtil.isNotEmpty(topCanonicalName) && topCanonicalName.startsWith("net.daum.android.cafe") 
						&& currentClassName.equals(topActivity.getClassName())) {
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * topActivity가 InitActivity를 추가로 가지고 있는 상태인지 여부를 체크
	 * 자신이 activity가 top인지도 같이 체크
	 */
	public boolean isTopActivityContainInitActivity(Activity activity) {
		String currentClassName = activity.getClass().getName();
		
		List<RunningTaskInfo> infos = manager.getRunningTasks(Integer.MAX_VALUE);
		for (RunningTaskInfo runningTaskInfo : infos) {
			ComponentName topActivity = runningTaskInfo.topActivity;
			if (topActivity != null) {
				String topCanonicalName = topActivity.getPackageName();
				if (CafeStringUtil.isNotEmpty(topCanonicalName) && topCanonicalName.startsWith("net.daum.android.cafe")) {
					// Only the first app task decides: it must hold exactly two activities, with
					// this class on top and a base whose class name contains InitActivity.
					if (runningTaskInfo.numActivities == 2 &&
							currentClassName.equals(topActivity.getClassName())) {
						String baseActivityName = runningTaskInfo.baseActivity.getClassName();
						if (baseActivityName.contains("InitActivity")) {
							return true;
						}
					}
					// Any other shape of that first app task returns false without looking at
					// later tasks.
					return false;
				}
			}
		}
		return false;
	}
	
	public boolean isCafeAppRunning() {
		List<RunningTaskInfo> infos = manager.getRunningTasks(Integer.MAX_VALUE);
		for (RunningTaskInfo runningTaskInfo : infos) {
			ComponentName topActivity = runningTaskInfo.topActivity;
			if (topActivity != null) {
				String topCanonicalName = topActivity.getPackageName();
				if (CafeStringUtil.isNotEmpty(topCanonicalName) && topCanonicalName.startsWith("net.daum.android.cafe")) {
					// Any app task with at least one running activity counts.
					if (runningTaskInfo.numRunning >= 1) {
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * Saves the current result of isTopActivity so later calls to isAppRunningForground read it
	 * without querying the task list again.
	 */
	public void setAppRunningForgroundIfTopActivity(Activity activity) {
		setAppRunningForground(isTopActivity(activity));
	}

	public int getActivityCounts() {
		List<RunningTaskInfo> infos = manager.getRunningTasks(Integer.MAX_VALUE);
		for (RunningTaskInfo runningTaskInfo : infos) {
			ComponentName topActivity = runningTaskInfo.topActivity;
			if (topActivity != null) {
				String topCanonicalName = topActivity.getPackageName();
				if (CafeStringUtil.isNotEmpty(topCanonicalName) && topCanonicalName.startsWith("net.daum.android.cafe")) {
					// Returns the activity count of the first app task found, ignoring any other
					// app tasks, or 0 when none matches.
					return runningTaskInfo.numActivities;
				}
			}
		}
		return 0;
	}
	


}
