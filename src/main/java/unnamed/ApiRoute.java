/*
 * Runtime-readable route marker with a required method, an optional path and a body flag that
 * defaults to false.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ApiRoute {
    boolean hasBody() default false;
    String method();
    String path() default "";
}
