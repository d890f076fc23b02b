/*
 * Checks every Result operation on both an Ok and an Err. Mappers that call fail prove that the
 * unused side is never touched. Checks that unwrapping the wrong side throws a message naming both
 * sides. Checks that the no-argument factories carry null.
 */
package net.talrerel.utils.helper.result;

import java.util.ArrayList;
import java.util.List;

import net.talrerel.utils.helper.result.exception.UnwrapException;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

class ResultTest {

    @Test
    void okAndErrAnswerEachCallFromTheirOwnSide() {
        Result<Integer, String> ok = Result.ok(2);
        Result<Integer, String> err = Result.err("bad");

        assertEquals(2, ok.unwrapOr(0));
        assertEquals(0, err.unwrapOr(0));
        assertEquals(4, ok.mapOk(value -> value * 2).unwrap());
        // mapOk on an Err keeps the original error.
        assertEquals("bad", err.mapOk(value -> fail("mapper called")).unwrapErr());
        // The type witness fixes the new error type, because a lambda that only calls fail gives
        // none.
        assertEquals(2, ok.<String>mapErr(error -> fail("mapper called")).unwrap());
        assertEquals("BAD", err.mapErr(String::toUpperCase).unwrapErr());
        // flatMapErr can turn an Err into an Ok.
        assertEquals(3, err.flatMapErr(error -> Result.ok(3)).unwrap());

        var ran = new ArrayList<Object>();
        assertSame(ok, ok.withOk(ran::add).withErr(ran::add));
        assertSame(err, err.withOk(ran::add).withErr(ran::add));
        // withOk and withErr return the receiver itself. Only the matching consumer runs, so the
        // list records 2 from ok and then "bad" from err.
        assertEquals(List.of(2, "bad"), ran);

        // or returns the receiver when it is Ok, and otherwise the other Result.
        assertSame(ok, ok.or(err));
        assertSame(ok, err.or(ok));
        // and returns the other Result when the receiver is Ok, and otherwise the Err itself.
        assertSame(err, ok.and(err));
        assertSame(err, err.and(ok));
    }

    @Test
    void unwrappingTheWrongSideThrowsAndEmptyResultsCarryNull() {
        assertEquals("Attempted to unwrap Ok on an Err",
                assertThrows(UnwrapException.class, () -> Result.err("bad").unwrap()).getMessage());
        assertEquals("Attempted to unwrap Err on an Ok",
                assertThrows(UnwrapException.class, () -> Result.ok(1).unwrapErr()).getMessage());

        // ok() with no argument holds null, so its Optional is empty.
        assertNull(Result.ok().unwrap());
        assertTrue(Result.ok().okAsOptional().isEmpty());
        assertTrue(Result.err().errAsOptional().isEmpty());
    }
}
