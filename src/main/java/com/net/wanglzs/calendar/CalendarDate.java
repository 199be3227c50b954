/*
 * Holds an immutable year, month and day, checked before any field is set against the 1583 to 3199
 * year window and real month lengths; a failed check throws DateRangeException with a numeric
 * code. The packed-integer constructor splits its input and delegates to the three-field one.
 * Dates order by year, then month, then day.
 */
package com.net.wanglzs.calendar;

public class CalendarDate implements Comparable<CalendarDate>
{
  public final int year;
  public final int month;
  public final int day;


  /**
   * Unpacks a yyyymmdd integer by division and remainder: 31991231 gives year 3199, month 12 and
   * day 31.
   */
  public CalendarDate(int yearMonthAndDay) throws DateRangeException
  {
    this(yearMonthAndDay / 10000,
        yearMonthAndDay / 100 % 100,
        yearMonthAndDay % 100);
  }


  public CalendarDate(int year, int month, int day) throws DateRangeException
  {
    assertValidDate(year, month, day);
    this.year = year;
    this.month = month;
    this.day = day;
  }


  @Override
  public int compareTo(CalendarDate other)
  {
    int first = this.year;
    int second = other.year;

    if (first > second)
    {
      return 1;
    }
    else if (first < second)
    {
      return -1;
    }

    first = this.month;
    second = other.month;

    if (first > second)
    {
      return 1;
    }
    else if (first < second)
    {
      return -1;
    }

    first = this.day;
    second = other.day;

    if (first > second)
    {
      return 1;
    }
    else if (first < second)
    {
      return -1;
    }

    return 0;
  }


  @Override
  public String toString()
  {
    // Numbers are printed without zero padding, each followed by its Chinese unit character.
    return year + "年" + month + "月" + day + "日";
  }


  private static boolean isBeforeRange(int year)
  {
    return year < 1583;
  }


  private static boolean isAfterRange(int year)
  {
    return year > 3199;
  }


  private static void assertValidDate(int year, int month, int day) throws DateRangeException
  {
    int errorCode = DateValidator.validate(year, month, day);

    if (errorCode != DateValidator.OK)
    {
      throw new DateRangeException(errorCode);
    }
  }


  /**
   * Codes 1 and 2 are also the literals DateMath passes when a sum leaves the year range. The year
   * checks run first, so an out-of-range year is reported even when the month is also bad.
   */
  private static class DateValidator
  {
    private final static int OK = 0;
    private final static int YEAR_BEFORE_ALLOWED = 1;
    private final static int YEAR_AFTER_ALLOWED = 2;
    private final static int MONTH_INVALID = 3;
    private final static int DAY_INVALID = 4;


    private static int validate(int year, int month, int day)
    {
      if (isBeforeRange(year))
      {
        return YEAR_BEFORE_ALLOWED;
      }

      if (isAfterRange(year))
      {
        return YEAR_AFTER_ALLOWED;
      }

      return validateDay(year, month, day);
    }


    private static int validateDay(int year, int month, int day)
    {
      int daysInMonth = MonthDays.daysInMonth(year, month);

      // MonthDays answers -1 for any month outside 1 to 12.
      if (daysInMonth == -1)
      {
        return MONTH_INVALID;
      }

      if (day > daysInMonth || day <= 0)
      {
        return DAY_INVALID;
      }

      return OK;
    }
  }
}
