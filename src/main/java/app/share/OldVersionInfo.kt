package app.share

/** App channel, user and device details sent with the "old_version_info" analytics event. */
data class OldVersionInfo(
    val channel: String,
    val userId: String,
    val address: String,
    val manufacturer: String,
    val model: String,
    val osVersion: String
)
