/*
 * Sees touch events before the RecyclerView handles them and feeds each one to a GestureDetector.
 * A tap is reported from onInterceptTouchEvent when the detector says a single tap ended. A long
 * press is reported from the detector's own callback. Both look up the row under the touch point,
 * and the listener never claims the events, so rows and scrolling still receive them.
 */
package ca.belletro.ab.common.view;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Turns taps and long presses on a recycler's rows into ClickListener calls with the row's
 * adapter position.
 */
public final class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

    /** Receives the tapped row and its position. */
    public interface ClickListener {
        void onClick(View view, int position);

        void onLongClick(View view, int position);
    }

    public final GestureDetector gestureDetector;
    public final ClickListener clickListener;

    public RecyclerTouchListener(Context context, RecyclerView recyclerView, ClickListener clickListener) {
        this.clickListener = clickListener;
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true makes the detector report the finishing ACTION_UP of a tap as
                // handled, which onInterceptTouchEvent uses as its click signal. After a long
                // press the up is not a tap, so no click follows it.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null && clickListener != null) {
                    // getChildAdapterPosition can return RecyclerView.NO_POSITION (-1) for a row
                    // that is being removed or not yet laid out. That value is passed on as it is.
                    clickListener.onLongClick(child, recyclerView.getChildAdapterPosition(child));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        if (child != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
            clickListener.onClick(child, rv.getChildAdapterPosition(child));
        }
        // Returning false leaves the gesture with the children, which is why the onTouchEvent
        // below is never called for it.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
