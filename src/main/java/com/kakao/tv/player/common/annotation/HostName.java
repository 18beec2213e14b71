/*
 * Declares a type-level annotation holding one host name string, kept at runtime so reflection can
 * read it.
 */
package com.kakao.tv.player.common.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface HostName {

    public String value();
}
