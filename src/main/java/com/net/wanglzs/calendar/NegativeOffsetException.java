package com.net.wanglzs.calendar;

/**
 * NegativeOffsetException will be thrown if the argument of DateMath.addDays
 * is less than 0.
 */

public class NegativeOffsetException extends Exception
{}
