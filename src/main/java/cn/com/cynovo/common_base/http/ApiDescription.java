/*
 * Runtime-retained annotation whose value ApiNameAdapterFactory splits on "|".
 */
package cn.com.cynovo.common_base.http;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ApiDescription {
    String value() default "";
}
