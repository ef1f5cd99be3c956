/*
 * Holds one shared ConstantsBase, created when this class is first loaded.
 */
package constants;

import app.model.ConstantsBase;

public abstract class Constants {

  public static final ConstantsBase instance = new ConstantsBase();

}
