/*
 * Holds one value where null means empty; getOrUpdate returns it at once or runs the supplier
 * asynchronously and stores the result.
 */
package net.talrerel.utils.helper.cache;

import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

public class Cache<T> {
    protected T value;

    public CompletableFuture<T> getOrUpdate(Supplier<T> updater) {
        if (hasCachedValue())
            return CompletableFuture.completedFuture(this.value);

        // A null result from the supplier is stored but still counts as empty, so the next call
        // runs the supplier again.
        return CompletableFuture.supplyAsync(updater)
                .thenApply(newValue -> {
                    this.value = newValue;
                    return this.value;
                });
    }

    public void set(T value) {
        this.value = value;
    }

    public Optional<T> get() {
        return Optional.ofNullable(this.value);
    }

    public void invalidate() {
        this.value = null;
    }

    public boolean hasCachedValue() {
        return this.value != null;
    }
}
