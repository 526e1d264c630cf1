/*
 * Names the two screenshot kinds, FULL and CUSTOM; the enum carries no data or behaviour.
 */
package com.fenvedex.calendar.Screenshot;

public enum ScreenshotType {
    FULL, CUSTOM
}
