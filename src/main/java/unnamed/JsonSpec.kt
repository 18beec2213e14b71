package unnamed

import kotlinx.serialization.json.Json

/**
 * The app's JSON settings: keys that a model does not define are skipped, and a null or unknown
 * value for a field with a default takes that default.
 */
val JSON_SPEC: Json = Json {
    ignoreUnknownKeys = true
    coerceInputValues = true
}
