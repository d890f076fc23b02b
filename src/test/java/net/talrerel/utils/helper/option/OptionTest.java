/*
 * Checks that Some and None each answer every call from their own side. Mappers that call fail
 * prove that a None never runs them.
 */
package net.talrerel.utils.helper.option;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.fail;

class OptionTest {

    @Test
    void someAndNoneAnswerEachCallFromTheirOwnSide() {
        Option<String> some = Option.someOrNone("a");
        Option<String> none = Option.none();

        assertEquals("a", some.unwrapOr("b"));
        assertEquals("b", none.unwrapOrElse(() -> "b"));
        assertEquals("A", some.map(String::toUpperCase).unwrap());
        // The same None instance comes back, and the mapper never runs.
        assertSame(none, none.map(value -> fail("mapper called")));
        // flatMap returns the mapper's Option, so a Some can become a None.
        assertSame(none, some.flatMap(value -> Option.none()));
        assertEquals("a", some.asResult(() -> "error").unwrap());
        // A None becomes an Err that holds the supplier's value.
        assertEquals("error", none.asResult(() -> "error").unwrapErr());
        assertEquals(List.of("a"), some.stream().toList());

        var ran = new ArrayList<String>();
        some.ifElse(ran::add, () -> ran.add("none"));
        none.ifElse(ran::add, () -> ran.add("none"));
        // ifElse runs exactly one branch: the consumer for Some and the runnable for None.
        assertEquals(List.of("a", "none"), ran);
    }

    @Test
    void nullBecomesTheSharedNoneThatCannotBeUnwrapped() {
        Option<String> none = Option.someOrNone(null);

        // Null maps to the shared None instance.
        assertSame(Option.none(), none);
        assertThrows(IllegalStateException.class, none::unwrap);
    }
}
