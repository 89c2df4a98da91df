package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <p>HTTP Route annotation</p>
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface HttpRoute {

    /**
     * <p>HTTP Method used to identify type of operation</p>
     *
     * @return method name
     */
    String method();

    /**
     * <p>path to the HTTP endpoint</p>
     *
     * @return path
     */
    String path() default "";

    /**
     * <p>Hint to either the endpoint intends to provide any body arguments or not</p>
     *
     * @return boolean
     */
    boolean hasBody() default false;
}
