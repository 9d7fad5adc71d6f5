package app.util.handler

import android.os.Handler
import android.os.Looper

// A HandlerBase over [handler]; with [invokeImmediately], undelayed work already on its thread runs at once.
class AsyncHandler(
    private val handler: Handler,
    private val name: String?,
    private val invokeImmediately: Boolean
) : HandlerBase() {
    override fun dispatch(block: Runnable, delayMillis: Long) {
        if (invokeImmediately && delayMillis == 0L && Looper.myLooper() == handler.looper) {
            block.run()
        } else {
            handler.postDelayed(block, delayMillis)
        }
    }

    override fun cancel(block: Runnable) = handler.removeCallbacks(block)

    override fun toString(): String = name ?: handler.toString()
}
