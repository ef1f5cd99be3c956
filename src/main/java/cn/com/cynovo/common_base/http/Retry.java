/*
 * Method annotation kept at run time so an interceptor can read it by reflection; its one int
 * defaults to 0.
 */
package cn.com.cynovo.common_base.http;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Timeout in seconds for one API method; {@code TimeoutInterceptor} applies it to connect, read
 * and write. 0 keeps the client's timeouts.
 */
@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Retry {
    int value() default 0;
}
