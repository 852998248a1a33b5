package com.salesforce.sds.pki;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Mutual authentication settings of a class or method; class level wins over method level.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE, ElementType.METHOD })
public @interface MutualAuthentication {

    /**
     * Endpoint keys whose allowed roles are checked.
     */
    String[] value() default {};

    boolean enable() default true;

    boolean checkIP() default false;

    boolean checkRoleFromCN() default false;

    boolean clientCertOptional() default false;
}
