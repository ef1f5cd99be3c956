/*
 * Holds one shared logger, fetched from VersionProvider when the class loads.
 */
package jvm.metadata;

import common.Logger;
import common.VersionProvider;

public abstract class Logging {
   public static final Logger logger = VersionProvider.getLogger();
}
