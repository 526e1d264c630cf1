package com.fenvedex.calendar.RxJavaRoom;

import android.content.Context;

import androidx.room.Room;

import java.util.ArrayList;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * The one way the screens reach the Room AppDatabase. Every call runs its query on the I/O
 * scheduler and reports on the main thread through the DatabaseCallback* its caller implements:
 * a read gives the rows, or "not available" when it fails; a write gives added/updated/deleted,
 * or "not available" when it fails.
 *
 * The ArrayList<String> arguments are the callers' positional rows: each add list follows the
 * model's full constructor and each update list the DAO update method, except where noted.
 */
public class LocalCacheManager {

    // The same file Widget/MonthViewWidget opens, so the widget reads what the screens stored.
    private static final String DB_NAME = "calendar_database";

    private static LocalCacheManager _instance;

    private final AppDatabase db;

    public static synchronized LocalCacheManager getInstance(Context context) {
        if (_instance == null) {
            _instance = new LocalCacheManager(context.getApplicationContext());
        }
        return _instance;
    }

    private LocalCacheManager(Context context) {
        db = Room.databaseBuilder(context, AppDatabase.class, DB_NAME).build();
    }

    private <T> void read(Maybe<T> query, Consumer<T> onLoaded, final Action onFailed) {
        query.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoaded, e -> {
                    e.printStackTrace();
                    onFailed.run();
                });
    }

    private void write(Action change, Action onDone, final Action onFailed) {
        Completable.fromAction(change)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onDone, e -> {
                    e.printStackTrace();
                    onFailed.run();
                });
    }

    // ---------------
    // Home page
    // ---------------
    public void getHomeData(final DatabaseCallbackHome callback) {
        read(db.homeViewDao().getAll(), callback::onHomeDataLoaded, callback::onHomeDataDataNotAvailable);
    }

    public void getHomeExtrasData(final DatabaseCallbackHomeExtras callback) {
        read(db.homeViewExtrasDao().getAll(), callback::onHomeViewExtrasDataLoaded, callback::onHomeViewExtrasDataNotAvailable);
    }

    public void getBottomMenuData(final DatabaseCallbackHomeBottomMenu callback) {
        read(db.homeViewBottomMenuDao().getAll(), callback::onHomeBottomMenuDataLoaded, callback::onHomeBottomMenuDataNotAvailable);
    }

    public void getOfflineIconsData(final DatabaseCallbackOfflineIcons callback) {
        read(db.offlineIconsDao().getAll(), callback::onOfflineIconsDataLoaded, callback::onOfflineIconsDataNotAvailable);
    }

    /**
     * l holds the 52 values of one month's extras in the constructor's order; each call adds one
     * row, so the rows follow the months as they were stored.
     */
    public void addHomeViewExtrasData(final DatabaseCallbackHomeExtras callback, final ArrayList<String> l) {
        write(() -> db.homeViewExtrasDao().insertHomeViewExtrasData(new HomeViewExtrasModel(
                l.get(0), l.get(1), l.get(2), l.get(3), l.get(4), l.get(5),
                l.get(6), l.get(7), l.get(8), l.get(9), l.get(10), l.get(11),
                l.get(12), l.get(13), l.get(14), l.get(15), l.get(16), l.get(17),
                l.get(18), l.get(19), l.get(20), l.get(21), l.get(22), l.get(23),
                l.get(24), l.get(25), l.get(26), l.get(27), l.get(28), l.get(29),
                l.get(30), l.get(31), l.get(32), l.get(33), l.get(34), l.get(35),
                l.get(36), l.get(37), l.get(38), l.get(39), l.get(40), l.get(41),
                l.get(42), l.get(43), l.get(44), l.get(45), l.get(46), l.get(47),
                l.get(48), l.get(49), l.get(50), l.get(51))),
                callback::onHomeViewExtrasDataAdded, callback::onHomeViewExtrasDataNotAvailable);
    }

    /**
     * Same 52 values as the add list; the update has no andalert column, so value 3 is left out.
     */
    public void updateHomeViewExtrasData(final DatabaseCallbackHomeExtras callback, final ArrayList<String> l) {
        write(() -> db.homeViewExtrasDao().updateHomeViewExtrasData(
                l.get(0), l.get(1), l.get(2), l.get(4), l.get(5), l.get(6),
                l.get(7), l.get(8), l.get(9), l.get(10), l.get(11), l.get(12),
                l.get(13), l.get(14), l.get(15), l.get(16), l.get(17), l.get(18),
                l.get(19), l.get(20), l.get(21), l.get(22), l.get(23), l.get(24),
                l.get(25), l.get(26), l.get(27), l.get(28), l.get(29), l.get(30),
                l.get(31), l.get(32), l.get(33), l.get(34), l.get(35), l.get(36),
                l.get(37), l.get(38), l.get(39), l.get(40), l.get(41), l.get(42),
                l.get(43), l.get(44), l.get(45), l.get(46), l.get(47), l.get(48),
                l.get(49), l.get(50), l.get(51)),
                callback::onHomeViewExtrasDataUpdated, callback::onHomeViewExtrasDataNotAvailable);
    }

    public void deleteHomeViewExtrasData(final DatabaseCallbackHomeExtras callback) {
        write(() -> db.homeViewExtrasDao().deleteAll(),
                callback::onHomeViewExtrasDataDeleted, callback::onHomeViewExtrasDataNotAvailable);
    }

    /**
     * l holds the six "~"-joined slots: month view, category, main category and the three raasi
     * sub menus.
     */
    public void addHomeBottomMenuData(final DatabaseCallbackHomeBottomMenu callback, final ArrayList<String> l) {
        write(() -> db.homeViewBottomMenuDao().insertHomeBottomMenuData(new HomeViewBottomMenuModel(
                l.get(0), l.get(1), l.get(2), l.get(3), l.get(4), l.get(5))),
                callback::onHomeBottomMenuDataAdded, callback::onHomeBottomMenuDataNotAvailable);
    }

    public void updateHomeBottomMenuData(final DatabaseCallbackHomeBottomMenu callback, final ArrayList<String> l) {
        write(() -> db.homeViewBottomMenuDao().updateHomeBottomMenuData(
                l.get(0), l.get(1), l.get(2), l.get(3), l.get(4), l.get(5)),
                callback::onHomeBottomMenuDataUpdated, callback::onHomeBottomMenuDataNotAvailable);
    }

    public void deleteHomeBottomMenuData(final DatabaseCallbackHomeBottomMenu callback) {
        write(() -> db.homeViewBottomMenuDao().deleteAll(),
                callback::onHomBottomMenueDataDeleted, callback::onHomeBottomMenuDataNotAvailable);
    }

    public void addOfflineIconsData(final DatabaseCallbackOfflineIcons callback, final String imgUrl) {
        write(() -> db.offlineIconsDao().insertOfflineIconsData(new OfflineIconsModel(imgUrl)),
                callback::onOfflineIconsDataAdded, callback::onOfflineIconsDataNotAvailable);
    }

    /**
     * An icon row has no key but its URL, and the callers pass one URL at a time: an icon that is
     * already stored stays as it is, and a new one is added.
     */
    public void updateOfflineIconsData(final DatabaseCallbackOfflineIcons callback, final String imgUrl) {
        write(() -> {
                    for (OfflineIconsModel icon : db.offlineIconsDao().getAll().blockingGet()) {
                        if (imgUrl.equals(icon.getOfflineIcons())) {
                            return;
                        }
                    }
                    db.offlineIconsDao().insertOfflineIconsData(new OfflineIconsModel(imgUrl));
                },
                callback::onOfflineIconsDataUpdated, callback::onOfflineIconsDataNotAvailable);
    }

    // ---------------
    // Month view
    // ---------------

    /**
     * l holds 21 values: month id, year, month name, Muslim month, Tamil month, days, viratham
     * title/items/icons, subamuhoortham title/items, upcoming functions title/items, then the links
     * of upcoming functions, subamuhoortham and viratham, the bottom icon names and links, and
     * holidays title/items/link. They go to the columns of those names; the list has no item id.
     * MonthViewActivity's showData and showData2019 hand 22 values instead, in the model's
     * constructor order (item id third, links in viratham, subamuhoortham, functions order).
     */
    public void addMonthViewData(final DatabaseCallbackMonth callback, final ArrayList<String> l) {
        if (l.size() == 22) {
            write(() -> db.monthViewDao().insertMonthData(new MonthViewModel(
                    l.get(0), l.get(1), l.get(2), l.get(3), l.get(4), l.get(5),
                    l.get(6), l.get(7), l.get(8), l.get(9), l.get(10), l.get(11),
                    l.get(12), l.get(13), l.get(14), l.get(15), l.get(16), l.get(17),
                    l.get(18), l.get(19), l.get(20), l.get(21))),
                    callback::onMonthDataAdded, callback::onDataNotAvailable);
            return;
        }
        write(() -> db.monthViewDao().insertMonthData(new MonthViewModel(
                l.get(0), l.get(1), null, l.get(2), l.get(3), l.get(4),
                l.get(5), l.get(6), l.get(7), l.get(8), l.get(9), l.get(10),
                l.get(11), l.get(12), l.get(15), l.get(14), l.get(13), l.get(16),
                l.get(17), l.get(18), l.get(19), l.get(20))),
                callback::onMonthDataAdded, callback::onDataNotAvailable);
    }

    public void updateMonthViewData(final DatabaseCallbackMonth callback, final ArrayList<String> l) {
        write(() -> db.monthViewDao().updateMonthData(
                l.get(0), l.get(1), l.get(2), l.get(3), l.get(4), l.get(5),
                l.get(6), l.get(7), l.get(8), l.get(9), l.get(10), l.get(11),
                l.get(12), l.get(16), l.get(17), l.get(15), l.get(14), l.get(13),
                l.get(18), l.get(19), l.get(20)),
                callback::onMonthDataUpdated, callback::onDataNotAvailable);
    }

    public void deleteMonthViewViewData(final DatabaseCallbackMonth callback) {
        write(() -> db.monthViewDao().deleteAll(),
                callback::onMonthDataDeleted, callback::onDataNotAvailable);
    }

    // ---------------
    // Festival days (pandigai naatkal)
    // ---------------
    public void addPandigaiNaatkalViewData(final DatabaseCallbackPandigaiNaatkal callback, final ArrayList<String> l) {
        write(() -> db.pandigaiNatkalViewDao().insertPandigaiNatkalData(new PandigaiNatkalViewModel(
                l.get(0), l.get(1), l.get(2), l.get(3), l.get(4), l.get(5),
                l.get(6), l.get(7), l.get(8), l.get(9), l.get(10), l.get(11),
                l.get(12), l.get(13), l.get(14), l.get(15), l.get(16), l.get(17))),
                callback::onPandigaiNaatkalDataAdded, callback::onDataNotAvailable);
    }

    public void updatePandigaiNaatkalViewData(final DatabaseCallbackPandigaiNaatkal callback, final ArrayList<String> l) {
        write(() -> db.pandigaiNatkalViewDao().updatePandigaiNatkalData(
                l.get(0), l.get(1), l.get(2), l.get(3), l.get(4), l.get(5),
                l.get(6), l.get(7), l.get(8), l.get(9), l.get(10), l.get(11),
                l.get(12), l.get(13), l.get(14), l.get(15), l.get(16)),
                callback::onPandigaiNaatkalDataUpdated, callback::onDataNotAvailable);
    }

    public void deletePandigaiNaatkalViewData(final DatabaseCallbackPandigaiNaatkal callback) {
        write(() -> db.pandigaiNatkalViewDao().deleteAll(),
                callback::onPandigaiNaatkalDataDeleted, callback::onDataNotAvailable);
    }

    // ---------------
    // Holidays
    // ---------------
    public void addHolidaysViewData(final DatabaseCallbackHolidays callback, final ArrayList<String> l) {
        write(() -> db.holidaysViewDao().insertHolidaysData(new HolidaysViewModel(
                l.get(0), l.get(1), l.get(2), l.get(3), l.get(4), l.get(5),
                l.get(6), l.get(7), l.get(8), l.get(9))),
                callback::onHolidaysDataAdded, callback::onDataNotAvailable);
    }

    public void updateHolidaysViewData(final DatabaseCallbackHolidays callback, final ArrayList<String> l) {
        write(() -> db.holidaysViewDao().updateHolidaysData(
                l.get(0), l.get(1), l.get(2), l.get(3), l.get(4), l.get(5),
                l.get(6), l.get(7), l.get(8)),
                callback::onHolidaysDataUpdated, callback::onDataNotAvailable);
    }

    public void deleteHolidaysViewData(final DatabaseCallbackHolidays callback) {
        write(() -> db.holidaysViewDao().deleteAll(),
                callback::onHolidaysDataDeleted, callback::onDataNotAvailable);
    }
}
