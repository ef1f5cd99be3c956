/*
 * Finds encoders and transcoders in one list of registered entries, matching by class
 * assignability and returning the first hit in list order. All three lookups are synchronized on
 * the instance, so none of them runs while another does.
 */
package cn.com.cynovo.qinghaimeteor.helper;

import load.ResultEncoder;
import provider.EncoderEntry;
import transcode.IdentityTranscoder;
import transcode.Transcoder;
import transcode.TranscoderEntry;

import java.util.ArrayList;

/** Glide's encoder and transcoder registry lookups, merged into ImageLoader by R8; no app code calls them. */
public final class ImageLoaderRegistry {
    /**
     * A raw list that findEncoder reads as EncoderEntry and the other two read as TranscoderEntry.
     * An entry of the other kind throws ClassCastException when it is reached.
     */
    public final ArrayList requests = new ArrayList();

    public final synchronized ResultEncoder findEncoder(Class resourceClass) {
        int size = this.requests.size();

        for(int i = 0; i < size; ++i) {
            EncoderEntry encoders1 = (EncoderEntry) this.requests.get(i);
            if (encoders1.resourceClass.isAssignableFrom(resourceClass)) {
                return encoders1.encoder;
            }
        }

        return null;
    }

    public final synchronized Transcoder findTranscoder(Class resourceClass, Class transcodeClass) {
        // When the resource already is the wanted class, the identity transcoder is returned
        // without a scan. Otherwise an entry matches if it accepts the resource and produces a
        // subtype of the wanted class, for example Bitmap to BitmapDrawable when Drawable is
        // wanted.
        if (transcodeClass.isAssignableFrom(resourceClass)) {
            return IdentityTranscoder.INSTANCE;
        } else {
            int size = this.requests.size();

            for(int i = 0; i < size; ++i) {
                TranscoderEntry entry = (TranscoderEntry) this.requests.get(i);
                if (entry.fromClass.isAssignableFrom(resourceClass) && transcodeClass.isAssignableFrom(entry.toClass))
                    return entry.transcoder;
            }

            // No match throws here, while findEncoder returns null when nothing matches.
            throw new IllegalArgumentException("No transcoder registered to transcode from " + resourceClass + " to " + transcodeClass);
        }
    }

    public final synchronized ArrayList findTranscoderClasses(Class resourceClass, Class transcodeClass) {
        ArrayList result = new ArrayList();
        if (transcodeClass.isAssignableFrom(resourceClass)) {
            result.add(transcodeClass);
            return result;
        } else {
            int size = this.requests.size();

            // Adds transcodeClass rather than entry.toClass for each match, so the result repeats
            // the requested class once per matching entry.
            for (int i = 0; i < size; ++i) {
                TranscoderEntry entry = (TranscoderEntry) this.requests.get(i);
                if (entry.fromClass.isAssignableFrom(resourceClass) && transcodeClass.isAssignableFrom(entry.toClass))
                    result.add(transcodeClass);
            }
            return result;
        }
    }
}
