/*
 * Request methods the DAO layer hands to its HTTP executor when sending a call.
 */
package net.daum.android.cafe.dao.base;

public enum HttpRequestType {
    GET, POST, DEL;
}
