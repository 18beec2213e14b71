package unnamed;

import android.os.IInterface;

/**
 * A marker interface that extends Android's IInterface and adds no members.
 */
public interface RemoteInterface extends IInterface {}
