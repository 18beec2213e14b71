/*
 * Declares read accessors for a configuration message: its name, its enabled, visible and valid
 * flags, its options, settings and summary objects, and the default instance of its type.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbil$zzq;
import com.google.android.gms.internal.ads.zziei;

public interface AdsConfigOrBuilder extends ProtoMessageOrBuilder {
    
    @java.lang.Override()
    public abstract boolean isInitialized();
    
    public abstract String getName();
    
    public abstract boolean isEnabled();
    
    public abstract boolean isVisible();
    
    public abstract boolean isValid();
    
    public abstract zzbil$zzq getOptions();
    
    public abstract zziei getSettings();
    
    public abstract AdSummary getSummary();
    
    @java.lang.Override()
    public abstract ProtoMessage getDefaultInstanceForType();
}
