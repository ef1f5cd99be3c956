/*
 * Wraps the given map and keeps that same instance rather than a copy.
 */
package ralratix;

import java.util.LinkedHashMap;
import java.util.Map;

public final class QualifierMapHolder {
   public final Map map;

   public QualifierMapHolder(LinkedHashMap map) {
      this.map = map;
   }
}
