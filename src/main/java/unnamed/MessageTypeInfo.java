/*
 * Interface layering descriptor-style accessors on MessageOrBuilder2: name, presence, required and
 * extension flags, a mode, a validator, indexed and listed int values, a count and a readiness
 * flag. getResult is narrowed to ProtoDescriptor.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbil$zzq;
import com.google.android.gms.internal.ads.zziei;

import java.util.List;

public interface MessageTypeInfo extends MessageOrBuilder2 {

    boolean hasPresence();

    String getName();

    @Override
    ProtoDescriptor getResult();

    FormatMessage getFieldMap();

    zzbil$zzq getMode();

    boolean isExtension();

    boolean isRequired();

    zziei getValidator();

    int getValueAt(int index);

    List<Integer> getEnumValues();

    int getCount();

    boolean isReady();

}
