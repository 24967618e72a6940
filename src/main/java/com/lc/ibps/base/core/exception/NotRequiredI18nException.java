/*
 * BaseException subtype that adds only its type; both arguments pass up unchanged.
 */
package com.lc.ibps.base.core.exception;

public class NotRequiredI18nException extends BaseException {
    public NotRequiredI18nException(int state, String message) {
        super(state, message);
    }
}
