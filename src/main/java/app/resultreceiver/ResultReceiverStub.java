/*
 * Exposes a ResultReceiver to other processes as a Binder object. Incoming transactions are
 * unpacked by dispatchTransact and passed through onReceiveResult to the wrapped receiver. The
 * constructor registers the stub under its descriptor string.
 */
package app.resultreceiver;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v4.os.ResultReceiver;

public final class ResultReceiverStub extends Binder implements IResultCallback {
  public static final int TRANSACTION_onReceiveResult = 0;
  public final ResultReceiver receiver;

  public ResultReceiverStub(ResultReceiver receiver) {
    this.receiver = receiver;
    // attachInterface lets a local lookup by this descriptor return this object itself rather than
    // a proxy.
    this.attachInterface(this, "android.support.v4.os.IResultReceiver");
  }

  public final boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    // Codes from 1 through 16777215 must start with the descriptor header, and enforceInterface
    // throws if it does not match.
    if (code >= 1 && code <= 16777215) {
      data.enforceInterface("android.support.v4.os.IResultReceiver");
    }

    if (code == 1598968902) {
      reply.writeString("android.support.v4.os.IResultReceiver");
      return true;
    } else {
      switch (code) {
        case 1:
          int resultCode = data.readInt();
          // A nonzero int means a Bundle follows in the parcel; zero gives null result data.
          Bundle resultData = data.readInt() != 0 ? (Bundle)Bundle.CREATOR.createFromParcel(data) : null;
          this.onReceiveResult(resultCode, resultData);
          return true;
        default:
          // Calling super reaches Binder's own handler, not the override below, so this cannot
          // loop back into dispatchTransact.
          return super.onTransact(code, data, reply, flags);
      }
    }
  }

  @Override public final IBinder asBinder() {
    return this;
  }

  @Override public final void onReceiveResult(int resultCode, Bundle resultData) {
    this.receiver.send(resultCode, resultData);
  }

  @Override public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    return dispatchTransact(code, data, reply, flags);
  }
}
