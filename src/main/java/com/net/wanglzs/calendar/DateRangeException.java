package com.net.wanglzs.calendar;

/**
 * DateRangeException will be thrown if a date given in the CalendarDate
 * constructor is not in the range of years 1583 to 3199 inclusive or has
 * an invalid month or day; code tells which check failed.
 */

public class DateRangeException extends Exception
{
  public final int code;


  public DateRangeException(int code)
  {

    this.code = code;
  }
}
