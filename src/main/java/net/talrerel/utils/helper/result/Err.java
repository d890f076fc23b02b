/*
 * Failure case of Result holding the error value: ok-side accessors throw or fall back, err-side
 * accessors return the held error, and only error-side mappers are called.
 */
package net.talrerel.utils.helper.result;

import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Stream;

import net.talrerel.utils.helper.result.exception.UnwrapException;

public record Err<T, E>(E value) implements Result<T, E> {

    @Override
    public T unwrap() {
        throw new UnwrapException("Err", "Ok");
    }

    @Override
    public T unwrapOr(T defaultValue) {
        return defaultValue;
    }

    @Override
    public T unwrapOrElse(Supplier<T> getter) {
        return getter.get();
    }

    @Override
    public E unwrapErr() {
        return this.value;
    }

    /**
     * The default is ignored because an Err always has its own error to return; the supplier in
     * unwrapErrOrElse is likewise never called.
     */
    @Override
    public E unwrapErrOr(E defaultValue) {
        return this.value;
    }

    @Override
    public E unwrapErrOrElse(Supplier<E> getter) {
        return this.value;
    }

    @Override
    public boolean isOk() {
        return false;
    }

    @Override
    public Optional<T> okAsOptional() {
        return Optional.empty();
    }

    @Override
    public boolean isErr() {
        return true;
    }

    @Override
    public Optional<E> errAsOptional() {
        // An Err holding null, as from Result.err(), yields an empty Optional here.
        return Optional.ofNullable(this.value);
    }

    @Override
    public <U> Result<U, E> mapOk(Function<T, U> mapper) {
        return into();
    }

    @Override
    public <U> Result<U, E> flatMapOk(Function<T, Result<U, E>> mapper) {
        return into();
    }

    /**
     * Only the error is transformed and the result stays an Err, e.g. mapErr(String::length) on
     * Err("abc") gives Err(3).
     */
    @Override
    public <F> Result<T, F> mapErr(Function<E, F> mapper) {
        return Result.err(mapper.apply(this.value));
    }

    @Override
    public <F> Result<T, F> flatMapErr(Function<E, Result<T, F>> mapper) {
        return mapper.apply(this.value);
    }

    /**
     * Rebuilds an Err with the same error under new type parameters; mapOk and flatMapOk use it to
     * change the ok type without calling their mapper.
     */
    @Override
    public <U, F> Result<U, F> into() {
        return Result.err((F) this.value);
    }

    @Override
    public Result<T, E> withOk(Consumer<T> okConsumer) {
        return this;
    }

    /**
     * Runs the consumer for its side effect and returns this same instance so calls can chain.
     */
    @Override
    public Result<T, E> withErr(Consumer<E> errConsumer) {
        errConsumer.accept(this.value);
        return this;
    }

    @Override
    public void ifOk(Consumer<T> okConsumer) {/*noop*/}

    @Override
    public void ifErr(Consumer<E> errConsumer) {
        errConsumer.accept(this.value);
    }

    @Override
    public void ifOkOrErr(Consumer<T> okConsumer, Consumer<E> errConsumer) {
        errConsumer.accept(this.value);
    }

    @Override
    public Stream<T> stream() {
        return Stream.empty();
    }

    /**
     * or falls back to the other result, while and keeps this error and ignores the other.
     */
    @Override
    public Result<T, E> or(Result<T, E> other) {
        return other;
    }

    @Override
    public Result<T, E> and(Result<T, E> other) {
        return this;
    }
}
