package com.zalnobex.core.pojo;

/**
 * Implementers report through validate() whether their own state is acceptable; true means it
 * passed.
 */
public interface RequestValidation {

    /**
     * Validates request
     *
     * @return true or false for success or fail
     */
    boolean validate();

}
