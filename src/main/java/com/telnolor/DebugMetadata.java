package com.telnolor;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Source position of a suspend lambda or frame (kotlin's DebugMetadata, the elements the app sets). */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface DebugMetadata {
    /**
     * Runtime retention keeps these elements readable by reflection; each defaults to empty.
     */
    String c() default "";

    String f() default "";

    int[] l() default {};

    String m() default "";
}
