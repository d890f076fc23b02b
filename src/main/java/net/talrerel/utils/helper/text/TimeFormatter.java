/*
 * Formats time spans as clock-style or "Xh Ym" text and measures the time until the next midnight
 * in a fixed zone.
 */
package net.talrerel.utils.helper.text;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.concurrent.TimeUnit;

public class TimeFormatter {

    /**
     * Hours come from toHoursPart, which leaves out whole days; e.g. 3725 s gives "1:02:05", 65 s
     * gives "1:05" and 5 s gives "05".
     */
    public static String format(java.time.Duration duration) {
        long hours = duration.toHoursPart();
        long minutes = duration.toMinutesPart();
        var seconds = String.format("%02d", duration.toSecondsPart());

        String toReturn;
        if (hours == 0 && minutes == 0)
            toReturn = seconds;
        else if (hours == 0) {
            toReturn = String.format("%d:", minutes) + seconds;
        }
        else {
            toReturn = String.format("%d:%02d:", hours, minutes) + seconds;
        }
        return toReturn;
    }

    /**
     * Same layout from plain seconds, but hours are not wrapped at a day, e.g. 90000 gives
     * "25:00:00".
     */
    public static String format(long timeSeconds) {
        var hours = TimeUnit.SECONDS.toHours(timeSeconds);

        var minutes = TimeUnit.SECONDS.toMinutes(timeSeconds) % TimeUnit.HOURS.toMinutes(1);
        var seconds = String.format("%02d", timeSeconds % 60);

        String toReturn;
        if (hours == 0 && minutes == 0)
            toReturn = seconds;
        else if (hours == 0) {
            toReturn = String.format("%d:", minutes) + seconds;
        }
        else {
            toReturn = String.format("%d:%02d:", hours, minutes) + seconds;
        }
        return toReturn;
    }

    public static java.time.Duration untilMidnight() {
        // Midnight is taken in this fixed zone whatever the system default; Duration.between
        // counts real elapsed time, so on clock-change days the span reflects the shifted offset.
        var z = ZoneId.of("Europe/Stockholm");
        var now = ZonedDateTime.now( z );
        LocalDate tomorrow = now.toLocalDate().plusDays( 1 );
        var tomorrowStart = tomorrow.atStartOfDay( z );
        return Duration.between( now , tomorrowStart );
    }

    public static String hoursAndMinutesToMidnight() {
        var duration = untilMidnight();
        // Seconds are dropped, e.g. 5 h 7 min 59 s left gives "5h 7m".
        return duration.toHours() + "h " + duration.toMinutesPart() + "m";
    }

    public static String hoursAndMinutesUntilTime(Instant from, Instant to) {
        var duration = java.time.Duration.between( from , to );
        // Under one hour the output switches to minutes and seconds, e.g. 90 s gives "1m 30s"
        // while 3 h 15 min gives "3h 15m".
        if (duration.toHours() == 0)
            return (duration.toMinutesPart() + "m " + duration.toSecondsPart() + "s");
        return (duration.toHours() + "h " + duration.toMinutesPart() + "m");
    }

    public static String durationToHoursMinutesSeconds(java.time.Duration duration) {
        // toSeconds truncates, so any span under one second, and any negative span, reads "Soon!".
        if (duration.toSeconds() <= 0)
            return "Soon!";
        if (duration.toHours() == 0)
            return (duration.toMinutesPart() + "m " + duration.toSecondsPart() + "s");
        return (duration.toHours() + "h " + duration.toMinutesPart() + "m");
    }
}
