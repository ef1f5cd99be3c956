/*
 * Marks a job without completion handlers, printing as Empty{New} or Empty{Active}.
 */
package app.coroutine2

/** The state of a job that has no completion handlers yet: new, or active. */
class Empty(val isActive: Boolean) {
    override fun toString(): String = "Empty{${if (isActive) "Active" else "New"}}"
}
