package net.daum.android.cafe;

/**
 * Set by ActivityLifecycleTracker from its count of started activities.
 */
enum AppStatus {
    BACKGROUND, // app is in background
    RETURNED_TO_FOREGROUND, // app returned to foreground(or first launch)
    FOREGROUND // app is in foreground
}
