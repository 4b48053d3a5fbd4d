/*
 * Context wrapper that answers window-service lookups with a WindowManagerWrapper built from the
 * host and the base WindowManager, and passes every other service name to the wrapped context.
 */
package windowcontext

import android.content.Context
import android.content.ContextWrapper
import android.view.WindowManager

class WindowServiceContext(
    val host: ActivityHost,
    context: Context
) : ContextWrapper(context) {

    override fun getSystemService(name: String): Any? = when (name) {
        Context.WINDOW_SERVICE -> {
            val windowService = baseContext.getSystemService(name) as WindowManager
            WindowManagerWrapper(host, windowService)
        }
        else -> super.getSystemService(name)
    }

}
