/*
 * Wraps a version number array together with a flag that picks strict or lenient checking against
 * CURRENT, which is 1.5.1.
 */
package jvm.metadata;

import common.Version;

import java.util.Arrays;

public final class JvmMetadataVersion extends Version {
   public static final JvmMetadataVersion CURRENT = new JvmMetadataVersion(1, 5, 1);
   public final boolean strictSemantics;

   public JvmMetadataVersion(int... versionArray) {
      this(versionArray, false);
   }

   public JvmMetadataVersion(int[] versionArray, boolean strictSemantics) {
      // Copies the caller's array, so later changes to it cannot alter this version.
      super(Arrays.copyOf(versionArray, versionArray.length));
      this.strictSemantics = strictSemantics;
   }

   static {
      new JvmMetadataVersion();
   }

   public final boolean isCompatible() {
      // Version 1.0 always fails. In lenient mode, the same major is accepted with a minor up to
      // one above current: 1.6 passes and 1.7 fails.
      if (this.major != 1 || this.minor != 0) {
         if (this.strictSemantics) {
            if (this.isCompatibleWith(CURRENT)) {
               return true;
            }
         } else {
            int major = this.major;
            Version current = CURRENT;
            if (major == current.major && this.minor <= current.minor + 1) {
               return true;
            }

         }
      }
      return false;
   }
}
