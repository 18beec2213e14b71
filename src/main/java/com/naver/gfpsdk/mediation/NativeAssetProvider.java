/*
 * Text and icon assets of a native ad, added to the NativeSimpleAssetProvider contract; each text
 * asset has a plain string getter and an ExtraTextOption variant.
 */
package com.naver.gfpsdk.mediation;

import unnamed.ExtraTextOption;
import unnamed.NativeImage;

public interface NativeAssetProvider extends NativeSimpleAssetProvider {

    String getTitle();

    ExtraTextOption getTitleWithOption();

    String getBody();

    ExtraTextOption getBodyWithOption();

    /**
     * Defaults to false; it is the only member here with a default, so implementers must supply
     * every other getter.
     */
    default boolean isBodyHandled() {
        return false;
    }

    String getNotice();

    ExtraTextOption getNoticeWithOption();

    String getSocialContext();

    ExtraTextOption getSocialContextWithOption();

    String getCallToAction();

    ExtraTextOption getCallToActionWithOption();

    String getAdvertiserName();

    ExtraTextOption getAdvertiserNameWithOption();

    NativeImage getIcon();
}
