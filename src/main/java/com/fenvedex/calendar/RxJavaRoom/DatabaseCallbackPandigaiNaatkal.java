/*
 * Declares what an implementer is told: a loaded list of PandigaiNatkalViewModel rows, no data, or
 * a completed add, update or delete.
 */
package com.fenvedex.calendar.RxJavaRoom;

import java.util.List;

public interface DatabaseCallbackPandigaiNaatkal {

    void onPandigaiNaatkalDataLoaded(List<PandigaiNatkalViewModel> lPandigaiNatkalViewModel);

    void onDataNotAvailable();

    void onPandigaiNaatkalDataAdded();

    void onPandigaiNaatkalDataUpdated();

    void onPandigaiNaatkalDataDeleted();

}
