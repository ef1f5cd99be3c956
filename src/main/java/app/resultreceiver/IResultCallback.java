package app.resultreceiver;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface for passing a result code and an optional Bundle to a receiver.
 */
public interface IResultCallback extends IInterface {

  /**
   * Delivers a result to this receiver.
   */
  void onReceiveResult(int resultCode, Bundle resultData) throws RemoteException;
}
