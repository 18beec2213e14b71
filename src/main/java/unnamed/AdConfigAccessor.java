/*
 * Getter contract for a message type; isReady and getResult are redeclared from MessageOrBuilder2.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbil$zzq;

public interface AdConfigAccessor extends MessageOrBuilder2 {
    boolean isEnabled();

    zzbil$zzq getConfig();

    @Override
    boolean isReady();

    @Override
    ProtoDescriptor getResult();

    boolean isReady2();

    VideoErrorInfo getSettings();
}
