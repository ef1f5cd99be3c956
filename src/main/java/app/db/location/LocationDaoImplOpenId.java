/*
 * Fetches an OUID from a remote OpenID service over a raw Binder transaction. getOuid caches two
 * strings on first use: the package name in primaryQueue and the SHA1 hex of the first signing
 * certificate in items. It then writes them into a Parcel together with the key "OUID" and reads
 * back the reply string. It reads the service proxy from secondaryQueue, so that field has to hold
 * an OpenIdProxy before getOuid runs.
 */
package app.db.location;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import ipc.OpenIdProxy;
import ipc.OpenIdService;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * OpenID (OUID) client that R8 merged into LocationDaoImpl; moved out of it with the same fields.
 */
public final class LocationDaoImplOpenId {
    public final Object helper;
    public Object primaryQueue;
    public Object secondaryQueue;
    public final Object lock;
    public Object items;

    /**
     * All three cached values start as null, so the first getOuid call computes them.
     */
    public LocationDaoImplOpenId(int i) {
        this.secondaryQueue = null;
        this.primaryQueue = null;
        this.items = null;
        this.lock = new Object();
        this.helper = new openid.OpenIdConnection(this);
    }

    // Asks the OpenID service for the OUID, passing the package name and the SHA1 hash of its signing certificate
    public final String getOuid(Context context) throws RemoteException {
        Signature[] signatureArr;
        // The package name and the signature hash are worked out once and cached in primaryQueue
        // and items, so later calls skip the PackageManager lookups.
        if (TextUtils.isEmpty((String) this.primaryQueue)) {
            // Keeps the package name across calls; an empty string also counts as not set yet.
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
                // toByteArray gives the certificate's encoded bytes, and those bytes are what gets
                // hashed.
                byte[] byteArray = signatureArr[0].toByteArray();
                try {
                    // A SHA1 digest is 20 bytes, so the hex string built below is 40 lowercase
                    // characters long.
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
                    // A missing algorithm is only logged, and the OUID request still goes out,
                    // carrying a null hash string.
                    e.printStackTrace();
                }
            }
            // If the package or its signatures cannot be read, this stays null and the hash is
            // computed again on the next call.
            this.items = signatureHash;
        }
        // The proxy is read from secondaryQueue, which the constructor sets to null, so the
        // service has to be stored there before this method is called.
        OpenIdService openIdService = (OpenIdService) this.secondaryQueue;
        String str2 = (String) this.primaryQueue;
        String str3 = (String) this.items;
        OpenIdProxy openIdProxy = (OpenIdProxy) openIdService;
        // Both Parcels come from the shared pool, and the finally block returns them even when
        // transact or readException throws.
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
            // Flag 0 makes this a two-way call, so the thread blocks until the reply Parcel is
            // filled.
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
}
