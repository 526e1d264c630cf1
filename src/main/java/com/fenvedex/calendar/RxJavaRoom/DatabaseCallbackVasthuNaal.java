/*
 * Declares what an implementer is told: a loaded list of VasthuNaalViewModel rows, no data, or a
 * finished add, update or delete.
 */
package com.fenvedex.calendar.RxJavaRoom;

import java.util.List;

public interface DatabaseCallbackVasthuNaal {

    void onVasthuNaalDataLoaded(List<VasthuNaalViewModel> lVasthuNaalViewModel);

    void onDataNotAvailable();

    void onVasthuNaalDataAdded();

    void onVasthuNaalDataUpdated();

    void onVasthuNalDataDeleted();

}
