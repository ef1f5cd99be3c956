/*
 * Describes a named table with column name and type lists and a grid of string rows. Equality and
 * hashing are written by hand because arrays compare by identity.
 */
package cn.com.cynovo.common_base.bean

data class SimpleResponse(
    val Name:String,
    val FieldName:List<String>,
    val FieldType:List<String>,
    val Rows: Array<Array<String>>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SimpleResponse

        if (Name != other.Name) return false
        if (FieldName != other.FieldName) return false
        if (FieldType != other.FieldType) return false
        // The deep comparison walks every row, so two separately built grids with the same cells
        // are equal.
        if (!Rows.contentDeepEquals(other.Rows)) return false

        return true
    }

    /**
     * Hashes the rows by content to match equals, so equal instances always hash alike.
     */
    override fun hashCode(): Int {
        var result = Name.hashCode()
        result = 31 * result + FieldName.hashCode()
        result = 31 * result + FieldType.hashCode()
        result = 31 * result + Rows.contentDeepHashCode()
        return result
    }
}
