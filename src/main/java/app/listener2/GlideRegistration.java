/*
 * One class implements seven callback interfaces, and the kind field picks the behaviour where it
 * differs. d builds a model loader from the given factory according to kind, and e points a
 * MediaMetadataRetriever at an asset file range. p writes a ByteBuffer to a file and reports
 * success as a boolean. The remaining callbacks return null or a new I_2, or do nothing.
 */
package app.listener2;

import S0.I_2;

import W0.H_2;
import W0.N_2;
import W0.v_2;
import W0.w_2;

import Z0.E_2;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GlideRegistration implements l1.c_2, U0.a_2, w_2, P0.c_2, W0.k_2, Z0.m_2, E_2 {
   public int kind;

   public GlideRegistration(int kind) {
      this.kind = kind;
   }

   @Override
   public final File a(P0.h_2 key) {
      return null;
   }

   @Override
   public final void b() {
   }

   @Override
   public final Object c() {
      return new I_2();
   }

   @Override
   public final v_2 d(W0.E_2 factory) {
      v_2 loader;
      // Kinds 18, 20, 21, 27 and 28, and every kind not listed, fall into the default branch. The
      // Object constructor's kind 29 also lands there, building an H_2 over the
      // W0.l_2-to-InputStream loader with flag 1.
      switch (this.kind) {
         case 16:
            loader = new W0.f_2(0, new C0.h_2(7, this));
            break;
         case 17:
            loader = new W0.f_2(0, new C0.h_2(8, this));
            break;
         case 18:
         case 20:
         case 21:
         case 27:
         case 28:
         default:
            loader = new H_2(factory.c(W0.l_2.class, InputStream.class), 1);
            break;
         case 19:
            loader = new W0.h_2(0);
            break;
         case 22:
            loader = new H_2(factory.c(Uri.class, AssetFileDescriptor.class), 0);
            break;
         case 23:
            loader = new H_2(factory.c(Uri.class, ParcelFileDescriptor.class), 0);
            break;
         case 24:
            loader = new H_2(factory.c(Uri.class, InputStream.class), 0);
            break;
         case 25:
            loader = new N_2(factory.c(W0.l_2.class, InputStream.class));
            break;
         case 26:
            loader = new X0.b(factory.c(W0.l_2.class, InputStream.class));
            break;
      }
      return loader;
   }

   @Override
   public final void e(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
      AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) obj;
      // Start offset and length are passed so the retriever reads only the descriptor's slice, not
      // the whole underlying file.
      mediaMetadataRetriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
   }

   @Override
   public final void g(P0.h_2 key, S0.k_2 writer) {
   }

   @Override
   public final void h(Bitmap bitmap, T0.e_2 pool) {
   }

   @Override
   public final boolean p(Object obj, File file, P0.l_2 options) {
      ByteBuffer byteBuffer = (ByteBuffer) obj;
      boolean z = false;
      try {
         // Success means k1.c_2.b returned without an IOException. On IOException the result stays
         // false, and the error is logged only when debug level (3) is enabled for the tag.
         k1.c_2.b(byteBuffer, file);
         z = true;
         return true;
      } catch (IOException e) {
         if (Log.isLoggable("ByteBufferEncoder", 3)) {
            Log.d("ByteBufferEncoder", "Failed to write data", e);
         }
         return z;
      }
   }

   public GlideRegistration(Object ignored) {
      this(29);
   }
}
