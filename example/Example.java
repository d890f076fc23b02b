/*
 * Runs each helper once and prints what it returns. It covers an Option built from a present value
 * and from null, a Result that is Ok and one that is Err passed through mapOk, a cooldown started
 * for only one name, a cache filled on the first call, and two time texts. The steps share no
 * state, so each printed line depends only on its own step.
 */
import net.talrerel.utils.helper.cache.Cache;
import net.talrerel.utils.helper.cooldown.Cooldown;
import net.talrerel.utils.helper.option.Option;
import net.talrerel.utils.helper.result.Result;
import net.talrerel.utils.helper.text.TimeFormatter;

import java.time.Duration;

public class Example {

    public static void main(String[] args) {
        Option<String> name = Option.someOrNone("Ada");
        // Null gives a None, so unwrapOr falls back to "nobody".
        Option<String> missing = Option.someOrNone(null);
        System.out.println("someOrNone(\"Ada\"): " + name.unwrapOr("nobody"));
        System.out.println("someOrNone(null): " + missing.unwrapOr("nobody"));

        Result<Integer, String> ok = Result.ok(20);
        Result<Integer, String> err = Result.err("not a number");
        System.out.println("ok(20).mapOk(x * 2): " + ok.mapOk(x -> x * 2).unwrapOr(-1));
        // On an Err the mapper is skipped, so unwrapOr prints -1.
        System.out.println("err(...).mapOk(x * 2): " + err.mapOk(x -> x * 2).unwrapOr(-1));

        // 5000 is the cooldown length, in the same unit as the timestamps CooldownTest passes.
        Cooldown<String> cooldown = new Cooldown<>(5000);
        cooldown.startCooldown("Ada");
        System.out.println("Ada in cooldown: " + cooldown.isInCooldown("Ada"));
        // Bob was never started, so this prints false.
        System.out.println("Bob in cooldown: " + cooldown.isInCooldown("Bob"));

        Cache<String> cache = new Cache<>();
        System.out.println("cache first: " + cache.getOrUpdate(() -> "fetched").join());
        // The stored "fetched" is printed again, and this supplier never runs.
        System.out.println("cache second: " + cache.getOrUpdate(() -> "fetched again").join());

        // 3907 s is 1 h 5 min 7 s, which prints as "1:05:07".
        System.out.println("format(1h 5m 7s): " + TimeFormatter.format(Duration.ofSeconds(3907)));
        // The output depends on the clock, in a form such as "3h 12m".
        System.out.println("until midnight in Stockholm: " + TimeFormatter.hoursAndMinutesToMidnight());
    }
}
