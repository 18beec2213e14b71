package unnamed

/**
 * Marks a model that a home list row is built from.
 */
interface BaseModel
