/*
 * Callback for environment queries and NAC updates reported by AppSdkBridge.
 */
package com.naver.gfpsdk.internal;

public interface AppEnvListener {
	void onAppEnvironment(AppSdkBridge.AppEnvParam env);
	void onNacUpdated(String nac);
}
