/*
 * Lays out every adapter item as a child in one horizontal strip and slides the strip by a clamped
 * pixel offset. Touches go to a GestureDetector: scrolls change the offset and request layout, and
 * taps are hit-tested against the children. An adapter change only sets dataChanged. onLayout then
 * discards all children and builds one per item, with no view recycling, before measuring them and
 * placing them side by side.
 */
package zenvirex.remotefortv.remotecontrol.Vehicle_Util;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * An AdapterView that lays its items side by side, scrolls them sideways with a finger and
 * reports a tapped item to its OnItemClickListener with that item's position.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {
    private ListAdapter adapter;
    /**
     * Set by setAdapter and by the observer; onLayout rebuilds the children only while it is true,
     * then clears it.
     */
    private boolean dataChanged;
    // How far the row is scrolled to the left, in pixels.
    private int offset;
    private final GestureDetector gestureDetector;
    /**
     * Fires on the adapter's notifyDataSetChanged: it marks the children stale and schedules a
     * layout pass that rebuilds them.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            dataChanged = true;
            requestLayout();
        }
    };

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true from onDown lets the detector follow the rest of the gesture;
                // with false, onScroll and onSingleTapUp would not be called.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX is the previous x minus the current x, so a finger moving 30 px left
                // adds 30 and reveals items further right; the cast drops fractions, and onLayout
                // clamps the result.
                offset += (int) distanceX;
                requestLayout();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Child i is adapter position i because onLayout adds one child per item in order;
                // the tap's x and each child's left and right are all in this view's coordinates,
                // and a tap exactly on a border goes to the right-hand child.
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    if (e.getX() >= child.getLeft() && e.getX() < child.getRight()) {
                        return performItemClick(child, i, adapter.getItemId(i));
                    }
                }
                // A tap beyond the last child hits no item and is reported as not consumed.
                return false;
            }
        });
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Unregistering from the old adapter stops its later changes from triggering rebuilds
        // here.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        // The new adapter must not be null: it is dereferenced here.
        adapter.registerDataSetObserver(observer);
        // A new adapter starts scrolled back to its first item.
        offset = 0;
        dataChanged = true;
        requestLayout();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch goes to the detector; a down is always consumed because onDown returns true.
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The view's own height, not its position: children get exactly this height and are placed
        // from y = 0.
        int height = bottom - top;
        if (dataChanged) {
            dataChanged = false;
            // Views the adapter returned earlier are dropped, and the null convertView below asks
            // it for new ones.
            removeAllViewsInLayout();
            for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                View child = adapter.getView(i, null, this);
                LayoutParams params = child.getLayoutParams();
                // addViewInLayout does not request another layout from inside this pass; an item
                // without params gets its content's width and the full height.
                addViewInLayout(child, -1, params != null ? params
                        : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT), true);
            }
        }
        int width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // With an UNSPECIFIED parent spec, getChildMeasureSpec gives EXACTLY for a fixed width
            // param and UNSPECIFIED for WRAP_CONTENT or MATCH_PARENT, so items take their natural
            // width.
            child.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0,
                    child.getLayoutParams().width), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            width += child.getMeasuredWidth();
        }
        // Keeps offset between 0 and the total width minus the view width: items of 900 px in a
        // 300 px view allow 0 to 600, so 650 becomes 600; if the items are narrower than the view,
        // the bound is negative and max makes it 0.
        offset = Math.max(0, Math.min(offset, width - (right - left)));
        // Children are placed back to back, starting offset pixels left of this view's edge.
        int x = -offset;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(x, 0, x + child.getMeasuredWidth(), height);
            x += child.getMeasuredWidth();
        }
    }
}
