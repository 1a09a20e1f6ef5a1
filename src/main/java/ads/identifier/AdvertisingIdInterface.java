/*
 * Binder-facing contract for reading the advertising id and for reading or setting its ad-tracking
 * limit.
 */
package ads.identifier;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdvertisingIdInterface extends IInterface {
    String getId() throws RemoteException;

    boolean isAdTrackingLimited() throws RemoteException;

    boolean setAdTrackingLimited(boolean limit) throws RemoteException;
}
