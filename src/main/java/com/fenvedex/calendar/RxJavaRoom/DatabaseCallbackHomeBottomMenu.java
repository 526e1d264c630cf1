/*
 * Declares the notifications an implementer receives: a loaded list of HomeViewBottomMenuModel
 * rows, no data, or a finished add, update or delete.
 */
package com.fenvedex.calendar.RxJavaRoom;

import java.util.List;

public interface DatabaseCallbackHomeBottomMenu {

    void onHomeBottomMenuDataLoaded(List<HomeViewBottomMenuModel> lHomeViewBottomMenuModel);

    void onHomeBottomMenuDataNotAvailable();

    void onHomeBottomMenuDataAdded();

    void onHomeBottomMenuDataUpdated();

    void onHomBottomMenueDataDeleted();

}
