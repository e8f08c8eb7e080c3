package com.fennetec.tracker.views;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * Drags a view within its parent and resizes targetView to follow it. Releasing at the configured
 * side reports onSideReached. Any other release reports onDragEnd, and the view snaps back home.
 */
public final class OnDragTouchListener implements View.OnTouchListener {

    public enum Side {
        RIGHT, LEFT
    }

    private DragCallback callback;
    private float originalX;
    private float originalY;
    private float startLeft  = -1;
    private float startRight = -1;
    private boolean dragging;
    private boolean initialized = false;
    private int containerWidth;

    private int dragViewWidth;
    private float touchOffsetX;

    private int dragViewHeight;
    private float touchOffsetY;

    private float minX;
    private float maxX;

    private float minY;
    private float maxY;

    private View dragView;
    private View targetView;
    private View containerView;

    private boolean sideReached;

    private int homeX  = -1;
    private int homeY  = -1;

    private Side side;

    /**
     * The drag view must already have a parent, since that parent becomes the bounding container.
     */
    public OnDragTouchListener(View dragView, DragCallback callback, View targetView, int containerWidth, Side side) {
        this(dragView, (View)dragView.getParent(), callback);
        this.targetView = targetView;
        this.containerWidth = containerWidth;
        this.side = side;
    }

    private OnDragTouchListener(View dragView, View containerView, DragCallback callback) {
        this.dragView = dragView;
        this.containerView = containerView;
        this.dragging = false;
        this.initialized = false;
        this.callback = callback;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {

        // While dragging, every event is consumed, and positions are clamped to the container.
        if (dragging) {

            //Drag position
            sideReached = false;
            // The offset keeps the grab point fixed. With view x 100 and finger rawX 130, the
            // offset is -30, so the finger at 180 gives newX 150, relative to the parent.
            float newX = event.getRawX() + touchOffsetX;
            if (newX < minX) {
                newX = minX;
                if (Side.LEFT == side) {
                    sideReached = true;
                }
            }
            // The right edge stays within maxX. With maxX 500 and width 80, newX is capped at 420.
            // Only the configured side sets sideReached.
            if (newX + dragViewWidth > maxX) {
                newX = maxX - dragViewWidth;
                if (Side.RIGHT == side) {
                    sideReached = true;
                }
            }

            float newY = event.getRawY() + touchOffsetY;
            if (newY < minY) {
                newY = minY;
            }
            if (newY + dragViewHeight > maxY) {
                newY = maxY - dragViewHeight;
            }

            // The first dragged position fixes the reference edges used for LEFT sizing. -1 means
            // unset, and the edges are never reset afterwards.
            if (startLeft == -1 && startRight == -1) {
                startLeft = newX;
                startRight = newX + dragViewWidth;
            }

            switch(event.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    dragView.animate().x(newX).y(newY).setDuration(0).start();
                    updateTargetLayout((int) newX);
                    break;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // sideReached reflects the position of the release event itself.
                    if (sideReached) {
                        if (callback != null) {
                            callback.onSideReached();
                        }
                        sideReached = false;
                    } else {
                        if (callback != null) {
                            callback.onDragEnd();
                        }
                        this.returnToHome();
                    }
                    touchOffsetX = 0;
                    touchOffsetY = 0;
                    dragging = false;
                    break;
            }

            targetView.invalidate();
            return true;

        } else {
            switch(event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    dragging = true;

                    //This block is called only on the very first click
                    if (!initialized) {
                        // Sizes and bounds are measured only on the first drag and are not
                        // refreshed later.
                        dragViewWidth = dragView.getWidth();
                        originalX = dragView.getX();
                        touchOffsetX = 0;

                        dragViewHeight = dragView.getHeight();
                        originalY = dragView.getY();
                        touchOffsetY = 0;

                        minX = 0;
                        maxX = minX + containerView.getWidth();

                        minY = 0;
                        maxY = minY + containerView.getHeight();

                        initialized = true;
                    }

                    touchOffsetX = view.getX() - event.getRawX();
                    touchOffsetY = view.getY() - event.getRawY();

                    // Home is the position at the first touch and is kept for every later return.
                    if (homeX == -1 && homeY == -1) {
                        homeX = (int)view.getX();
                        homeY = (int)view.getY();
                    }
                    if (callback != null) {
                        callback.onDragStart();
                    }
                    targetView.invalidate();
                    return true;
            }
        }
        // While not dragging, events other than ACTION_DOWN are not consumed.
        targetView.invalidate();
        return false;
    }

    public void returnToHome() {
        dragView.animate().x(homeX).y(homeY).setDuration(0).start();
        updateTargetLayout(homeX);
    }

    /**
     * LEFT mode right-aligns the target. Its width is startRight - newX in the right half of the
     * container and newX - startLeft in the left half. RIGHT mode left-aligns it to the drag
     * view's right edge, so newX 200 with width 80 gives 280. The height always matches the drag
     * view.
     */
    private void updateTargetLayout(int newX) {

        switch (side) {
            case LEFT:
                int width;
                if (newX >= containerWidth / 2) {
                    width = (int) startRight - newX;
                } else {
                    width = newX - (int) startLeft;
                }
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        width,
                        dragView.getHeight()
                );
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                targetView.setLayoutParams(layoutParams);
                break;

            case RIGHT:
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        dragViewWidth + newX,
                        dragView.getHeight()
                );
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                targetView.setLayoutParams(params);
                break;
        }
    }

    public interface DragCallback {

        void onSideReached();

        void onDragStart();

        void onDragEnd();
    }

}
