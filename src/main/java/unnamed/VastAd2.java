/*
 * Read-only accessors for one VAST ad: its id, sequence, type, conditional flag, and its inline or
 * wrapper part.
 */
package unnamed;

import com.naver.ads.video.vast.raw.AdType;

public interface VastAd2 {

    VastInLine getInLine();

    String getId();

    Integer getSequence();

    AdType getAdType();

    VastWrapper getWrapper();

    boolean getConditionalAd();
}
