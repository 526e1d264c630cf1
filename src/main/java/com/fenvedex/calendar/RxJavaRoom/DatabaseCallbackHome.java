/*
 * Declares the signals an implementer receives: loaded HomeViewModel rows, no data, or a completed
 * add, update or delete.
 */
package com.fenvedex.calendar.RxJavaRoom;

import java.util.List;

public interface DatabaseCallbackHome {

    void onHomeDataLoaded(List<HomeViewModel> lHomeViewModel);

    void onHomeDataDataNotAvailable();

    void onHomeDataAdded();

    void onHomeDataUpdated();

    void onHomeDataDeleted();

}
