/*
 * Service contract returning the next identifier for an alias, wrapped in an APIResult.
 */
package com.lc.ibps.identifier.api;

import com.lc.ibps.cloud.entity.APIResult;

public interface IIdentifierService {
    APIResult<String> getNextIdByAlias(String alias);
}
