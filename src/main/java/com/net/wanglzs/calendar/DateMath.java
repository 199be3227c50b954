/*
 * Adds a non-negative number of days to a CalendarDate. addDays folds the offset into a
 * day-of-month value, and normalizeOffset shrinks it with whole-year jumps through DayNumber.
 * stepForward or stepBackward then walk month by month using MonthDays lengths, and the result
 * goes through CalendarDate's checks. Leaving the year range throws DateRangeException with code 1
 * or 2.
 */
package com.net.wanglzs.calendar;

public class DateMath
{
  public static CalendarDate addDays(CalendarDate startDate, int offset) throws NegativeOffsetException, DateRangeException
  {
    if (offset < 0)
    {
      throw new NegativeOffsetException();
    }

    // Past the end of 3199 anyway: stop before startDate.day + offset overflows int
    if (offset > DayNumber.dayNumber(startDate.year, 3200, startDate.month))
    {
      throw new DateRangeException(2);
    }

    return normalizeOffset(startDate.year, startDate.month, startDate.day + offset);
  }


  private static CalendarDate normalizeOffset(int year, int month, int offset) throws DateRangeException
  {
    while (true)
    {
      // Values 1 to 197 go to stepForward, and -168 to 0 go to stepBackward; 198 or -169 take
      // another year jump first.
      if (offset > 0)
      {
        if (offset <= 197)
        {
          break;
        }
      }
      else if (offset >= -168)
      {
        return stepBackward(year, month, offset);
      }

      // Jump by whole years until the offset is small enough to walk month by month
      int nextYear = year + (offset + 533) / DayNumber.DAYS_IN_YEAR - 1;
      int nextOffset = offset - DayNumber.dayNumber(year, nextYear, month);

      year = nextYear;
      offset = nextOffset;
    }

    return stepForward(year, month, offset);
  }


  private static CalendarDate stepBackward(int year, int month, int offset) throws DateRangeException
  {
    int nextYear = year;
    int nextMonth = month;
    int nextOffset = offset;

    // Each pass moves back one month and adds that month's length: January with -5 becomes
    // December of the prior year with -5 + 31 = 26. An offset of 0 also enters the loop and lands
    // on the last day of the previous month.
    while (nextOffset <= 0)
    {
      if (nextMonth > 1)
      {
        nextMonth--;
      }
      else if (nextYear == 1583)
      {
        throw new DateRangeException(1);
      }
      else
      {
        nextYear--;
        nextMonth = 12;
      }

      nextOffset += MonthDays.daysInMonth(nextYear, nextMonth);
    }

    return new CalendarDate(nextYear, nextMonth, nextOffset);
  }


  private static CalendarDate stepForward(int year, int month, int offset) throws DateRangeException
  {
    int nextYear = year;
    int nextMonth = month;
    int daysInMonth;
    int nextOffset = offset;

    do
    {
      daysInMonth = MonthDays.daysInMonth(nextYear, nextMonth);

      if (nextOffset <= daysInMonth)
      {
        break;
      }

      // The month advances before daysInMonth, still the length of the month being left, is
      // subtracted: January with 40 becomes February with 40 - 31 = 9.
      if (nextMonth < 12)
      {
        nextMonth++;
      }
      else if (nextYear == 3199)
      {
        throw new DateRangeException(2);
      }
      else
      {
        nextYear++;
        nextMonth = 1;
      }

      nextOffset -= daysInMonth;
    }
    while (true);

    return new CalendarDate(nextYear, nextMonth, nextOffset);
  }
}
