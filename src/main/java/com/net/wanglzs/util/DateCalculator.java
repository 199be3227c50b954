/*
 * Runs two date calculations from three text fields and writes either the answer or an error
 * message into the result view. Each method reads its input through DateInputForm and computes
 * with DateDifference or DateMath. NumberFormatException and the calendar exceptions each method
 * names are turned into messages instead of being thrown on to the caller. A range error carries a
 * code that rangeMessage maps to its text.
 */
package com.net.wanglzs.util;

import android.widget.EditText;
import android.widget.TextView;

import com.net.wanglzs.calendar.CalendarDate;
import com.net.wanglzs.calendar.DateDifference;
import com.net.wanglzs.calendar.DateInputForm;
import com.net.wanglzs.calendar.DateMath;
import com.net.wanglzs.calendar.DateOrderException;
import com.net.wanglzs.calendar.DateRangeException;
import com.net.wanglzs.calendar.NegativeOffsetException;

/**
 * 日期计算：两个日期相差的天数、某日期若干天之后的日期；结果和出错提示都显示在 result 里
 */
public class DateCalculator {

    private final DateInputForm form;
    private final TextView result;

    public DateCalculator(EditText date1, EditText date2, EditText date3, TextView result) {
        this.form = new DateInputForm(date1, date2, date3);
        this.result = result;
    }

    /**
     * 计算 date1 到 date2 相差的天数
     */
    public void calculateDifference() {
        try {
            // The start date is read before the end date, so when both are invalid the message
            // shown is the start date's error.
            CalendarDate begin = form.readStartDate();
            CalendarDate end = form.readEndDate();
            result.setText("相差" + DateDifference.daysBetween(begin, end) + "天");
        } catch (NumberFormatException e) {
            result.setText("请输入数字");
        } catch (DateRangeException e) {
            // The exception's code field chooses the message: for example, code 3 shows the
            // missing-month text.
            result.setText(rangeMessage(e.code));
        } catch (DateOrderException e) {
            result.setText("起始日期不能晚于结束日期");
        }
    }

    /**
     * 计算 date1 加上 date3 天之后的日期
     */
    public void calculateOffset() {
        try {
            CalendarDate begin = form.readStartDate();
            // The start date is read before the offset, so a bad start date is reported even when
            // the offset is bad as well. The new date is shown through its toString.
            result.setText(DateMath.addDays(begin, form.readOffset()).toString());
        } catch (NumberFormatException e) {
            result.setText("请输入数字");
        } catch (DateRangeException e) {
            result.setText(rangeMessage(e.code));
        } catch (NegativeOffsetException e) {
            result.setText("天数不能为负数");
        }
    }

    /**
     * Codes 1 to 3 each have their own text. Any other value, including 0 or a negative one, falls
     * through to the day-of-month message, so a new code shows that text until it gets a case
     * here.
     */
    private static String rangeMessage(int code) {
        switch (code) {
            case 1:
                return "年份不能早于1583年";
            case 2:
                return "年份不能晚于3199年";
            case 3:
                return "月份不存在";
            default:
                return "该月没有这一天";
        }
    }
}
