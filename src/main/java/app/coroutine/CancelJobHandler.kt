/*
 * Cancels the wrapped AsyncCall whenever it is invoked, ignoring the cause.
 */
package app.coroutine

class CancelJobHandler(
    val job: AsyncCall,
    val mode: Int
) : (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        job.cancel()
    }
}
