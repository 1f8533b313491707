/*
 * Creates asynchronous handlers for a looper through reflection, and when the object is
 * initialized builds a coroutine dispatcher for the main looper from one of them.
 */
package app.threading

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainHandlerFactory {
    @Volatile
    private var choreographer: Choreographer? = null

    private val MAIN_DISPATCHER: HandlerDispatcher? =
        runCatching {
            createMainHandler(Looper.getMainLooper()).asCoroutineDispatcher()
        }.getOrNull()

    /**
     * Creates an asynchronous [Handler] for [looper], falling back to a plain one
     * when the hidden constructor is missing.
     */
    @JvmStatic
    fun createMainHandler(looper: Looper): Handler =
        if (Build.VERSION.SDK_INT >= 28) {
            // From API 28 the static createAsync is looked up and invoked with a null receiver; a
            // failed lookup throws here, as this branch has no plain-handler fallback.
            val m = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            m(null, looper) as Handler
        } else {
            val ctor =
                try {
                    Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        java.lang.Boolean.TYPE,
                    )
                } catch (_: NoSuchMethodException) {
                    return Handler(looper)
                }

            ctor.newInstance(looper, null, true) as Handler
        }
}
