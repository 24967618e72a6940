// Stand-ins for the host's beans: the two in-memory lambdas in wire().
package com.lc.ibps.base.bo.strategy;

import com.lc.ibps.api.base.constants.StateEnum;
import com.lc.ibps.base.bo.model.DataObjectModel;
import com.lc.ibps.base.bo.repository.BoInstanceRepository;
import com.lc.ibps.base.bo.strategy.impl.SaveBusinessObjectDataStrategy;
import com.lc.ibps.base.core.exception.BaseException;
import com.lc.ibps.base.core.exception.NotRequiredI18nException;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.identifier.api.IIdentifierService;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.*;

public class StrategyTest {
    /**
     * Only alias "order" is known; its counter is shared by every test, so the first lookup yields
     * "order1" and the next "order2".
     */
    static Map<String, AtomicInteger> counters = Map.of("order", new AtomicInteger());
    /**
     * Holds the entries that evict removes; save seeds it and checks what is left.
     */
    static Map<String, Object> cache = new HashMap<>();
    static AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext();
    /**
     * Created with new rather than taken from the context.
     */
    AbstractFormDataExecutorStrategy form = new AbstractFormDataExecutorStrategy() {};

    @BeforeClass
    public static void wire() {
        // Scanning and registration must come before refresh, which then builds the scanned
        // components, AppUtil among them, and hands it this context.
        context.scan("com.lc.ibps");
        // Known alias gives state 200 with the alias plus the incremented count; an unknown alias
        // gives state 404, cause "no alias <a>" and null data.
        context.registerBean(IIdentifierService.class, () -> a -> counters.containsKey(a)
                ? new APIResult<>(200, null, a + counters.get(a).incrementAndGet())
                : new APIResult<>(404, "no alias " + a, null));
        // evict maps onto HashMap.remove, so evicting "2" deletes that key.
        context.registerBean(BoInstanceRepository.class, () -> cache::remove);
        context.refresh();
    }

    @Test
    public void path() {
        // Expects the first dot segment replaced by "$"; a name with no dot comes back as is.
        assertEquals("$.items.name", form.handlerPath("order.items.name"));
        assertEquals("name", form.handlerPath("name"));
    }

    @Test
    public void autoNumber() {
        assertEquals("order1", form.genAutoNumber("order"));
        // A blank alias is expected to fail with the sequence-number error's code and text.
        BaseException empty = assertThrows(BaseException.class, () -> form.genAutoNumber(" "));
        StateEnum state = StateEnum.ERROR_FORM_SEQUENCE_NUMBER_PARAMETER;
        assertEquals(state.getCode(), empty.getState());
        assertEquals(state.getText(), empty.getMessage());
        // An alias the service answers with 404 is expected to surface that state and cause
        // unchanged.
        NotRequiredI18nException failed = assertThrows(NotRequiredI18nException.class, () -> form.genAutoNumber("x"));
        assertEquals(404, failed.getState());
        assertEquals("no alias x", failed.getMessage());
    }

    @Test
    public void save() {
        SaveBusinessObjectDataStrategy save = context.getBean(SaveBusinessObjectDataStrategy.class);
        cache.putAll(Map.of("1", 1, "2", 2, "3", 3));
        assertNull(save.before(model("1", "edit")));
        save.after(model("1", "ADD"));
        save.after(model("2", "edit"));
        save.failure(model("3", null), new RuntimeException());
        // Ids 2 (edit, after) and 3 (failure, null mode) are expected to be evicted, while 1
        // survives both the edit before-hook and the ADD after-hook.
        assertEquals(Map.of("1", 1), cache);
    }

    static DataObjectModel model(String id, String mode) {
        DataObjectModel model = new DataObjectModel();
        model.setId(id);
        model.setOperationMode(mode);
        return model;
    }
}
