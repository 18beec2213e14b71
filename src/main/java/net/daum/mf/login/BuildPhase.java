/*
 * Names the four build phases and maps the single DEFAULT_BUILD_PHASE string to a phase and to
 * host-name prefixes for Daum and Kakao URLs. Each lookup tests that string against a constant's
 * value through the overloaded equals(String), so editing the constant changes every result.
 */
package net.daum.mf.login;

public enum BuildPhase {

	DEV	("dev")
	,SANDBOX	("sandbox")
	,CBT 		("cbt")
	,REAL		("real");

	//****************************************************************************
	// 빌드상황에 따라 아래 기본값을 변경해주셔야 합니다.
	//****************************************************************************
	private static final String DEFAULT_BUILD_PHASE = "real";
	//****************************************************************************

	private String value;

	private BuildPhase(String value) {
		this.value = value;
	}

	/**
	 * Returns the constant whose value equals DEFAULT_BUILD_PHASE, or REAL when none matches; the
	 * receiver does not affect the result.
	 */
	public BuildPhase getCurrentPhase() {
		BuildPhase[] values = BuildPhase.values();
		for(int i=0; i<values.length; i++) {
			if (values[i].equals(DEFAULT_BUILD_PHASE)) {
				return values[i];
			}
		}
		return REAL;
	}

	public static String getCurrentPhaseUrlPrefixForDaum() {

		if (DEV.equals(DEFAULT_BUILD_PHASE)) {
			return DEV.value + "-";
		}
		if (SANDBOX.equals(DEFAULT_BUILD_PHASE)) {
			return SANDBOX.value + "-";
		}
		if (CBT.equals(DEFAULT_BUILD_PHASE)) {

			return "";
		}
		if (REAL.equals(DEFAULT_BUILD_PHASE)) {
			return "";
		}

		return "";
	}

	/**
	 * Kakao prefixes differ from Daum's: DEV gives "alpha-" and CBT gives "beta-", and with "real"
	 * both methods return "".
	 */
	public static String getCurrentPhaseUrlPrefixForKakao() {

		if (DEV.equals(DEFAULT_BUILD_PHASE)) {
			return "alpha-";
		}
		if (SANDBOX.equals(DEFAULT_BUILD_PHASE)) {
			return SANDBOX.value + "-";
		}
		if (CBT.equals(DEFAULT_BUILD_PHASE)) {
			return "beta-";
		}
		if (REAL.equals(DEFAULT_BUILD_PHASE)) {
			return "";
		}

		return "";
	}

	/**
	 * Overloads Object.equals rather than overriding it, and compares only the case-sensitive
	 * value string.
	 */
	public boolean equals(String phase) {
		return this.value.equals(phase);
	}

	public String toString() {
		return value;
	}

}
