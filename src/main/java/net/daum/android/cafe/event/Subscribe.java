package net.daum.android.cafe.event;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kept at runtime so the annotation can be read by reflection on the annotated method; POSTING is
 * the default thread mode.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
//구독 Annotation (실제 메소드에 붙임)
public @interface Subscribe {
    //스레드 모드 지정
    ThreadMode threadMode() default ThreadMode.POSTING;
}
