/*
 * A plain holder with public fields; sources is a raw List, so its element types are not checked.
 */
package compress;

import android.content.Context;

import java.util.List;

/** The images of one compress request and the context that opens them. */
public final class JobSystem {

    public Context context;

    public List sources;
}
