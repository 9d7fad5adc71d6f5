package app.util.handler

import android.os.Build
import android.os.Handler
import android.os.Looper

import java.lang.reflect.Constructor

// Main-looper handler wrapper, or null when it cannot be created.
val main: HandlerBase? = runCatching {
    // Any failure here leaves main null, so callers must use main?.
    AsyncHandler(createHandler(Looper.getMainLooper(), true), null, false)
}.getOrNull()

@Suppress("ReturnCount")
fun createHandler(looper: Looper, async: Boolean): Handler {
    if (!async) {
        return Handler(looper)
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // On P and later the public createAsync factory exists, here called by reflection.
        return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            .invoke(null, looper) as Handler
    }
    // Older platforms only expose the async flag through a hidden constructor.
    val constructor: Constructor<Handler> = try {
        Handler::class.java
            .getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            )
    } catch (e: NoSuchMethodException) {
        // Without the hidden constructor, fall back to an ordinary synchronous handler.
        return Handler(looper)
    }
    return constructor.newInstance(looper, null, true)
}
