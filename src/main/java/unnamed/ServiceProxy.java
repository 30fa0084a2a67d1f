/*
 * Binder proxy whose two calls marshal the same four arguments and differ only in transaction
 * code, 2 or 3. Each reads one object wrapper back from the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Proxy that performs the binder transactions of a remote service.
 */
public final class ServiceProxy extends RemoteServiceProxy {
  public ServiceProxy(IBinder realBinder, String fileName, byte args) {
    super(realBinder, fileName, args);
  }

  public final IObjectWrapper acquireTemplate(
          IObjectWrapper.Stub callbackSessionId, String appId, int zoneId, IObjectWrapper.Stub objectId)
          throws RemoteException {
    Parcel data = obtainData();
    // Writes in the order the remote side reads: callback wrapper, app id, zone id, object
    // wrapper.
    ParcelHelper.writeInterface(data, callbackSessionId);
    data.writeString(appId);
    data.writeInt(zoneId);
    ParcelHelper.writeInterface(data, objectId);
    
    Parcel reply = transactAndRead(2, data);
    
    // The strong binder is read before recycle, since a recycled Parcel must not be read again.
    IObjectWrapper contract = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return contract;
  }

  public final IObjectWrapper acquireOverlay(
          IObjectWrapper.Stub callbackSessionId, String appId, int zoneId, IObjectWrapper.Stub objectId)
          throws RemoteException {
    Parcel data = obtainData();
    ParcelHelper.writeInterface(data, callbackSessionId);
    data.writeString(appId);
    data.writeInt(zoneId);
    ParcelHelper.writeInterface(data, objectId);
    
    Parcel reply = transactAndRead(3, data);
    
    IObjectWrapper contract = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return contract;
  }
}
