/*
 * Base for form-data executor strategies, giving subclasses two helpers: rewriting a dotted path
 * so its first segment becomes "$", and drawing the next serial number for an identifier alias.
 * The identifier service is fetched from the application context on first use and kept in a field.
 */
package com.lc.ibps.base.bo.strategy;

import com.lc.ibps.api.base.constants.StateEnum;
import com.lc.ibps.base.core.exception.BaseException;
import com.lc.ibps.base.core.exception.NotRequiredI18nException;
import com.lc.ibps.base.core.util.AppUtil;
import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.identifier.api.IIdentifierService;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class AbstractFormDataExecutorStrategy implements FormDataExecutorStrategy {
    /**
     * Captures the leading word characters before the first dot, e.g. "order.items.name" gives
     * "order".
     */
    private final static Pattern PATTERN = Pattern.compile("^(\\w+)\\..*");

    private IIdentifierService identityService;

    private IIdentifierService identityService() {
        // Bean looked up only once; later calls reuse the field.
        if (identityService == null) {
            identityService = AppUtil.getBean(IIdentifierService.class);
        }
        return this.identityService;
    }

    /**
     * 处理路径，将路径的首个节点替换为 $。
     */
    protected String handlerPath(String path) {
        Matcher regexMatcher = PATTERN.matcher(path);
        if (regexMatcher.find()) {
            String pathFirstNode = regexMatcher.group(1);
            // The escaped replacement yields a literal $, so "order.items.name" becomes
            // "$.items.name".
            return path.replaceFirst(pathFirstNode, "\\$");
        } else {
            // A path with no dot, such as "order", comes back unchanged.
            return path;
        }
    }

    /**
     * 根据流水号别名生成自动编号。
     */
    protected String genAutoNumber(String identity) {
        // A blank alias is rejected before the service is called.
        if (BeanUtils.isEmpty(identity)) {
            throw new BaseException(StateEnum.ERROR_FORM_SEQUENCE_NUMBER_PARAMETER.getCode(), StateEnum.ERROR_FORM_SEQUENCE_NUMBER_PARAMETER.getText());
        }
        APIResult<String> identityResult = identityService().getNextIdByAlias(identity);
        if (identityResult.isSuccess()) {
            return identityResult.getData();
        }
        // A failed result becomes an exception carrying the service's own state and cause.
        throw new NotRequiredI18nException(identityResult.getState(), identityResult.getCause());
    }
}
