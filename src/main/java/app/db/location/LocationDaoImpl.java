package app.db.location;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import cn.com.cynovo.qinghaimeteor.db.AppDatabase;

import ipc.OpenIdProxy;
import ipc.OpenIdService;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.PriorityQueue;

/**
 * The same five fields hold different things depending on the constructor, so every method here
 * works only on an object built by the constructor that fills its fields with matching types.
 */
public final class LocationDaoImpl {
    public final Object helper;
    public Object primaryQueue;
    public Object secondaryQueue;
    public final Object lock;
    public Object items;

    public LocationDaoImpl(int i) {
        this.secondaryQueue = null;
        this.primaryQueue = null;
        this.items = null;
        this.lock = new Object();
        this.helper = new openid.OpenIdConnection(this);
    }

    public LocationDaoImpl() {
        this.lock = new Object();
        this.helper = new compare.PartComparator(0, this);
        this.primaryQueue = new PriorityQueue(120, (Comparator) this.helper);
        this.secondaryQueue = new PriorityQueue(120, (Comparator) this.helper);
        this.items = new ArrayList();
    }

    /**
     * Room DAO layout: secondaryQueue holds the database, primaryQueue and items hold the insert
     * adapters for LocationPrev and LocationSearch, lock and helper hold the delete statements.
     */
    public LocationDaoImpl(AppDatabase appDatabase) {
        this.secondaryQueue = appDatabase;
        this.primaryQueue = new LocationInsertAdapter(appDatabase, 0);
        this.items = new LocationInsertAdapter(appDatabase, 1);
        this.lock = new LocationDeleteStatement(appDatabase, 0);
        this.helper = new LocationDeleteStatement(appDatabase, 1);
    }

    // Asks the OpenID service for the OUID, passing the package name and the SHA1 hash of its signing certificate
    public final String getOuid(Context context) throws RemoteException {
        Signature[] signatureArr;
        // The package name and the signature hash are worked out once and cached in primaryQueue
        // and items, so later calls skip the PackageManager lookups.
        if (TextUtils.isEmpty((String) this.primaryQueue)) {
            this.primaryQueue = context.getPackageName();
        }
        if (TextUtils.isEmpty((String) this.items)) {
            PackageManager packageManager = context.getPackageManager();
            String str = (String) this.primaryQueue;
            String signatureHash = null;
            try {
                // Flag 64 is PackageManager.GET_SIGNATURES; only the first signature is hashed.
                signatureArr = packageManager.getPackageInfo(str, 64).signatures;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                signatureArr = null;
            }
            if (signatureArr != null && signatureArr.length > 0) {
                byte[] byteArray = signatureArr[0].toByteArray();
                try {
                    MessageDigest instance = MessageDigest.getInstance("SHA1");
                    if (instance != null) {
                        byte[] digest = instance.digest(byteArray);
                        StringBuilder sb = new StringBuilder();
                        for (byte b : digest) {
                            // The OR with 256 always gives three hex digits, and the substring
                            // keeps the last two, so byte 0x0a becomes "0a" and 0xff becomes "ff".
                            sb.append(Integer.toHexString(b & 255 | 256).substring(1, 3));
                        }
                        signatureHash = sb.toString();
                    }
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }
            }
            // If the package or its signatures cannot be read, this stays null and the hash is
            // computed again on the next call.
            this.items = signatureHash;
        }
        OpenIdService openIdService = (OpenIdService) this.secondaryQueue;
        String str2 = (String) this.primaryQueue;
        String str3 = (String) this.items;
        OpenIdProxy openIdProxy = (OpenIdProxy) openIdService;
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        String ouid;
        try {
            // The write order must match the remote interface: token, package name, hash, then the
            // "OUID" key, sent as transaction code 1.
            obtain.writeInterfaceToken("com.heytap.openid.IOpenID");
            obtain.writeString(str2);
            obtain.writeString(str3);
            obtain.writeString("OUID");
            openIdProxy.remote.transact(1, obtain, obtain2, 0);
            // readException rethrows any error raised by the remote side before the reply string
            // is read.
            obtain2.readException();
            ouid = obtain2.readString();
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
        // A null or empty reply is returned as "" and never as null.
        return TextUtils.isEmpty(ouid) ? "" : ouid;
    }

    public final void offerItem(cache.CachedPart part) {
        // Trimming first keeps the total below 120 before the new entry is added.
        synchronized (this.lock) {
            trimQueues();
            ((PriorityQueue) this.primaryQueue).offer(part);
        }
    }

    public final ArrayList snapshot() {
        synchronized (this.lock) {
            // Returns a copy taken under the lock, so callers can iterate it while the queues keep
            // changing; the copy is not sorted.
            ArrayList arrayList = new ArrayList((PriorityQueue) this.secondaryQueue);
            arrayList.addAll((PriorityQueue) this.primaryQueue);
            return arrayList;
        }
    }

    // Recycles entries, secondary queue first, until both queues together hold fewer than 120
    public final void trimQueues() {
        synchronized (this.lock) {
            while (((PriorityQueue) this.primaryQueue).size() + ((PriorityQueue) this.secondaryQueue).size() >= 120 && !((PriorityQueue) this.secondaryQueue).isEmpty()) {
                ((cache.CachedPart) ((PriorityQueue) this.secondaryQueue).poll()).bitmap.recycle();
            }
            while (((PriorityQueue) this.primaryQueue).size() + ((PriorityQueue) this.secondaryQueue).size() >= 120 && !((PriorityQueue) this.primaryQueue).isEmpty()) {
                ((cache.CachedPart) ((PriorityQueue) this.primaryQueue).poll()).bitmap.recycle();
            }
        }
    }
}
