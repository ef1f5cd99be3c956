/*
 * A Runnable that picks one of four jobs by the integer accept. Code 6 fills ARouter's interceptor
 * list by reflection and wakes waiters on the interceptor init lock. Code 8 runs the rsp Runnable
 * at background thread priority, and code 12 sets a ModalDialog title from rsp. Any other code
 * resumes the rsp Continuation with callback as its failure. What callback and rsp hold depends
 * wholly on accept, and each branch casts them, so a mismatched pair fails with a
 * ClassCastException when run is called.
 */
package android.support.v4.media

import android.content.Context
import android.os.Process
import com.alibaba.android.arouter.core.InterceptorServiceImpl
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.github.gzuliyujiang.dialog.ModalDialog
import com.alibaba.android.arouter.exception.HandlerException
import com.alibaba.android.arouter.launcher.ARouter
import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

/**
 * 按 accept 分派执行不同任务的 Runnable
 */
class MultiTaskRunnable(
    val accept: Int,
    val callback: Any?,
    val rsp: Any?
) : Runnable {

    /**
     * Takes the same three values in reverse order and hands them to the primary constructor
     * unchanged.
     */
    constructor(rsp: Any?, callback: Serializable?, accept: Int) : this(accept, callback, rsp)

    override fun run() {
        when (accept) {
            6 -> {
                initInterceptors()
                return
            }
            8 -> {
                // Lowers the priority of whichever thread calls run, before the wrapped task
                // starts.
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
                (rsp as Runnable).run()
            }
            12 -> {
                (callback as ModalDialog).titleView.text = rsp as CharSequence?
            }
            else -> {
                (rsp as Continuation<Any?>).intercepted().resumeWith(Result.failure(callback as Exception))
            }
        }
    }

    private fun initInterceptors() {
        // ARouter's Warehouse is package-private, so its interceptor tables are read reflectively.
        val warehouse = Class.forName("com.alibaba.android.arouter.core.Warehouse")
        val interceptorsIndex = warehouse.getDeclaredField("interceptorsIndex").apply { isAccessible = true }.get(null) as Map<*, *>?
        @Suppress("UNCHECKED_CAST")
        val interceptors = warehouse.getDeclaredField("interceptors").apply { isAccessible = true }.get(null) as MutableList<IInterceptor>
        // A null or empty index creates nothing, leaves the init flag unset and notifies no one.
        if (interceptorsIndex != null && interceptorsIndex.isNotEmpty()) {

            // Initial interceptors
            for (entry in interceptorsIndex.entries) {
                val value = entry.value as Class<*>
                try {
                    val tmp = value.getConstructor().newInstance() as IInterceptor

                    // rsp serves as the Context for every interceptor's init.
                    tmp.init(rsp as Context?)
                    interceptors.add(tmp)
                } catch (ex: java.lang.Exception) {
                    // One failing interceptor aborts the loop; earlier ones stay in the list and
                    // the init flag stays false.
                    throw HandlerException("ARouter::ARouter init interceptor error! name = [" + value.name + "], reason = [" + ex.message + "]")
                }
            }
            // The flag is set before notifyAll, so a thread woken from the lock already sees init
            // as done.
            InterceptorServiceImpl::class.java.getDeclaredField("interceptorHasInit").apply { isAccessible = true }.setBoolean(null, true)
            ARouter.logger.info("ARouter::", "ARouter interceptors init over.")

            val interceptorInitLock = InterceptorServiceImpl::class.java.getDeclaredField("interceptorInitLock").apply { isAccessible = true }.get(null)!!
            synchronized(interceptorInitLock) {
                (interceptorInitLock as java.lang.Object).notifyAll()
            }
        }
    }
}
