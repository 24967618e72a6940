/*
 * Empty marker type for form data executor strategies; declares no methods.
 */
package com.lc.ibps.base.bo.strategy;

public interface FormDataExecutorStrategy {
}
