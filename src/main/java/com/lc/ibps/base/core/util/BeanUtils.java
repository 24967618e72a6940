/*
 * Treats null or any whitespace-only string as empty; other objects never are.
 */
package com.lc.ibps.base.core.util;

public class BeanUtils {
    public static boolean isEmpty(Object o) {
        return o == null || o instanceof String s && s.isBlank();
    }
}
