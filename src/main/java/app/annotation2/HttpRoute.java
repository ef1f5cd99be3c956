/*
 * Runtime-retained route annotation: a required method string, a path defaulting to empty, and a
 * hasBody flag defaulting to false.
 */
package app.annotation2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface HttpRoute {
  String method();

  String path() default "";

  boolean hasBody() default false;
}
