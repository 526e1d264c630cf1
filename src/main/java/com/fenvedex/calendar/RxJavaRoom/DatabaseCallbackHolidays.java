/*
 * Declares the results an implementer receives: a loaded list of HolidaysViewModel rows, no data,
 * or a finished add, update or delete.
 */
package com.fenvedex.calendar.RxJavaRoom;

import java.util.List;

public interface DatabaseCallbackHolidays {

    void onHolidaysDataLoaded(List<HolidaysViewModel> lHolidaysViewModel);

    void onDataNotAvailable();

    void onHolidaysDataAdded();

    void onHolidaysDataUpdated();

    void onHolidaysDataDeleted();

}
