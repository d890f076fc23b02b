/*
 * Tracks a start time per key in a map and reports a key as cooling down while less than the
 * configured length has passed since its last start.
 */
package net.talrerel.utils.helper.cooldown;

import java.util.HashMap;
import java.util.Map;

public class Cooldown<T> {
    private final Map<T, Long> cooldowns = new HashMap<>();

    private long cooldownLengthMillis;

    public Cooldown(long cooldownLengthMillis) {
        this.cooldownLengthMillis = cooldownLengthMillis;
    }

    public void setCooldownLength(long cooldownLengthMillis) {
        this.cooldownLengthMillis = cooldownLengthMillis;
    }

    public long getCooldownLengthMillis() {
        return this.cooldownLengthMillis;
    }

    public void startCooldown(T thing) {
        startCooldown(thing, System.currentTimeMillis());
    }

    public void startCooldown(T thing, long startTime) {
        this.cooldowns.put(thing, startTime);
    }

    public boolean isInCooldown(T thing) {
        return isInCooldown(thing, System.currentTimeMillis());
    }

    /**
     * Only the start time is stored, so a changed length also applies to running cooldowns; e.g.
     * with start 1000 and length 500, time 1499 gives true and 1500 gives false.
     */
    public boolean isInCooldown(T thing, long currentTimeMillis) {
        Long startTime = this.cooldowns.get(thing);
        if (startTime == null)
            return false;

        return currentTimeMillis - startTime < this.cooldownLengthMillis;
    }
}
