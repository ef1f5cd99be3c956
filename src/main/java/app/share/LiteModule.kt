package app.share

/**
 * The lite modules a home-screen shortcut opens; the name is reported with the shortcut event.
 */
enum class LiteModule {
    WARN_LITE,
    RAIN_LITE,
    FCST_RAIN,
    RADAR_LITE
}
