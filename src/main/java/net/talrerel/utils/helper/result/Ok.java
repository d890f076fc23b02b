package net.talrerel.utils.helper.result;

import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Stream;

import net.talrerel.utils.helper.result.exception.UnwrapException;

public record Ok<T, E>(T value) implements Result<T, E> {

    @Override
    public T unwrap() {
        return this.value;
    }

    @Override
    public T unwrapOr(T defaultValue) {
        // The stored value is always returned, and the default is never used.
        return this.value;
    }

    @Override
    public T unwrapOrElse(Supplier<T> getter) {
        // The getter is never called here.
        return this.value;
    }

    @Override
    public E unwrapErr() {
        // The message reads "Attempted to unwrap Err on an Ok".
        throw new UnwrapException("Ok", "Err");
    }

    @Override
    public E unwrapErrOr(E defaultValue) {
        return defaultValue;
    }

    @Override
    public E unwrapErrOrElse(Supplier<E> getter) {
        return getter.get();
    }

    @Override
    public boolean isOk() {
        return true;
    }

    @Override
    public Optional<T> okAsOptional() {
        // Result.ok() carries null, which gives an empty Optional.
        return Optional.ofNullable(this.value);
    }

    @Override
    public boolean isErr() {
        return false;
    }

    @Override
    public Optional<E> errAsOptional() {
        return Optional.empty();
    }

    @Override
    public <U> Result<U, E> mapOk(Function<T, U> mapper) {
        // Only the value is transformed. The result stays an Ok.
        return Result.ok(mapper.apply(this.value));
    }

    @Override
    public <U> Result<U, E> flatMapOk(Function<T, Result<U, E>> mapper) {
        // The mapper's Result is returned as is, so it may turn this Ok into an Err.
        return mapper.apply(this.value);
    }

    @Override
    public <F> Result<T, F> mapErr(Function<E, F> mapper) {
        // The mapper is never called. Only the error type parameter changes.
        return into();
    }

    @Override
    public <F> Result<T, F> flatMapErr(Function<E, Result<T, F>> mapper) {
        return into();
    }

    @Override
    public <U, F> Result<U, F> into() {
        return Result.ok((U) this.value);
    }

    @Override
    public Result<T, E> withOk(Consumer<T> okConsumer) {
        // The consumer runs first, and then this same Ok is returned for chaining.
        okConsumer.accept(this.value);
        return this;
    }

    @Override
    public Result<T, E> withErr(Consumer<E> errConsumer) {
        return this;
    }

    @Override
    public void ifOk(Consumer<T> okConsumer) {
        okConsumer.accept(this.value);
    }

    @Override
    public void ifErr(Consumer<E> errConsumer) {/*noop*/}

    @Override
    public void ifOkOrErr(Consumer<T> okConsumer, Consumer<E> errConsumer) {
        okConsumer.accept(this.value);
    }

    @Override
    public Stream<T> stream() {
        return Stream.of(this.value);
    }

    @Override
    public Result<T, E> or(Result<T, E> other) {
        // An Ok stays itself, and the other result is ignored.
        return this;
    }

    @Override
    public Result<T, E> and(Result<T, E> other) {
        // An Ok yields to the other result.
        return other;
    }
}
