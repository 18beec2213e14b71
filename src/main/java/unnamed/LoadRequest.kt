package unnamed

/**
 * An event of the popular list's adapter that asks for a page of a category's articles, such as
 * LoadList.
 */
interface LoadRequest
