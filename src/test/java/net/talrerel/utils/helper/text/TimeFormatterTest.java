/*
 * Checks the clock-style text from format, and the hours-and-minutes text that drops seconds past
 * an hour. Checks that values under one second read "Soon!". The midnight test reads the clock
 * before and after the call. It then requires that the returned duration puts the next Stockholm
 * midnight within that window.
 */
package net.talrerel.utils.helper.text;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class TimeFormatterTest {

    @Test
    void formatShowsHoursAndMinutesOnlyWhenPresent() {
        assertEquals("1:05:07", TimeFormatter.format(Duration.ofSeconds(3907)));
        assertEquals("5:07", TimeFormatter.format(Duration.ofSeconds(307)));
        // Under a minute, only the two-digit seconds are shown.
        assertEquals("07", TimeFormatter.format(Duration.ofSeconds(7)));
        // Whole days are dropped from a Duration: 1 day plus 3907 s still prints as "1:05:07".
        assertEquals("1:05:07", TimeFormatter.format(Duration.ofDays(1).plusSeconds(3907)));
        // The int form does not wrap hours: 90061 s is 25 h 1 min 1 s.
        assertEquals("25:01:01", TimeFormatter.format(90061));
    }

    @Test
    void hoursAndMinutesShowSecondsOnlyUnderAnHour() {
        var from = Instant.parse("2026-01-01T00:00:00Z");
        assertEquals("5m 7s", TimeFormatter.hoursAndMinutesUntilTime(from, from.plusSeconds(307)));
        // 7507 s is 2 h 5 min 7 s, and the seconds are dropped once an hour is reached.
        assertEquals("2h 5m", TimeFormatter.hoursAndMinutesUntilTime(from, from.plusSeconds(7507)));
        // 93900 s gives 26 h 5 min, with no wrap into days.
        assertEquals("26h 5m", TimeFormatter.durationToHoursMinutesSeconds(Duration.ofSeconds(93900)));
        assertEquals("Soon!", TimeFormatter.durationToHoursMinutesSeconds(Duration.ZERO));
        assertEquals("Soon!", TimeFormatter.durationToHoursMinutesSeconds(Duration.ofSeconds(-5)));
        // Any duration under one second, including zero and negative ones, reads "Soon!".
        assertEquals("Soon!", TimeFormatter.durationToHoursMinutesSeconds(Duration.ofMillis(999)));
    }

    @Test
    void untilMidnightEndsAtStockholmsNextMidnight() {
        var zone = ZoneId.of("Europe/Stockholm");
        var before = Instant.now();
        var duration = TimeFormatter.untilMidnight();
        var after = Instant.now();
        // Midnight is the start of the day after the earlier reading, taken in the Stockholm zone.
        var midnight = ZonedDateTime.ofInstant(before, zone).toLocalDate().plusDays(1).atStartOfDay(zone).toInstant();

        // The 25-hour bound leaves room for a day lengthened by a daylight-saving change.
        assertTrue(!duration.isNegative() && !duration.isZero()
                && duration.compareTo(Duration.ofHours(25)) <= 0);
        // The duration was taken between the two readings, so midnight must lie between before +
        // duration and after + duration.
        assertTrue(!before.plus(duration).isAfter(midnight) && !after.plus(duration).isBefore(midnight));
        // The text has hours and minutes only, with no seconds.
        assertTrue(TimeFormatter.hoursAndMinutesToMidnight().matches("\\d+h \\d+m"));
    }
}
