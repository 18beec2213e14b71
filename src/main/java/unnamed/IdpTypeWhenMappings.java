/*
 * Maps DAUM to 1 and KAKAO_V1 to 2 by ordinal for switch statements; every other constant stays 0.
 */
package unnamed;

import com.kakao.emoticon.auth.IdpType;

public abstract class IdpTypeWhenMappings {
    public static final int[] $EnumSwitchMapping$0 = new int[IdpType.values().length];

    static {
        $EnumSwitchMapping$0[IdpType.DAUM.ordinal()] = 1;
        $EnumSwitchMapping$0[IdpType.KAKAO_V1.ordinal()] = 2;
    }
}
