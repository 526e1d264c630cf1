package com.fenvedex.calendar.CustomRecyclerViewpager;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.fenvedex.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The paging RecyclerView of HomePage1's day pages (R.id.pager). Each item is one page as wide as
 * the pager; a drag or fling always settles on a whole page, and the listeners hear of every page
 * change, whether it comes from a settled scroll or from scrollToPosition (told once the new page
 * is laid out, so a listener added right after the call hears of it too).
 *
 * Attributes (R.styleable.RecyclerViewPager):
 * rvp_triggerOffset - share of a page width a slow drag must pass to turn the page (0.25).
 * rvp_inertia - true lets a fling run on freely and settle on the page where it stops; false turns
 * a fling into a page turn (false).
 * rvp_singlePageFling - without inertia, a fling turns one page; false lets a fast fling turn
 * several (true).
 * rvp_flingFactor - scales a fling: its momentum with inertia, else the pages a multi-page fling
 * turns per page width of velocity (0.15).
 * rvp_millisecondsPerInch - speed of the settling scroll (100).
 */
public class RecyclerViewPager extends RecyclerView {

    private final List<OnPageChangedListener> onPageChangedListeners = new ArrayList<>();
    private final float triggerOffset;
    private final boolean inertia;
    private final boolean singlePageFling;
    private final float flingFactor;
    private final float millisecondsPerInch;
    // The page last settled on or scrolled to; a drag measures from here.
    private int currentPosition = 0;
    // The page a scrollToPosition jump left, until the jump is told; NO_POSITION when none waits.
    private int positionBeforeJump = NO_POSITION;

    public interface OnPageChangedListener {
        void OnPageChanged(int oldPosition, int newPosition);
    }

    public RecyclerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RecyclerViewPager);
        triggerOffset = array.getFloat(R.styleable.RecyclerViewPager_rvp_triggerOffset, 0.25f);
        inertia = array.getBoolean(R.styleable.RecyclerViewPager_rvp_inertia, false);
        singlePageFling = array.getBoolean(R.styleable.RecyclerViewPager_rvp_singlePageFling, true);
        flingFactor = array.getFloat(R.styleable.RecyclerViewPager_rvp_flingFactor, 0.15f);
        millisecondsPerInch = array.getFloat(R.styleable.RecyclerViewPager_rvp_millisecondsPerInch, 100f);
        array.recycle();
        new PageSnapHelper().attachToRecyclerView(this);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void addOnPageChangedListener(OnPageChangedListener listener) {
        onPageChangedListeners.add(listener);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        // A new adapter is laid out from its first page; the callers scroll back afterwards.
        currentPosition = 0;
        positionBeforeJump = NO_POSITION;
    }

    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(position);
        // The jump is the current page at once and is told after the next layout; RecyclerView
        // itself ignores a position outside the adapter, and so does the page count.
        if (getAdapter() != null && position >= 0 && position < getAdapter().getItemCount()) {
            if (positionBeforeJump == NO_POSITION) {
                positionBeforeJump = currentPosition;
            }
            currentPosition = position;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (positionBeforeJump != NO_POSITION) {
            int newPosition = currentPosition;
            currentPosition = positionBeforeJump;
            positionBeforeJump = NO_POSITION;
            changePage(newPosition);
        }
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        return super.fling(inertia ? (int) (velocityX * flingFactor) : velocityX, velocityY);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // A page counts as reached once it sits square at the start. A drag released part-way
        // stops with no page square; the snap that follows ends in another idle state.
        if (state == SCROLL_STATE_IDLE) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getLeft() == getPaddingLeft() && getChildAdapterPosition(child) != NO_POSITION) {
                    changePage(getChildAdapterPosition(child));
                    return;
                }
            }
        }
    }

    private void changePage(int newPosition) {
        if (newPosition != currentPosition) {
            int oldPosition = currentPosition;
            currentPosition = newPosition;
            // A copy, so a listener that adds another one does not disturb this round.
            for (OnPageChangedListener listener : new ArrayList<>(onPageChangedListeners)) {
                listener.OnPageChanged(oldPosition, newPosition);
            }
        }
    }

    /**
     * Picks the page to settle on from the page the drag started at, the trigger offset and the
     * fling settings.
     */
    private class PageSnapHelper extends PagerSnapHelper {

        @Override
        public View findSnapView(LayoutManager layoutManager) {
            View current = layoutManager.findViewByPosition(currentPosition);
            // The start page is off screen after a free fling ran far: the nearest page wins.
            if (current == null) {
                return super.findSnapView(layoutManager);
            }
            // moved is in pages, positive towards the next page; e.g. 1.3 turns one page and,
            // past the trigger offset, a second one.
            float moved = (getPaddingLeft() - current.getLeft()) / (float) current.getWidth();
            int pages = (int) moved;
            float rest = moved - pages;
            if (rest > triggerOffset) {
                pages++;
            } else if (rest < -triggerOffset) {
                pages--;
            }
            View target = layoutManager.findViewByPosition(currentPosition + pages);
            return target != null ? target : current;
        }

        @Override
        public int findTargetSnapPosition(LayoutManager layoutManager, int velocityX, int velocityY) {
            // With inertia the fling is left to the pager and the page is picked where it stops.
            if (inertia) {
                return NO_POSITION;
            }
            int pages = 1;
            if (!singlePageFling) {
                pages = Math.max(1, Math.round(Math.abs(velocityX) * flingFactor / getWidth()));
            }
            int target = currentPosition + (velocityX > 0 ? pages : -pages);
            return Math.max(0, Math.min(layoutManager.getItemCount() - 1, target));
        }

        @Override
        protected SmoothScroller createScroller(@NonNull final LayoutManager layoutManager) {
            return new LinearSmoothScroller(getContext()) {
                @Override
                protected void onTargetFound(View targetView, State state, Action action) {
                    int[] distance = calculateDistanceToFinalSnap(layoutManager, targetView);
                    int time = calculateTimeForDeceleration(Math.abs(distance[0]));
                    if (time > 0) {
                        action.update(distance[0], distance[1], time, mDecelerateInterpolator);
                    }
                }

                @Override
                protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                    return millisecondsPerInch / displayMetrics.densityDpi;
                }
            };
        }
    }
}
