package com.amazon.whisperplay.thrift;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method of a service interface that AnnotatedProcessor and ClientFactory carry over Thrift:
 * the field id of each parameter in order, the field id of each declared exception in throws order,
 * and whether the call gets no reply.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ThriftMethod {

    short[] ids() default {};

    short[] exceptionIds() default {};

    boolean oneway() default false;
}
