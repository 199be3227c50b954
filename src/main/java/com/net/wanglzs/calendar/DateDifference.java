/*
 * Counts the days from one date to a later one: daysBetween rejects a reversed pair, then
 * daysBetweenParts adds the whole years from DayNumber, the month lengths walked by sumMonthDays,
 * and the day-of-month difference.
 */
package com.net.wanglzs.calendar;

public class DateDifference
{
  public static int daysBetween(CalendarDate begin, CalendarDate end) throws DateOrderException
  {
    if (begin.compareTo(end) > 0)
    {
      throw new DateOrderException();
    }

    return daysBetweenParts(begin.year, begin.month, begin.day,
        end.year, end.month, end.day);
  }


  private static int daysBetweenParts(int year1, int month1, int day1,
                                      int year2, int month2, int day2)
  {
    int result;
    int endYear = year2;

    // When the end month comes before the begin month, the month walk must start a year earlier;
    // e.g. begin November, end February walks months 11, 12, 1 and crosses into year2.
    endYear = month1 <= month2 ? endYear : endYear - 1;

    result = DayNumber.dayNumber(year1, endYear, month1);
    result += sumMonthDays(endYear, month1, month2);
    result = result + day2 - day1;

    return result;
  }


  private static int sumMonthDays(int year, int beginMonth, int endMonth)
  {
    int result = 0;
    int currentMonth = beginMonth;
    int currentYear = year;

    // Equal months add nothing; the walk wraps from 12 to 1, so it reaches endMonth only when both
    // months are 1 to 12.
    while (currentMonth != endMonth)
    {
      result += MonthDays.daysInMonth(currentYear, currentMonth);

      if (currentMonth == 12)
      {
        currentMonth = 1;
        currentYear++;
      }
      else
      {
        currentMonth++;
      }
    }

    return result;
  }
}
