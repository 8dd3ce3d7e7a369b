/*
 * JUnit tests for HijriConvert that pin known Gregorian-to-Hijri conversions and moon phase
 * values, and check that calibrate moves the Hijri date by whole days, rolling over month and year
 * boundaries in both directions.
 */
package net.zaltador.mobile.mobimoon;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HijriConvertTest {

    private static void assertHijri(HijriConvert hijri, int day, int month, int year) {
        // Comparing joined day/month/year strings reports all three fields together when any one
        // of them differs.
        assertEquals(day + "/" + month + "/" + year,
                hijri.getDay() + "/" + hijri.getMonth() + "/" + hijri.getYear());
    }

    @Test
    public void convertsGregorianToHijri() {
        assertHijri(new HijriConvert(19, 7, 2023), 1, 1, 1445);
    }

    @Test
    public void givesMoonPhase() {
        assertEquals(0, new HijriConvert(6, 1, 2000).getPhase());
        // Fifteen days after a phase-0 date the phase is 4, halfway through the 0 to 7 range that
        // the masking below implies.
        assertEquals(4, new HijriConvert(21, 1, 2000).getPhase());
        // rounds to 8, masked back to new moon
        assertEquals(0, new HijriConvert(4, 1, 2000).getPhase());
    }

    @Test
    public void calibrateShiftsDayAcrossMonthEnds() {
        HijriConvert within = new HijriConvert(12, 12, 2026);
        within.calibrate(1);
        assertHijri(within, 3, 7, 1448);

        HijriConvert forward = new HijriConvert(9, 1, 2027);
        assertHijri(forward, 30, 7, 1448);
        forward.calibrate(1);
        assertHijri(forward, 1, 8, 1448);

        // Stepping back from day 1 lands on 29, so this case treats month 8 of 1448 as 29 days
        // long.
        HijriConvert back = new HijriConvert(8, 2, 2027);
        assertHijri(back, 1, 9, 1448);
        back.calibrate(-1);
        assertHijri(back, 29, 8, 1448);

        HijriConvert yearEnd = new HijriConvert(7, 7, 2024);
        assertHijri(yearEnd, 30, 12, 1445);
        yearEnd.calibrate(1);
        assertHijri(yearEnd, 1, 1, 1446);

        HijriConvert yearStart = new HijriConvert(19, 7, 2023);
        yearStart.calibrate(-1);
        assertHijri(yearStart, 29, 12, 1444);
    }
}
