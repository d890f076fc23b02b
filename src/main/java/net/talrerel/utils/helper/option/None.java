/*
 * Empty case of Option, kept as one shared instance typed Option<Object> and cast to other element
 * types: unwrap throws, the fallback getters return the default or the supplier's result, and each
 * mapping returns this same instance without calling its function.
 */
package net.talrerel.utils.helper.option;

import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Stream;

import net.talrerel.utils.helper.result.Result;

public final class None implements Option<Object> {
    /**
     * Every empty Option comes from this field through Option.none(); None holds no state, so one
     * object can stand for any element type.
     */
    static None INSTANCE = new None();

    @Override
    public Object unwrap() {
        throw new IllegalStateException("Tried to unwrap a None");
    }

    @Override
    public Object unwrapOr(Object defaultValue) {
        return defaultValue;
    }

    @Override
    public Object unwrapOrElse(Supplier<Object> getter) {
        return getter.get();
    }

    @Override
    public boolean isSome() {
        return false;
    }

    @Override
    public boolean isNone() {
        return true;
    }

    @Override
    public <E> Result<Object, E> asResult(Supplier<E> errGetter) {
        return Result.err(errGetter.get());
    }

    @Override
    public Optional<Object> asBoringOptional() {
        return Optional.empty();
    }

    @Override
    public <U> Option<U> map(Function<Object, U> mapper) {
        return into();
    }

    @Override
    public <U> Option<U> flatMap(Function<Object, Option<U>> mapper) {
        return into();
    }

    @Override
    public <U> Option<U> into() {
        //noinspection unchecked
        return (Option<U>) this;
    }

    @Override
    public Stream<Object> stream() {
        return Stream.empty();
    }

    @Override
    public void ifSome(Consumer<Object> consumer) {
    }

    @Override
    public void ifNone(Runnable runnable) {
        runnable.run();
    }

    /**
     * Only the empty branch runs; the consumer is never called.
     */
    @Override
    public void ifElse(Consumer<Object> consumer, Runnable runnable) {
        runnable.run();
    }
}
