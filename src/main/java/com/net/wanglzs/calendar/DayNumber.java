/*
 * Gives the day count from one month of a start year to the same month of a later year: 365 per
 * year plus the leap days in between.
 */
package com.net.wanglzs.calendar;

class DayNumber
{
  static final int DAYS_IN_YEAR = 365;
  private static final int YEARS_PER_LEAP_CYCLE = 4;
  private static final int YEARS_PER_CENTURY = 100;
  private static final int YEARS_PER_GREGORIAN_CYCLE = 400;

  static int dayNumber(int year1, int year2, int month1)
  {
    return (year2 - year1) * DAYS_IN_YEAR + leapDayCorrection(year1, year2, month1);
  }

  private static int leapDaysBefore(int firstYear, int secondYear)
  {
    // Counts the years in (firstYear, secondYear] divisible by 4, less those divisible by 100,
    // plus those divisible by 400.
    int result = secondYear / YEARS_PER_LEAP_CYCLE

        - firstYear / YEARS_PER_LEAP_CYCLE

        - (secondYear / YEARS_PER_CENTURY

        - firstYear / YEARS_PER_CENTURY

        - (secondYear / YEARS_PER_GREGORIAN_CYCLE
        - firstYear / YEARS_PER_GREGORIAN_CYCLE));

    return result;
  }

  private static int leapDayCorrection(int year1, int year2, int beginMonth)
  {
    // Before March, the leap day of each year still lies ahead, so both bounds move back a year;
    // e.g. dayNumber(2020, 2021, 1) counts 2019 to 2020 and gives 366.
    int firstYear = beginMonth < 3 ? year1 - 1 : year1;
    int secondYear = beginMonth < 3 ? year2 - 1 : year2;

    return leapDaysBefore(firstYear, secondYear);
  }
}
