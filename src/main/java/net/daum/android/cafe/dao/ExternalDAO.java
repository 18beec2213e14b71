package net.daum.android.cafe.dao;

/**
 * Reports client errors to a separate collector service.
 */
public interface ExternalDAO {

    /**
     * Send error message to error collector
     *
     * @param code     error code
     * @param host     host
     * @param url      request url
     * @param cause    error message
     */
    void sendError(String code, String host, String url, String cause);
}
