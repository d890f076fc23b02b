/*
 * Drives Cooldown and SingleCooldown with explicit timestamps, so each result is fixed by the
 * numbers and not by the clock.
 */
package net.talrerel.utils.helper.cooldown;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class CooldownTest {

    @Test
    void eachThingIsInCooldownUntilItsExclusiveEnd() {
        var cooldown = new Cooldown<String>(5000);
        // A thing that was never started is not in cooldown.
        assertFalse(cooldown.isInCooldown("a", 1000));

        cooldown.startCooldown("a", 1000);
        cooldown.startCooldown("b", 3000);
        // "a" started at 1000 with length 5000, so it ends at 6000. The result is true at 5999 and
        // false at 6000.
        assertTrue(cooldown.isInCooldown("a", 5999));
        assertFalse(cooldown.isInCooldown("a", 6000));
        // "b" started at 3000 and runs until 8000.
        assertTrue(cooldown.isInCooldown("b", 6000));
        assertFalse(cooldown.isInCooldown("c", 6000));
    }

    @Test
    void aNewLengthAppliesToCooldownsAlreadyStarted() {
        var cooldown = new Cooldown<String>(5000);
        cooldown.startCooldown("a", 1000);

        cooldown.setCooldownLength(1000);
        // The length is read at check time: 1000 + 1000 is not after 2000.
        assertFalse(cooldown.isInCooldown("a", 2000));
        cooldown.setCooldownLength(10000);
        // With the new length, 1000 + 10000 lies past 2000.
        assertTrue(cooldown.isInCooldown("a", 2000));
    }

    @Test
    void singleCooldownHasAnExclusiveEndAndReadsAsOverUntilStarted() {
        var cooldown = new SingleCooldown(3000);
        assertFalse(cooldown.isInCooldown());

        cooldown.startCooldown(10000);
        // The cooldown runs from 10000 for 3000, so it ends at 13000.
        assertTrue(cooldown.isInCooldown(12999));
        assertFalse(cooldown.isInCooldown(13000));
    }
}
