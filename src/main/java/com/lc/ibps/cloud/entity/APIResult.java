/*
 * Immutable response wrapper of state code, cause text and typed data; isSuccess holds only for
 * state 200, so 404, for example, counts as failure.
 */
package com.lc.ibps.cloud.entity;

public class APIResult<T> {
    private final int state;
    private final String cause;
    private final T data;

    public APIResult(int state, String cause, T data) {
        this.state = state;
        this.cause = cause;
        this.data = data;
    }

    public boolean isSuccess() {
        return state == 200;
    }

    public int getState() {
        return state;
    }

    public String getCause() {
        return cause;
    }

    public T getData() {
        return data;
    }
}
