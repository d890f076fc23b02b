/*
 * Optional value type with exactly two implementations, Some and None; the factories build a Some,
 * choose by nullness, or return the shared None, and callers can turn either case into a Result,
 * Optional or Stream.
 */
package net.talrerel.utils.helper.option;

import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Stream;

import net.talrerel.utils.helper.result.Result;

import org.jetbrains.annotations.Nullable;

public sealed interface Option<T> permits Some, None {

    T unwrap();

    T unwrapOr(T defaultValue);

    T unwrapOrElse(Supplier<T> getter);

    boolean isSome();

    boolean isNone();

    <E> Result<T, E> asResult(Supplier<E> errGetter);

    Optional<T> asBoringOptional();

    <U> Option<U> map(Function<T, U> mapper);

    <U> Option<U> flatMap(Function<T, Option<U>> mapper);

    <U> Option<U> into();

    Stream<T> stream();

    void ifSome(Consumer<T> consumer);

    void ifNone(Runnable runnable);

    void ifElse(Consumer<T> consumer, Runnable runnable);

    static <T> Option<T> some(T value) {
        return new Some<>(value);
    }

    @SuppressWarnings("unchecked")
    static <T> Option<T> someOrNone(@Nullable T value) {
        return value == null
               ? none()
               : some(value);
    }

    /**
     * Every call returns the same instance, cast to the requested type.
     */
    @SuppressWarnings("unchecked")
    static <T> Option<T> none() {
        return (Option<T>) None.INSTANCE;
    }
}
