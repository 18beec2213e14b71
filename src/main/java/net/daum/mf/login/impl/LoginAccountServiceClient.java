package net.daum.mf.login.impl;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

/**
 * Client of the simple-login account service that the Daum app ("net.daum.android.daum") exports,
 * which keeps the simple-login accounts shared by the Daum apps on the device.
 * <p>
 * The service's remote interface belongs to the Daum app and is not part of this project, so
 * while bound this client can only tell that the service is there: the account calls answer as
 * for a store without accounts (no token, no account, empty lists, nothing changed).
 */
public class LoginAccountServiceClient {

    /** Hears the binding to the account service come and go. */
    public interface Callbacks {
        void onConnected();

        void onDisconnected();
    }

    private static final String ACTION_START = "net.daum.android.login.service.START";
    private static final String SERVICE_PACKAGE = "net.daum.android.daum";
    private static final String SERVICE_CLASS = "net.daum.android.daum.accountmanage.LoginAccountService";

    private final Context context;
    private final Callbacks callbacks;
    private volatile boolean connected = false;
    private boolean bound = false;

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            connected = true;
            if (callbacks != null) {
                callbacks.onConnected();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            connected = false;
            if (callbacks != null) {
                callbacks.onDisconnected();
            }
        }
    };

    public LoginAccountServiceClient(Context context, Callbacks callbacks) {
        this.context = context;
        this.callbacks = callbacks;
    }

    /**
     * Starts binding to the Daum app's account service; false when the service can't be bound
     * (for example when the Daum app is not installed).
     */
    public boolean bindToLoginAccountService() {
        Intent intent = new Intent(ACTION_START);
        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        intent.setClassName(SERVICE_PACKAGE, SERVICE_CLASS);
        try {
            bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        } catch (SecurityException e) {
            bound = false;
        }
        return bound;
    }

    public void unbindService() {
        if (bound) {
            try {
                context.unbindService(connection);
            } catch (IllegalArgumentException ignored) {
                // not bound any more
            }
            bound = false;
        }
        connected = false;
    }

    public boolean isConnected() {
        return connected;
    }

    public String getToken(String loginId) {
        return null;
    }

    public String getPassword(String loginId) {
        return null;
    }

    public boolean updateToken(String loginId, String token) {
        return false;
    }

    public boolean addAccountWithAssociatedDaumId(String loginId, String associatedDaumId, String token) {
        return false;
    }

    public boolean hasAccount(String loginId) {
        return false;
    }

    public boolean removeAccount(String loginId) {
        return false;
    }

    public List<String> getAccounts() {
        return new ArrayList<String>();
    }

    public String getAssociatedDaumId(String loginId) {
        return null;
    }

    public List<String> getOldAccounts() {
        return new ArrayList<String>();
    }
}
