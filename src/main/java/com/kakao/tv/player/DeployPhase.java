package com.kakao.tv.player;

/**
 * 프로젝트 배포 타입. 지금은 Alpha, Sandbox, Real 경우만 존재.
 */
public enum DeployPhase {

    Alpha("alpha")
    , Sandbox("sandbox")
    , Real("real");

    private String code;

    /**
     * constructor
     * @param code
     */
    private DeployPhase(String code){
        this.code = code;
    }

    public String getCode() {
        return this.code;
    }

    /**
     * convert
     * @param code
     * @return
     */
    public static DeployPhase convert(String code) {
        
        // Matching is exact and case-sensitive, and a null code matches no constant.
        for (DeployPhase phase : DeployPhase.values()) {

            if (phase.getCode().equals(code)) {
                return phase;
            }

        }

        // Any unknown or null code falls back to Real instead of failing.
        return Real;
    }

    /**
     * 현재 Phase 얻어오기
     * @return  current deploy phase
     */
    public static DeployPhase current() {
        // This always resolves to Real, because "real" is the code of that constant.
        return DeployPhase.convert("real");
    }
}
