/*
 * Declares an Android binder interface. It can set and read a session ID, reset and clear, add,
 * check, fetch and remove requests wrapped as IObjectWrapper, and flush. It also reports state,
 * config, readiness and enablement, and looks up entries or names by key.
 */
package unnamed;

import android.os.IInterface;

import java.util.List;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface RemoteCallbackService extends IInterface {

    void setSessionId(String sessionId);

    void reset();

    Result2 getState();

    IObjectWrapper getRequest();

    boolean removeRequest(IObjectWrapper request);

    boolean isEnabled();

    boolean isReady();

    void addRequest(IObjectWrapper request);

    void flush();

    ConfigInfo getConfig();

    boolean containsRequest(IObjectWrapper request);

    ImageInfo findEntry(String key);

    List listEntries();

    String getSessionId();

    void clear();

    String lookupName(String key);
}
