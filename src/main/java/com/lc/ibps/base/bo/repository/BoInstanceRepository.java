/*
 * Repository contract that drops a cached business-object instance by its id.
 */
package com.lc.ibps.base.bo.repository;

public interface BoInstanceRepository {
    void evict(String id);
}
