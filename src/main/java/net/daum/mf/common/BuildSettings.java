/*
 * Holds one process-wide build type, read through a lazily created singleton whose checks compare
 * the stored type against the three constants. The type is distribution until setBuildSettingType
 * replaces it and marks it as set.
 */
package net.daum.mf.common;

public final class BuildSettings {

    public static final int BUILD_SETTINGS_TYPE_RELEASE = 100;
    public static final int BUILD_SETTINGS_TYPE_DISTRIBUTION = 200;
    public static final int BUILD_SETTINGS_TYPE_DEBUG = 0;

    /**
     * Volatile so that double-checked locking in getInstance publishes a fully constructed
     * instance.
     */
    private static volatile BuildSettings _instance;

    private int buildSettingType = BUILD_SETTINGS_TYPE_DISTRIBUTION;
    private boolean alreadySet = false;

    private BuildSettings() {
    }

    public static BuildSettings getInstance() {
        if (_instance == null) {
            synchronized (BuildSettings.class) {
                // Checked again inside the lock so that two threads racing past the first check
                // still create only one instance.
                if (_instance == null) {
                    _instance = new BuildSettings();
                }
            }
        }
        return _instance;
    }

    public boolean isDebug() {
        return buildSettingType == BUILD_SETTINGS_TYPE_DEBUG;
    }

    public boolean isRelease() {
        return buildSettingType == BUILD_SETTINGS_TYPE_RELEASE;
    }

    public boolean isDistribution() {
        return buildSettingType == BUILD_SETTINGS_TYPE_DISTRIBUTION;
    }

    /**
     * True for debug, for release and for any other type value that is not distribution.
     */
    public boolean isDev() {
        return !isDistribution();
    }

    public boolean isSet() {
        return alreadySet;
    }

    public int getBuildSettingType() {
        return buildSettingType;
    }

    public void setBuildSettingType(int buildSettingType) {
        this.buildSettingType = buildSettingType;
        alreadySet = true;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("build settings (");
        if (isDebug()) {
            sb.append("Debug)");
        } else if (isRelease()) {
            sb.append("Release)");
        } else if (isDistribution()) {
            sb.append("Distribution)");
        }
        return sb.toString();
    }

}
