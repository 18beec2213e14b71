/*
 * Passes view setup and start requests to a remote service and flushes that service once on
 * construction. Every remote call catches RemoteException and logs it with an empty message, so
 * callers never see the failure.
 */
package unnamed;

import android.os.RemoteException;
import android.view.View;

/**
 * 通过远程服务设置视图并启动的桥接类。
 *
 */
public final class AdViewBridge2 implements ViewSession {
    /**
     * 远程服务。
     */
    public final RemoteCallbackService adapter;

    /**
     * 构造桥接对象。
     *
     * @param adapter 远程服务
     */
    public AdViewBridge2(RemoteCallbackService adapter) {
        this.adapter = adapter;
        try {
            adapter.flush();
        } catch (RemoteException e) {
            Logger5.error("", e);
        }
    }

    @Override
    public final void setView(View view) {
        try {
            // The view is wrapped with ObjectWrapper.wrap before it is passed to the remote
            // service.
            adapter.addRequest(ObjectWrapper.wrap(view));
        } catch (RemoteException e) {
            Logger5.error("", e);
        }
    }

    @Override
    public final boolean start() {
        try {
            return adapter.isReady();
        } catch (RemoteException e) {
            Logger5.error("", e);
        }
        // Reached only after isReady threw, so a failed remote call reports the session as not
        // started.
        return false;
    }
}
