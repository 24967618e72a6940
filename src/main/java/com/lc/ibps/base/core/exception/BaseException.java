/*
 * Unchecked exception carrying an integer state code beside its message, read back through
 * getState.
 */
package com.lc.ibps.base.core.exception;

public class BaseException extends RuntimeException {
    private final int state;

    public BaseException(int state, String message) {
        super(message);
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
