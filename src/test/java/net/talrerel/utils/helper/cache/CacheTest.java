/*
 * Checks that the cache runs its updater only when it holds nothing. A counter inside the updater
 * shows how many runs happened, and invalidate empties the cache so the next call fetches again.
 */
package net.talrerel.utils.helper.cache;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class CacheTest {

    @Test
    void getOrUpdateRunsTheUpdaterOnceThenServesTheStoredValue() {
        var cache = new Cache<String>();
        var calls = new AtomicInteger();
        // The counter is put into the text, so each value shows which run made it.
        Supplier<String> updater = () -> "value " + calls.incrementAndGet();

        assertEquals("value 1", cache.getOrUpdate(updater).join());
        assertEquals("value 1", cache.getOrUpdate(updater).join());
        // The second call was served from the cache.
        assertEquals(1, calls.get());

        cache.invalidate();
        // After invalidate the updater runs a second time.
        assertEquals("value 2", cache.getOrUpdate(updater).join());
    }

    @Test
    void anUpdaterReturningNullLeavesTheCacheEmpty() {
        var cache = new Cache<String>();
        var calls = new AtomicInteger();
        Supplier<String> updater = () -> calls.incrementAndGet() == 1 ? null : "value";

        // The first run returns null and nothing is kept, so the next call runs the updater again.
        assertNull(cache.getOrUpdate(updater).join());
        assertEquals("value", cache.getOrUpdate(updater).join());
        assertEquals(2, calls.get());
    }
}
