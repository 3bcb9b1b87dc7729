/*
 * Serves the ViewDragHelper of a CallView. On capture it writes the track bounds into the
 * CallView's min and max, keeps the drag horizontal and within them, and on release either reports
 * the end or settles back to min.
 */
package unnamed;

import android.support.v4.widget.ViewDragHelper;
import android.view.View;

import com.garnevex.wbx.view.CallView;

/**
 * Drags only the CallView's drag view, along its track between min and max. Let go before max,
 * it goes back to the start; at max, the CallView's listener is told.
 */
public class CallViewDragCallback extends ViewDragHelper.Callback {
    final CallView callView;

    public CallViewDragCallback(CallView callView) {
        this.callView = callView;
    }

    @Override
    public boolean tryCaptureView(View child, int pointerId) {
        return child == callView.mDragView;
    }

    @Override
    public void onViewCaptured(View capturedChild, int activePointerId) {
        // The bounds are recomputed on each capture so they follow the current widths and padding;
        // example: width 600, padding 20 on each side and a 100-wide drag view give min 20 and max
        // 480.
        callView.min = callView.getPaddingLeft();
        callView.max = callView.getWidth() - callView.getPaddingRight() - capturedChild.getWidth();
    }

    @Override
    public int getViewHorizontalDragRange(View child) {
        // A nonzero range lets the helper treat the child as horizontally draggable.
        return callView.max - callView.min;
    }

    @Override
    public int clampViewPositionHorizontal(View child, int left, int dx) {
        // Example with min 20 and max 480: left 500 becomes 480, and left 5 becomes 20.
        return Math.max(callView.min, Math.min(callView.max, left));
    }

    @Override
    public int clampViewPositionVertical(View child, int top, int dy) {
        // Returning the current top blocks any vertical movement.
        return child.getTop();
    }

    @Override
    public void onViewReleased(View releasedChild, float xvel, float yvel) {
        // Because the clamp never goes past max, this holds only with the view exactly at max.
        if (releasedChild.getLeft() >= callView.max) {
            if (callView.onDragEndListener != null) {
                callView.onDragEndListener.onDragEnd();
            }
        } else {
            // settleCapturedViewAt starts the move back to min; invalidate asks for a redraw so
            // that move can run.
            callView.mDragger.settleCapturedViewAt(callView.min, releasedChild.getTop());
            callView.invalidate();
        }
    }
}
