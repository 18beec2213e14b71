/*
 * Pairs each editor service with the host name it is served from.
 */
package net.daum.android.cafe.external.editor

enum class KeditorServiceDomain(val domain: String) {
    CAFE("cafe.daum.net"),
    TABLE("table.cafe.daum.net");
}
