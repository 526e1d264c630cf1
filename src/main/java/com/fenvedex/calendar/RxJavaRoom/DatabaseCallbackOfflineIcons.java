/*
 * Declares the notifications an implementer receives: a loaded list of OfflineIconsModel rows, no
 * data, or a finished add, update or delete.
 */
package com.fenvedex.calendar.RxJavaRoom;

import java.util.List;

public interface DatabaseCallbackOfflineIcons {

    void onOfflineIconsDataLoaded(List<OfflineIconsModel> lOfflineIconsModel);

    void onOfflineIconsDataNotAvailable();

    void onOfflineIconsDataAdded();

    void onOfflineIconsDataUpdated();

    void onOfflineIconsDeleted();

}
