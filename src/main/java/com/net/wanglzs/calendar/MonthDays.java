/*
 * Gives a month's length in a given year under the Gregorian leap rule, and -1 for any month
 * number outside 1 to 12; CalendarDate and DateMath rely on both the lengths and that sentinel.
 */
package com.net.wanglzs.calendar;

public class MonthDays
{
  private static final int FIRST_MONTH_NUMBER = 1;
  private static final int JANUARY = FIRST_MONTH_NUMBER;
  private static final int FEBRUARY = FIRST_MONTH_NUMBER + 1;
  private static final int MARCH = FIRST_MONTH_NUMBER + 2;
  private static final int APRIL = FIRST_MONTH_NUMBER + 3;
  private static final int MAY = FIRST_MONTH_NUMBER + 4;
  private static final int JUNE = FIRST_MONTH_NUMBER + 5;
  private static final int JULY = FIRST_MONTH_NUMBER + 6;
  private static final int AUGUST = FIRST_MONTH_NUMBER + 7;
  private static final int SEPTEMBER = FIRST_MONTH_NUMBER + 8;
  private static final int OCTOBER = FIRST_MONTH_NUMBER + 9;
  private static final int NOVEMBER = FIRST_MONTH_NUMBER + 10;
  private static final int DECEMBER = FIRST_MONTH_NUMBER + 11;

  private static int februaryDays(int year)
  {
    return isLeapYear(year) ? 29 : 28;
  }

  public static int daysInMonth(int year, int month)
  {
    switch (month)
    {
      case FEBRUARY:
        return februaryDays(year);
      case JANUARY:
      case MARCH:
      case MAY:
      case JULY:
      case AUGUST:
      case OCTOBER:
      case DECEMBER:

        return 31;

      case APRIL:
      case JUNE:
      case SEPTEMBER:
      case NOVEMBER:

        return 30;
    }

    return -1;
  }


  private static boolean isLeapYear(int year)
  {
    // A year is leap if divisible by 4 but not by 100, unless also by 400: 1700 is common, so
    // February has 28 days, while 1600 is leap and has 29.
    return (year % 4 == 0) &&
        ((year % 100 != 0) || (year % 400 == 0));
  }
}
