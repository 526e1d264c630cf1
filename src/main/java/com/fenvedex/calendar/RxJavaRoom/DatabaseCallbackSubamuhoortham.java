/*
 * Declares the notifications an implementer receives: a loaded list of SubamuhoorthamViewModel
 * rows, no data, or a completed add, update or delete.
 */
package com.fenvedex.calendar.RxJavaRoom;

import java.util.List;

public interface DatabaseCallbackSubamuhoortham {

    void onSubamuhoorthamDataLoaded(List<SubamuhoorthamViewModel> lSubamuhoorthamViewModel);

    void onDataNotAvailable();

    void onSubamuhoorthamDataAdded();

    void onSubamuhoorthamDataUpdated();

    void onSubamuhoorthamDataDeleted();

}
