/*
 * Unchecked error naming the wanted and actual case, e.g. "Attempted to unwrap Ok on an Err".
 */
package net.talrerel.utils.helper.result.exception;

public class UnwrapException extends RuntimeException {

    public UnwrapException(String resultType, String expectedResultType) {
        super("Attempted to unwrap " + expectedResultType + " on an " + resultType);
    }
}
