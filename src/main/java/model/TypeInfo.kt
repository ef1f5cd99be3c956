package model

import java.io.Serializable

/** Category of a recommendation page (RecomPagerFragment's "typeParam"); code is sent with its list request. */
data class TypeInfo(val code: String) : Serializable
