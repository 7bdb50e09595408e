/*
 * Checked exception carrying an integer error code together with either a message or a cause; the
 * code is fixed at construction.
 */
package com.dradenix.requestcore;

/**
 * Exception information
 */
public class MJException extends Exception {
    private int errorCode;

    public MJException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public MJException(int errorCode, Throwable throwable) {
        super(throwable);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
