/*
 * Declares what an implementer is told: loaded MonthViewModel rows, no data, or a finished add,
 * update or delete.
 */
package com.fenvedex.calendar.RxJavaRoom;

import java.util.List;

public interface DatabaseCallbackMonth {

    void onMonthDataLoaded(List<MonthViewModel> lMonthViewModel);

    void onDataNotAvailable();

    void onMonthDataAdded();

    void onMonthDataUpdated();

    void onMonthDataDeleted();

}
