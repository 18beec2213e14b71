/*
 * Declares an empty interface, so implementing it adds no methods.
 */
package net.daum.android.cafe.activity.cafe.listener;

public interface OnRequestGoCafeProfileListener {
}
