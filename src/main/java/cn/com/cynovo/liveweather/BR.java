/*
 * Plain int constants numbered one after another from 1, so each variable name has exactly one id.
 * A new variable takes the next free number.
 */
package cn.com.cynovo.liveweather;

/**
 * Ids of the data-binding variables, shared by every module of the app: the same values as the
 * app mapper's key table (app.weather.BindingKeys), with 0 standing for all properties.
 */
public class BR {
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int handler = 2;

  public static final int mainVM = 3;

  public static final int playControl = 4;

  public static final int type = 5;

  public static final int vm = 6;
}
