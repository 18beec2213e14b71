/*
 * Carries a scrap source's name, URL and nickname as a Java-serializable value.
 */
package net.daum.android.cafe.model

import java.io.Serializable

class ScrapSource(
    val scrapSourceName: String,
    val scrapSourceUrl: String,
    val scrapSourceNickName: String
) : Serializable
