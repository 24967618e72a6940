/*
 * Mutable bean carrying a data object's id and operation mode as unchecked strings, as passed to
 * the data strategy hooks.
 */
package com.lc.ibps.base.bo.model;

public class DataObjectModel {
    private String id;
    private String operationMode;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOperationMode() {
        return operationMode;
    }

    public void setOperationMode(String operationMode) {
        this.operationMode = operationMode;
    }
}
