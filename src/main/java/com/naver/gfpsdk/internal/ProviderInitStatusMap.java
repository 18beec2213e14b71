/*
 * Builds, once in the static initializer, a table from each
 * ProviderConfiguration.InitializationStatus ordinal to a case number: NOT_INITIALIZE_YET 1,
 * INITIALIZING 2, NOT_SUPPORT_INITIALIZATION 3 and INITIALIZED 4.
 */
package com.naver.gfpsdk.internal;

import com.naver.gfpsdk.mediation.ProviderConfiguration;

public abstract class ProviderInitStatusMap {
    public static final int[] $SwitchMap$com$naver$gfpsdk$mediation$ProviderConfiguration$InitializationStatus;

    static {
        // Sized by the constants present at run time. Each store is caught separately, so a
        // constant the loaded enum lacks leaves its slot 0 without stopping the others.
        int[] statusMap = new int[ProviderConfiguration.InitializationStatus.values().length];
        try {
            statusMap[ProviderConfiguration.InitializationStatus.NOT_INITIALIZE_YET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[ProviderConfiguration.InitializationStatus.INITIALIZING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[ProviderConfiguration.InitializationStatus.NOT_SUPPORT_INITIALIZATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[ProviderConfiguration.InitializationStatus.INITIALIZED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$naver$gfpsdk$mediation$ProviderConfiguration$InitializationStatus = statusMap;
    }
}
