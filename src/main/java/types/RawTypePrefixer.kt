/*
 * Strips a leading "(raw) " marker from type text; text without it is returned unchanged.
 */
package types

object RawTypePrefixer : Function1<String, String> {

    override fun invoke(resultText: String): String {
        return resultText.removePrefix("(raw) ")
    }
}
