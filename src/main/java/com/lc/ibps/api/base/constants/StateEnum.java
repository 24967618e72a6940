/*
 * Pairs each error state with a numeric code and message text; the one constant reports an empty
 * sequence-number alias.
 */
package com.lc.ibps.api.base.constants;

public enum StateEnum {
    ERROR_FORM_SEQUENCE_NUMBER_PARAMETER(6020001, "流水号别名为空");

    private final int code;
    private final String text;

    StateEnum(int code, String text) {
        this.code = code;
        this.text = text;
    }

    public int getCode() {
        return code;
    }

    public String getText() {
        return text;
    }
}
