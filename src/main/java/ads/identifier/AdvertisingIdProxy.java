/*
 * Client-side binder proxy for the advertising-id service. Each call builds a request parcel
 * headed by the service's interface token, sends it through transact with a fixed transaction
 * code, and reads one value from the reply. transact takes over the request parcel and hands back
 * the reply, so each caller recycles the reply after reading it.
 */
package ads.identifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdProxy implements AdvertisingIdInterface, IInterface {
    /**
     * Every transaction goes through this binder, and asBinder returns it as is.
     */
    public final IBinder remote;

    public AdvertisingIdProxy(IBinder remote) {
        this.remote = remote;
    }

    public final Parcel newRequestParcel() {
        Parcel request = Parcel.obtain();
        // The token must be written first so the remote side can check the interface before it
        // reads any arguments.
        request.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        return request;
    }
    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final boolean setAdTrackingLimited(boolean limit) throws RemoteException {
        Parcel parcel = this.newRequestParcel();
        int res = ParcelHelper.FLAG;
        // The boolean travels as an int, 1 for true and 0 for false, and the reply's int is
        // decoded the same way.
        parcel.writeInt(limit ? 1 : 0);
        // Code 2 is the code this proxy uses for setting the limit; transact recycles the request,
        // so only the reply is used from here on.
        parcel = this.transact(2, parcel);
        boolean limited = parcel.readInt() != 0;
        parcel.recycle();
        return limited;
    }

    /**
     * Returns the reply parcel, which the caller must recycle. The request is always recycled
     * here, and on a remote or runtime exception the reply is recycled before rethrowing.
     */
    public final Parcel transact(int code, Parcel request) {
        Parcel reply;
        try {
            reply = Parcel.obtain();
            try {
                // Flag 0 makes a two-way call that blocks until the reply is filled.
                remote.transact(code, request, reply, 0);
                // readException rethrows any exception the remote side wrote into the reply, so
                // callers only read values after a successful call.
                reply.readException();
            }
            catch (RemoteException | RuntimeException runtimeex) {
                reply.recycle();
                throw runtimeex;
            }
            finally {
                request.recycle();
            }
        } catch (Throwable ex) {
            // Checked exceptions such as RemoteException leave through sneakyThrow unchanged,
            // without a throws clause on transact.
            throw sneakyThrow(ex);
        }
        return reply;
    }
    /**
     * The generic cast lets any Throwable be thrown as if unchecked; the RuntimeException return
     * type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    @Override
    public final boolean isAdTrackingLimited() throws RemoteException {
        Parcel parcel = this.newRequestParcel();
        // Code 6 is the code used here for reading the limit.
        parcel = this.transact(6, parcel);
        int res = ParcelHelper.FLAG;
        boolean limited = parcel.readInt() != 0;
        parcel.recycle();
        return limited;
    }

    @Override
    public final String getId() throws RemoteException {
        Parcel parcel = this.newRequestParcel();
        parcel = this.transact(1, parcel);
        // The reply carries the id as a string, which may be null if the service wrote none.
        String id = parcel.readString();
        parcel.recycle();
        return id;
    }
}
