/*
 * Declares the notifications an implementer receives: a loaded list of VirathaNatkalViewModel
 * rows, no data, or a finished add, update or delete.
 */
package com.fenvedex.calendar.RxJavaRoom;

import java.util.List;

public interface DatabaseCallbackVirathaNaatkal {

    void onVirathaNaatkalDataLoaded(List<VirathaNatkalViewModel> lVirathaNatkalViewModel);

    void onDataNotAvailable();

    void onVirathaNaatkalDataAdded();

    void onVirathaNaatkalDataUpdated();

    void onVirathaNaatkalDataDeleted();

}
