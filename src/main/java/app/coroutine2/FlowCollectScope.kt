package app.coroutine2

import kotlinx.coroutines.CoroutineScope

/**
 * The scope a producing coroutine runs its block in: a coroutine scope whose context is the
 * producer's own (the producer is the Job of that context).
 */
interface FlowCollectScope : CoroutineScope
