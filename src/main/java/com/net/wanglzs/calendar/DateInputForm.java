/*
 * Reads a form's three text fields, turning the two date fields into CalendarDate objects and the
 * third into a plain day count.
 */
package com.net.wanglzs.calendar;

import android.widget.EditText;

public class DateInputForm
{
  private final EditText startInput;
  private final EditText endInput;
  private final EditText daysToAdd;


  public DateInputForm(EditText startInput, EditText endInput, EditText additionalDays)
  {
    this.startInput = startInput;
    this.endInput = endInput;
    this.daysToAdd = additionalDays;
  }

  private static int parseText(EditText input)
  {
    String text = input.getText().toString();
    // Empty or non-numeric text makes parseInt throw NumberFormatException, which none of the read
    // methods catches.
    return Integer.parseInt(text);
  }
  public CalendarDate readStartDate() throws DateRangeException
  {
    int yearMonthAndDay = parseText(startInput);
    return new CalendarDate(yearMonthAndDay);
  }

  public CalendarDate readEndDate() throws DateRangeException
  {
    int yearMonthAndDay = parseText(endInput);
    return new CalendarDate(yearMonthAndDay);
  }

  public int readOffset()
  {
    // No sign or range check happens here; the value is returned as typed.
    return parseText(daysToAdd);
  }
}
