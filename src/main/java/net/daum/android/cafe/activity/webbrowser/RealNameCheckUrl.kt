/*
 * Builds the name-check page URL by appending one fixed path and query to each environment's host;
 * CBT and PRODUCTION share a host.
 */
package net.daum.android.cafe.activity.webbrowser

enum class RealNameCheckUrl(private val host: String) {

    SANDBOX("https://sandbox-member.portal.example"), CBT("https://member.portal.example"),

    PRODUCTION("https://member.portal.example");

    val url: String
        get() = host + "/m/namecheck.portal?svcCode=2&rtnUrl=https://m.cafe.portal.example&cancelUrl=https://m.portal.example"
}
