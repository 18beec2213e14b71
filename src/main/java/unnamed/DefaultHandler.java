/*
 * A final, empty subclass of BaseHandler that adds no behavior.
 */
package unnamed;

public final class DefaultHandler extends BaseHandler {}
