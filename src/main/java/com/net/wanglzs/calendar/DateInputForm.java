package com.net.wanglzs.calendar;

import android.widget.EditText;

class DateInputForm
{
  private final EditText startInput;
  private final EditText endInput;
  private final EditText daysToAdd;


  DateInputForm(EditText startInput, EditText endInput, EditText additionalDays)
  {
    this.startInput = startInput;
    this.endInput = endInput;
    this.daysToAdd = additionalDays;
  }

  private static int parseText(EditText title)
  {
    String titleText = title.getText().toString();
    return Integer.parseInt(titleText);
  }
  CalendarDate readStartDate() throws DateRangeException
  {
    int yearMonthAndDay = parseText(startInput);
    return new CalendarDate(yearMonthAndDay);
  }

  CalendarDate readEndDate() throws DateRangeException
  {
    int yearMonthAndDay = parseText(endInput);
    return new CalendarDate(yearMonthAndDay);
  }

  int readOffset()
  {
    return parseText(daysToAdd);
  }
}
