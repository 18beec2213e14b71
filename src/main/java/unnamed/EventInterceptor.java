/*
 * Marker interface for an EventCallback used as an event interceptor. It adds no methods of its
 * own.
 */
package unnamed;

public interface EventInterceptor extends EventCallback {}
