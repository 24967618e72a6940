/*
 * Business-object strategy run around a save: before does nothing, while after and failure both
 * evict the cached instance for the model's id unless the operation mode is "add"
 * (case-insensitive). Each hook returns null. The repository is fetched from the application
 * context on first use.
 */
package com.lc.ibps.base.bo.strategy.impl;

import com.lc.ibps.base.bo.model.DataObjectModel;
import com.lc.ibps.base.bo.repository.BoInstanceRepository;
import com.lc.ibps.base.bo.strategy.BusinessObjectDataStrategy;
import com.lc.ibps.base.core.util.AppUtil;
import com.lc.ibps.base.core.util.BeanUtils;

import org.springframework.stereotype.Service;

@Service
public class SaveBusinessObjectDataStrategy implements BusinessObjectDataStrategy {

    private BoInstanceRepository boInstance;

    @Override
    public Object before(DataObjectModel model, Object... args) {
        return null;
    }

    @Override
    public Object after(DataObjectModel model, Object... args) {
        // Any mode other than "add" evicts, so the next read of this id goes back to the
        // repository.
        if (!"add".equalsIgnoreCase(model.getOperationMode())) {
            getBoInstance().evict(model.getId());
        }
        return null;
    }

    @Override
    public Object failure(DataObjectModel model, Throwable thr, Object... args) {
        // Eviction also runs when the save fails, matching the success path.
        if (!"add".equalsIgnoreCase(model.getOperationMode())) {
            getBoInstance().evict(model.getId());
        }
        return null;
    }

    public BoInstanceRepository getBoInstance() {
        // Lookup happens only while the field is still empty.
        if (BeanUtils.isEmpty(boInstance)) {
            this.boInstance = AppUtil.getBean(BoInstanceRepository.class);
        }
        return boInstance;
    }


}
