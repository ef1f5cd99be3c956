package app.coroutine

import app.network.CallFactory

/**
 * A service method: builds requests by requestSpec, makes their calls with callFactory, reads the
 * responses with converter, and turns each call into the method's result in execute.
 */
abstract class CoroutineAdapter(
    val requestSpec: RequestSpec,
    val callFactory: CallFactory,
    val converter: ResponseConverter
) {
    /**
     * The result of one invocation; args are the invocation's arguments (for a suspend method the
     * last one is its continuation).
     */
    abstract fun execute(call: Call<Any>, args: Array<Any?>): Any?
}
