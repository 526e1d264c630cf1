package com.fenvedex.calendar.Activity;

/**
 * Vasthu days (category 101). Its year-keyed month data has the same layout as the important and
 * fasting days, so it is the ImportantFastingDaysActivity screen over this category's url_table
 * rows, which strID names.
 */
public class VasthunaalActivity extends ImportantFastingDaysActivity {
}
