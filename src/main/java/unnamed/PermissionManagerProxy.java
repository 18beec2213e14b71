/*
 * Client-side Binder proxy for an unused-app-restrictions callback. Each call writes the interface
 * token and its arguments into a Parcel and transacts it to the remote binder. The version query
 * waits for a reply and keeps the result in cachedVersion, reusing it while it is not −1. The
 * result callback is sent one-way, with no reply parcel.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class PermissionManagerProxy implements UnusedAppRestrictionsCallback
{
  public IBinder remote;
  
  // -1 means the version has not been queried from the remote side yet.
  public int cachedVersion;
  
  @Override
  public IBinder asBinder()
  {
    return remote;
  }
  
  public String getInterfaceDescriptor()
  {
    return UnusedAppRestrictionsCallback.DESCRIPTOR;
  }
  
  @Override
  public int getInterfaceVersion()
    throws RemoteException
  {
    if (cachedVersion == -1)
    {
      Parcel _data = Parcel.obtain();
      Parcel _reply = Parcel.obtain();
      try
      {
        _data.writeInterfaceToken(UnusedAppRestrictionsCallback.DESCRIPTOR);
        // Flags 0 makes this call wait for a reply, and readException rethrows a remote failure
        // before the version int is read.
        remote.transact(16777215, _data, _reply, 0);
        _reply.readException();
        cachedVersion = _reply.readInt();
      }
      finally
      {
        // Both parcels are recycled even when transact or readException throws, so the obtained
        // parcels are returned on every path.
        _reply.recycle();
        _data.recycle();
      }
    }
    return cachedVersion;
  }
  
  @Override
  public void onIsPermissionRevocationEnabledForAppResult(boolean isRevocation, boolean isFirstFlow)
    throws RemoteException
  {
    Parcel _data = Parcel.obtain();
    try
    {
      _data.writeInterfaceToken(UnusedAppRestrictionsCallback.DESCRIPTOR);
      // Booleans travel as ints, 1 for true and 0 for false, in argument order.
      _data.writeInt(isRevocation ? 1 : 0);
      _data.writeInt(isFirstFlow ? 1 : 0);
      // Flag 1 sends the call one-way, so no reply parcel is used, and a false return from
      // transact is turned into a RemoteException.
      if (!remote.transact(1, _data, null, 1)) {
        throw new RemoteException("Method onIsPermissionRevocationEnabledForAppResult is unimplemented.");
      }
    }
    finally
    {
      _data.recycle();
    }
  }
}
