/*
 * Hooks called before a data operation, after it, or on failure with its error.
 */
package com.lc.ibps.base.bo.strategy;

import com.lc.ibps.base.bo.model.DataObjectModel;

public interface BusinessObjectDataStrategy {
    Object before(DataObjectModel model, Object... args);

    Object after(DataObjectModel model, Object... args);

    Object failure(DataObjectModel model, Throwable thr, Object... args);
}
