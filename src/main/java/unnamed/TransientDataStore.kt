package unnamed

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Hands large values (lists of images or comments) from one screen to the next inside the
 * process: put keeps the value under a new key, which goes into the intent, and the next screen
 * takes it out once with consume. A key that is unknown, or already consumed, gives null.
 */
object TransientDataStore {
    private val values = ConcurrentHashMap<String, Any>()

    fun put(value: Any): String {
        val key = UUID.randomUUID().toString()
        values[key] = value
        return key
    }

    fun consume(key: String?): Any? = key?.let { values.remove(it) }
}
