/*
 * Two-case outcome type, Ok carrying a value or Err carrying an error, with accessors that throw
 * or fall back, mappers for either side, side-effect hooks and static factories. Each operation is
 * implemented per case, so the failing case decides by itself how to skip ok-side work.
 */
package net.talrerel.utils.helper.result;

import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Stream;

import org.jetbrains.annotations.Contract;

public sealed interface Result<T, E> permits Ok, Err {

    /**
     * Throws when called on the wrong case; on an Err it throws UnwrapException.
     */
    @Contract(pure = true)
    T unwrap();

    @Contract(pure = true)
    T unwrapOr(T defaultValue);

    @Contract(pure = true)
    T unwrapOrElse(Supplier<T> getter);

    @Contract(pure = true)
    E unwrapErr();

    @Contract(pure = true)
    E unwrapErrOr(E defaultValue);

    @Contract(pure = true)
    E unwrapErrOrElse(Supplier<E> getter);

    @Contract(pure = true)
    boolean isOk();

    @Contract(pure = true)
    Optional<T> okAsOptional();

    @Contract(pure = true)
    boolean isErr();

    @Contract(pure = true)
    Optional<E> errAsOptional();

    @Contract(pure = true)
    <U> Result<U, E> mapOk(Function<T, U> mapper);

    @Contract(pure = true)
    <U> Result<U, E> flatMapOk(Function<T, Result<U, E>> mapper);

    @Contract(pure = true)
    <F> Result<T, F> mapErr(Function<E, F> mapper);

    @Contract(pure = true)
    <F> Result<T, F> flatMapErr(Function<E, Result<T, F>> mapper);

    @Contract(pure = true)
    <U, F> Result<U, F> into();

    /**
     * Returns the receiver after running the hook, so the same result can be passed on unchanged.
     */
    @Contract(value = "_ -> this", pure = true)
    Result<T, E> withOk(Consumer<T> okConsumer);

    @Contract(value = "_ -> this", pure = true)
    Result<T, E> withErr(Consumer<E> errConsumer);

    @Contract(pure = true)
    void ifOk(Consumer<T> okConsumer);

    @Contract(pure = true)
    void ifErr(Consumer<E> errConsumer);

    @Contract(pure = true)
    void ifOkOrErr(Consumer<T> okConsumer, Consumer<E> errConsumer);

    @Contract(pure = true)
    Stream<T> stream();

    @Contract(pure = true)
    Result<T, E> or(Result<T, E> other);

    @Contract(pure = true)
    Result<T, E> and(Result<T, E> other);

    @Contract(pure = true)
    static <T, E> Result<T, E> ok(T value) {
        return new Ok<>(value);
    }

    /**
     * For operations with no value: wraps null as the Void ok value, so the ok side carries no
     * data.
     */
    @Contract(pure = true)
    static <E> Result<Void, E> ok() {
        return new Ok<>(null);
    }

    @Contract(pure = true)
    static <T, E> Result<T, E> err(E value) {
        return new Err<>(value);
    }

    /**
     * Error counterpart without data; since the error is null, errAsOptional on it is empty.
     */
    @Contract(pure = true)
    static <T> Result<T, Void> err() {
        return new Err<>(null);
    }
}
