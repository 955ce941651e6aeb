package com.cyvetix.app.verify;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A rule that ValidatorUtil and ValidatorUtil2Map check on a field: a pattern the value must
 * contain, an inclusive length range (checked when its bounds differ), and another field whose
 * value it must equal; a non-empty isNotNull asks for a value (ValidatorUtil2Map).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.TYPE})
public @interface ValidatorInterface {

	String validatorIsRule() default "";

	int[] fieldLengthScope() default {0, 0};

	String equalsOtherField() default "";

	boolean isEnable() default true;

	String isNotNull() default "";
}
