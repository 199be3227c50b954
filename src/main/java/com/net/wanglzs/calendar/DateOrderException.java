package com.net.wanglzs.calendar;

/**
 * DateOrderException will be thrown if the first date argument is after
 * the second one.
 */

public class DateOrderException extends Exception
{}
