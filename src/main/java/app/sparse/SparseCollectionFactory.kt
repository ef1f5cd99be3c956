/*
 * Builds a new empty SparseIntArray or SparseArray on each call, chosen by kind.
 */
package app.sparse

import android.util.SparseArray
import android.util.SparseIntArray

class SparseCollectionFactory(
    val kind: Int
) : () -> Any {

    override fun invoke(): Any {
        // Any kind other than 0 yields a SparseArray.
        return if (kind == SPARSE_INT_ARRAY_KIND) {
            SparseIntArray()
        } else {
            SparseArray<Any>()
        }
    }

    companion object {
        private const val SPARSE_INT_ARRAY_KIND = 0
        private const val SPARSE_ARRAY_KIND = 1
        /**
         * Shared factories, one per kind.
         */
        val SPARSE_INT_ARRAY = SparseCollectionFactory(SPARSE_INT_ARRAY_KIND)
        val SPARSE_ARRAY = SparseCollectionFactory(SPARSE_ARRAY_KIND)
    }
}
