/*
 * Declares what an implementer is told: a loaded list of AstamiNavamiViewModel rows, no data, or a
 * finished add, update or delete.
 */
package com.fenvedex.calendar.RxJavaRoom;

import java.util.List;

public interface DatabaseCallbackAstamiNavami {

    void onAstamiNavamiDataLoaded(List<AstamiNavamiViewModel> lAstamiNavamiViewModel);

    void onDataNotAvailable();

    void onAstamiNavamiDataAdded();

    void onAstamiNavamiDataUpdated();

    void onAstamiNavamiDataDeleted();

}
