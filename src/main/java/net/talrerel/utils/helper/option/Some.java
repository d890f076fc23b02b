package net.talrerel.utils.helper.option;

import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Stream;

import net.talrerel.utils.helper.result.Result;

public record Some<T>(T value) implements Option<T> {

    @Override
    public T unwrap() {
        return this.value;
    }

    @Override
    public T unwrapOr(T defaultValue) {
        // The held value is always returned, and the default is never used.
        return this.value;
    }

    @Override
    public T unwrapOrElse(Supplier<T> getter) {
        // The getter is never called here.
        return this.value;
    }

    @Override
    public boolean isSome() {
        return true;
    }

    @Override
    public boolean isNone() {
        return false;
    }

    @Override
    public <E> Result<T, E> asResult(Supplier<E> errGetter) {
        return Result.ok(this.value);
    }

    @Override
    public Optional<T> asBoringOptional() {
        return Optional.ofNullable(this.value);
    }

    @Override
    public <U> Option<U> map(Function<T, U> mapper) {
        return Option.some(mapper.apply(this.value));
    }

    @Override
    public <U> Option<U> flatMap(Function<T, Option<U>> mapper) {
        // The mapper's Option is returned as is, so it may turn this Some into a None.
        return mapper.apply(this.value);
    }

    @Override
    public <U> Option<U> into() {
        //noinspection unchecked
        return Option.some((U) this.value);
    }

    @Override
    public Stream<T> stream() {
        return Stream.of(this.value);
    }

    @Override
    public void ifSome(Consumer<T> consumer) {
        consumer.accept(this.value);
    }

    @Override
    public void ifNone(Runnable runnable) {
    }

    /**
     * Only the consumer runs. The runnable is ignored.
     */
    @Override
    public void ifElse(Consumer<T> consumer, Runnable runnable) {
        consumer.accept(this.value);
    }
}
