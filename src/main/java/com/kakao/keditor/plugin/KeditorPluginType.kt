/*
 * Class-level annotation carrying a string type tag, kept at runtime so reflection can read it.
 */
package com.kakao.keditor.plugin

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class KeditorPluginType(val type: String)
