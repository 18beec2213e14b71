/*
 * Builds a connection request that carries the app's package name and wraps a text entry, then
 * starts a new pending connection for it on the stored context and looper. Each call to connect
 * builds its own request and connection object, so every call starts a connect attempt.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ClientConnector {
   public final Context context;
   public final Looper looper;

   public ClientConnector(Context context, Looper looper) {
      this.context = context;
      this.looper = looper;
   }

   public final void connect(String text) {
      ConnectionRequestBuilder requestBuilder = ConnectionRequest.newBuilder();
      Context context = this.context;
      requestBuilder.setPackageName(context.getPackageName());
      // Type 2 here and mode 2 below are fixed for every request this class builds.
      requestBuilder.setType(2);
      RequestBuilder8 entryBuilder = TextRequest.newBuilder();
      entryBuilder.setText(text);
      entryBuilder.setMode(2);
      requestBuilder.setRequest(entryBuilder);
      ConnectionRequest request = (ConnectionRequest)requestBuilder.build();
      Looper looper = this.looper;
      // A fresh connection per call means the lock and flag below guard only this object, not
      // repeated calls to connect.
      PendingConnection connection = new PendingConnection(context, looper, request);
      // Connect only once per connection object.
      synchronized(connection.lock) {
         if(!connection.connectRequested) {
            // The flag is set under the lock before the client call, so any other thread using
            // this connection skips the connect.
            connection.connectRequested = true;
            connection.client.checkAvailabilityAndConnect();
         }
      }
   }
}
