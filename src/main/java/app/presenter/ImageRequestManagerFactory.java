/*
 * Supplies Glide's RequestManagerRetriever with the app's ImageRequestManager. Every build call
 * returns a new instance, with the given Glide, lifecycle, tree node and context passed straight
 * through.
 */
package app.presenter;

import android.content.Context;

/**
 * Makes the app's request managers (moved from the merged app.listener2.GlideRegistration); Glide
 * takes it from com.bumptech.glide.GeneratedAppGlideModuleImpl.
 */
public final class ImageRequestManagerFactory implements com.bumptech.glide.manager.RequestManagerRetriever.RequestManagerFactory {
   @Override
   public final com.bumptech.glide.RequestManager build(com.bumptech.glide.Glide glide, com.bumptech.glide.manager.Lifecycle lifecycle, com.bumptech.glide.manager.RequestManagerTreeNode treeNode, Context context) {
      return new ImageRequestManager(glide, lifecycle, treeNode, context);
   }
}
