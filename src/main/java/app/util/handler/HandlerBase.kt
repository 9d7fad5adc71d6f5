package app.util.handler

// Runs work on a looper's thread.
abstract class HandlerBase {
    abstract fun dispatch(block: Runnable, delayMillis: Long)

    abstract fun cancel(block: Runnable)
}
