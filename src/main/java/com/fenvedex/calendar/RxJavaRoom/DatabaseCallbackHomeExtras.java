/*
 * Declares the notifications an implementer receives: a loaded list of HomeViewExtrasModel rows,
 * no data, or a completed add, update or delete.
 */
package com.fenvedex.calendar.RxJavaRoom;

import java.util.List;

public interface DatabaseCallbackHomeExtras {

    void onHomeViewExtrasDataLoaded(List<HomeViewExtrasModel> lHomeViewExtrasModel);

    void onHomeViewExtrasDataNotAvailable();

    void onHomeViewExtrasDataAdded();

    void onHomeViewExtrasDataUpdated();

    void onHomeViewExtrasDataDeleted();

}
