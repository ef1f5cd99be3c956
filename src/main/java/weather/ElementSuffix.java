package weather;

/**
 * Suffixes joined to a prefix to build an element code; an empty suffix gives just the prefix.
 */
public enum ElementSuffix {
  RAIN_DAY(""),         //逐天降水

  /**
   * 1小时降水
   */
  RAIN_1("_rs1h_app"),    //1 个小时内的累计降水

  RAIN_1_HOURLY("_RS1Hourly_APP"),

  RAIN_3("_rs3h_app"),    //3个小时内的累计降水

  RAIN_6("_rs6h_app"),   //6个小时内累计降水、

  RAIN_12("_rs12h_app"), //12个小时内累计降水、

  RAIN_24("_rs24h_app"),//24个小时内累计降水、


  RAIN_48(""),//48个小时内累计降水、

  RAIN_72(""),//72个小时内累计降水、


  TEMP_0("_atc_app"),  //逐小时气温
  TEMP_24_LOW("_atmin24h_app"),
  TEMP_24_HIGH("_atmax24h_app"),

  WIND_0(""), //逐小时风向、风速

  WIND_EX_MAX("_wexmaxc_app"),

  WIND_1_MAX(""),     //1小时最大风

  WIND_2_MIN(""),

  WIND_24_EX_MAX("_wmax24h_app"),

  //能见度
  VIS_0("_visc_app"),// 逐小时能见度

  VIS_1_MIN(""),   //1小时最小能见度、

  VIS_24_MIN("_vismin24h_app"),   //24小时最小能见度

  //相对湿度：
  HUMIDITY_0(""),   //逐小时相对湿度
  HUMIDITY_1_MIN(""),   //1小时最小相对湿度
  HUMIDITY_24_MIN(""),    //24小时最小相对湿度

  //气压
  AIR_PRESSURE_HOUR(""),   //逐小时气压、
  AIR_PRESSURE_24_MAX(""),   //24小时最大气压
  AIR_PRESSURE_24_MIN(""),   //24小时最小气压：
  ;


  public String prefix;
  public final String suffix;

  public String fullCode;

  /**
   * prefix and fullCode stay null until setPrefix is called.
   */
  ElementSuffix(String suffix) {
    this.suffix = suffix;
  }

  /**
   * Enum constants are shared, so a new prefix changes fullCode for every user of that constant.
   */
  public final void setPrefix(String prefix) {
    this.prefix = prefix;
    // Example: prefix "x" with RAIN_1 gives fullCode "x_rs1h_app".
    this.fullCode = prefix + suffix;
  }

}
