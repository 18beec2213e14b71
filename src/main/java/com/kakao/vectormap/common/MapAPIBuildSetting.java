/*
 * Build constants: the library version sent with key authentication, and a flag that lets
 * `initialize` skip authentication.
 */
package com.kakao.vectormap.common;

class MapAPIBuildSetting {
    public static final String OpenAPILibraryVersion = "1.0.0";
    public static final boolean IsInternal = true;
}
