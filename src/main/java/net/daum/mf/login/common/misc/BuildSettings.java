/*
 * Process-wide lazy singleton holding one build-type integer, which starts as distribution until
 * setBuildSettingType stores another value. The is... predicates and toString all compare that
 * integer against the three constants.
 */
package net.daum.mf.login.common.misc;

public final class BuildSettings {

	public static final int BUILD_SETTINGS_TYPE_DEBUG = 0;
	
	public static final int BUILD_SETTINGS_TYPE_RELEASE = 100;
	
	public static final int BUILD_SETTINGS_TYPE_DISTRIBUTION = 200;

	/**
	 * volatile so the double-checked locking in getInstance hands other threads a fully
	 * constructed instance.
	 */
	private volatile static BuildSettings instance = null;

	private int buildSettingType = BUILD_SETTINGS_TYPE_DISTRIBUTION;

	/**
	 * Set by any call to setBuildSettingType, even one passing the default, so isSet reports
	 * whether a type was chosen explicitly rather than which one.
	 */
	private boolean alreadySet = false;

	private BuildSettings() {

	}

	public static BuildSettings getInstance() {
		if (instance == null) {
			synchronized (BuildSettings.class) {
				if (instance == null) {
					instance = new BuildSettings();
				}
			}
		}
		return instance;
	}

	public boolean isDebug() {
		return (buildSettingType == BUILD_SETTINGS_TYPE_DEBUG);
	}

	public boolean isRelease() {
		return (buildSettingType == BUILD_SETTINGS_TYPE_RELEASE);
	}

	public boolean isDistribution() {
		return (buildSettingType == BUILD_SETTINGS_TYPE_DISTRIBUTION);
	}
	
	/**
	 * True for debug, release and any value outside the three constants.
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

	public void setBuildSettingType(int type) {
		buildSettingType = type;
		alreadySet = true;
	}

	@Override
	public String toString() {
		StringBuilder theStringBuilder = new StringBuilder();
		theStringBuilder.append("build settings (");
		
		if(isDebug()) {
			theStringBuilder.append("Debug)");
		}else if (isRelease()) {
			theStringBuilder.append("Release)");
		}else if (isDistribution()) {
			theStringBuilder.append("Distribution)");
		}

		return theStringBuilder.toString();
	}

}
