/*
 * Single-timer form of the keyed cooldown: one start time and one length, checked against the
 * clock or a given time.
 */
package net.talrerel.utils.helper.cooldown;

public class SingleCooldown {
    private long cooldownLengthMillis;
    /**
     * Stays 0 until startCooldown is called, so the elapsed time then equals the given clock value
     * and the check is false unless the length exceeds it.
     */
    private long lastCooldownSet;

    public SingleCooldown(long cooldownLengthMillis) {
        this.cooldownLengthMillis = cooldownLengthMillis;
    }

    public void setCooldownLength(long cooldownLengthMillis) {
        this.cooldownLengthMillis = cooldownLengthMillis;
    }

    public long getCooldownLengthMillis() {
        return this.cooldownLengthMillis;
    }

    public void startCooldown() {
        startCooldown(System.currentTimeMillis());
    }

    public void startCooldown(long startTime) {
        this.lastCooldownSet = startTime;
    }

    public boolean isInCooldown() {
        return isInCooldown(System.currentTimeMillis());
    }

    public boolean isInCooldown(long currentTimeMillis) {
        return currentTimeMillis - this.lastCooldownSet < this.cooldownLengthMillis;
    }
}
