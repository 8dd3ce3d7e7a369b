/*
 * Reads a Gregorian day, month and year from the arguments, converts them with HijriConvert,
 * optionally shifts the result by a day offset through calibrate, and prints the Hijri date and
 * moon phase.
 */
import net.zaltador.mobile.mobimoon.HijriConvert;

public class Example {

    public static void main(String[] args) {
        if (args.length < 3) {
            System.out.println("usage: Example DAY MONTH YEAR [DAYS_DIFF]");
            return;
        }
        HijriConvert hijri = new HijriConvert(Integer.parseInt(args[0]), Integer.parseInt(args[1]),
                Integer.parseInt(args[2]));
        if (args.length > 3) {
            hijri.calibrate(Integer.parseInt(args[3]));
        }
        System.out.println("Hijri date: " + hijri.getDay() + "/" + hijri.getMonth() + "/" + hijri.getYear());
        System.out.println("Moon phase: " + hijri.getPhase());
    }
}
