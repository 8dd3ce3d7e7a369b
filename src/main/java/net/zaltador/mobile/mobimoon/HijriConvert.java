package net.zaltador.mobile.mobimoon;

public class HijriConvert {

    private int phase, month, day, year;

    private int intPart(double arg) {
        return (int) arg;
    }

    /*
     * Convert Gregorian date to Hijri UmmalQuro date
     * @param gD Gregorian day
     * @param gM Gregorian month
     * @param gY Gregorian year
     */

    public HijriConvert(int gD, int gM, int gY) {
        //get moon phase based on Gregorian date
        moonPhase(gY, gM, gD);

        //lets convert the same date to Hijri
        double julianDay = (gY + 4800 + (gM - 14) / 12) * 1461 / 4 + (gM - 2 - ((gM - 14) / 12) * 12) * 367 / 12 -
                (gY + 4900 + (gM - 14) / 12) / 100 * 3 / 4 + gD - 32075 - 1948440 + 10632;

        // n counts whole 30-year Hijri cycles of 10631 days; subtracting one first keeps the last
        // day of a cycle in that cycle.
        int n = (int) ((julianDay - 1) / 10631);
        julianDay = julianDay - 10631 * n + 354;
        int j = ((int) ((10985 - julianDay) / 5316)) * ((int) ((50 * julianDay) / 17719)) + ((int) (julianDay / 5670)) * ((int) ((43 * julianDay) / 15238));
        julianDay = julianDay - ((30 - j) / 15) * ((17719 * j) / 50) - (j / 16) * ((15238 * j) / 43) + 29;
        // Months alternate around 29.5 days (709/24 = 29.54), so month 1 starts near day 29.5 once
        // the +29 offset is applied.
        month = (int) ((24 * julianDay) / 709);
        day = (int) (julianDay - ((709 * month) / 24));
        year = 30 * n + j - 30;
    }

    public int getDay() {
        return day;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }

    public void calibrate(int daysDiff) {
        day = day + daysDiff;

        if (day > 30) {
            // Only valid while daysDiff keeps day within 31..59; a larger shift would need more
            // than one month step.
            day = day % 30;
            month = month + 1;
            if (month > 12) {
                month = 1;
                year = year + 1;
            }
        } else if (day < 1) {
            day = day + 29;
            month = month - 1;
            if (month < 1) {
                month = 12;
                year = year - 1;
            }
        }

    }

    private void moonPhase(int year, int month, int day) {
        if (month < 3) {
            year--;
            month += 12;
        }

        ++month;
        double c = 365.25 * year;
        double e = 30.6 * month;
        double jd = c + e + day - 694039.09;  /* jd is total days elapsed */
        jd /= 29.53;                        /* divide by the moon cycle (29.53 days) */
        int b = intPart(jd);                /* take integer part of jd */
        jd -= b;                           /* subtract integer part to leave fractional part of original jd */
        b = (int) (jd * 8 + 0.5);          /* scale fraction from 0-8 and round by adding 0.5 */
        // Masking with 7 maps a rounded value of 8 back to phase 0.
        phase = b & 7;
    }

    public int getPhase() {
        return phase;
    }

}
