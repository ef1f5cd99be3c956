// A plain stand-in for libpag (org.libpag), because its native library can't load on the JVM.
// Written from the app's calls: only the classes and members the app uses. It loads the file and shows its background.
package org.libpag;

import android.content.res.AssetManager;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** A PAG animation file's bytes, read from the assets ("assets://name") or the file system. */
public class PAGFile {
    /** Told when a file has loaded (null if it could not be read). */
    public interface LoadListener {
        void onLoad(PAGFile file);
    }

    private final String path;
    private final byte[] data;

    private PAGFile(String path, byte[] data) {
        this.path = path;
        this.data = data;
    }

    /** Reads the file, or returns null when it can't be read. */
    public static PAGFile Load(AssetManager assets, String path) {
        if (path == null) {
            return null;
        }
        String assetPrefix = "assets://";
        try (InputStream in = path.startsWith(assetPrefix)
                ? assets.open(path.substring(assetPrefix.length()))
                : new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            // Any readable bytes give a PAGFile here because nothing is decoded, whereas libpag
            // returns null for data it can't parse as a PAG file.
            return new PAGFile(path, out.toByteArray());
        } catch (IOException e) {
            return null;
        }
    }

    public String path() { return path; }

    public int length() { return data.length; }
}
