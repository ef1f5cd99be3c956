/*
 * Stores the source as a plain Object and keeps the type code separately. open and getPath cast by
 * that code, so the code passed must match the constructor used. A file uri is read from its path,
 * any other uri through the content resolver of the JobSystem's context, and paths and files
 * through a FileInputStream.
 */
package compress;

import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** An image given as a path (type 1), a file (type 0) or a content or file uri (type 2). */
public final class InputSource implements InputProvider {

    private final JobSystem jobs;
    private final Object source;
    private final int index;
    private final int type;

    public InputSource(JobSystem jobs, String path, int index, int type) {
        // The cast to Object selects the private constructor rather than this overload again.
        this(jobs, (Object) path, index, type);
    }

    public InputSource(JobSystem jobs, File file, int index, int type) {
        this(jobs, (Object) file, index, type);
    }

    public InputSource(JobSystem jobs, Uri uri, int index, int type) {
        this(jobs, (Object) uri, index, type);
    }

    private InputSource(JobSystem jobs, Object source, int index, int type) {
        this.jobs = jobs;
        this.source = source;
        this.index = index;
        this.type = type;
    }

    @Override
    public InputStream open() throws IOException {
        if (type == 2) {
            Uri uri = (Uri) source;
            if ("file".equals(uri.getScheme())) {
                return new FileInputStream(uri.getPath());
            }
            InputStream stream = jobs.context.getContentResolver().openInputStream(uri);
            // openInputStream may return null; turning that into an IOException makes compress
            // report an error.
            if (stream == null) {
                throw new IOException("Cannot open " + uri);
            }
            return stream;
        }
        return new FileInputStream(getPath());
    }

    @Override
    public String getPath() {
        if (type == 0) {
            return ((File) source).getAbsolutePath();
        }
        if (type == 2) {
            Uri uri = (Uri) source;
            // A content uri has no file path, so its string is returned instead; compress then
            // finds no file there and treats the image as large.
            return "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
        }
        // Type 1, and any code other than 0 or 2, falls through to a String cast.
        return (String) source;
    }

    @Override
    public int getIndex() {
        return index;
    }
}
