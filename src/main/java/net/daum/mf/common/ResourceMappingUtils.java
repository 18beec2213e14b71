package net.daum.mf.common;

import java.util.HashMap;

/**
 * 문자열 ID와 R.resource ID를 매핑하는 클래스로서, 문자열 ID로 R.resource ID를 얻을 수 있다.
 * R.resource에 해당 문자열 ID가 정의되어 있어야 한다.
 * 
 */
public final class ResourceMappingUtils {

    /**
     * Static and unsynchronized, so every caller in the process shares one map; concurrent
     * setResId calls need outside locking.
     */
    private static final HashMap<String, Integer> resourceMap = new HashMap<String, Integer>();

    public static final int INVALID_RES_ID = -1;

    @SuppressWarnings("unused")
    private ResourceMappingUtils() {
    }

    /**
     * 문자열ID와 대응하는 resID를 설정한다.
     * 
     * @param key 문자열 ID
     * @param resId R.resource ID
     */
    public static void setResId(String key, int resId) {
        // A repeated key replaces the earlier resId.
        resourceMap.put(key, resId);
    }

    /**
     * 문자열 ID와 대응하는 R.resource ID를 리턴한다.
     * 
     * @param key 문자열 ID
     * @return 문자열ID에 대응하는 R.resource ID, 없으면 INVALID_RES_ID
     */
    public static int getResId(String key) {
        Integer resId = resourceMap.get(key);
        // Unboxing happens only after the null check, so a missing key yields INVALID_RES_ID
        // instead of a NullPointerException.
        return (resId == null) ? INVALID_RES_ID : resId;
    }
}
