package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Proxy that performs the binder transactions of a remote service.
 */
public final class ServiceProxy extends RemoteServiceProxy {
  public ServiceProxy(IBinder realBinder, String fileName, byte args) {
    super(realBinder, fileName, args);
  }

  public final DynamicObject acquireTemplate(
          DynamicObjectStub callbackSessionId, String appId, int zoneId, DynamicObjectStub objectId)
          throws RemoteException {
    Parcel data = obtainData();
    ParcelHelper.writeInterface(data, callbackSessionId);
    data.writeString(appId);
    data.writeInt(zoneId);
    ParcelHelper.writeInterface(data, objectId);
    
    Parcel reply = transactAndRead(2, data);
    
    DynamicObject contract = DynamicObjectStub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return contract;
  }

  public final DynamicObject acquireOverlay(
          DynamicObjectStub callbackSessionId, String appId, int zoneId, DynamicObjectStub objectId)
          throws RemoteException {
    Parcel data = obtainData();
    ParcelHelper.writeInterface(data, callbackSessionId);
    data.writeString(appId);
    data.writeInt(zoneId);
    ParcelHelper.writeInterface(data, objectId);
    
    Parcel reply = transactAndRead(3, data);
    
    DynamicObject contract = DynamicObjectStub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return contract;
  }
}
