package unnamed

import android.os.Handler
import android.os.Looper

/**
 * Provides the application's handler on the main thread.
 */
object MainHandlerModule {
    fun provideMainHandler(): Handler = Handler(Looper.getMainLooper())
}
