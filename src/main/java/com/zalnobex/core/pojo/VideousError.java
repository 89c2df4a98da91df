/*
 * Throwable that carries an int status and an optional error object next to its message; because
 * it extends Throwable directly, it is a checked type that callers must catch or declare, the
 * two-argument constructor leaves error null, and setError takes only a String although the field
 * and getter are typed Object.
 */
package com.zalnobex.core.pojo;

public class VideousError extends Throwable {
    private int status;
    private Object error;


    public Object getError() {
        return error;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public VideousError(int status, String message) {
        super(message);
        this.status = status;
    }

    public VideousError(int status, String message, Object errorString) {
        super(message);
        this.status = status;
        this.error = errorString;
    }

    public void setError(String error) {
        this.error = error;
    }


}
