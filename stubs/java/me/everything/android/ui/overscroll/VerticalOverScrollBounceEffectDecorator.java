package me.everything.android.ui.overscroll;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import me.everything.android.ui.overscroll.adapters.RecyclerViewOverScrollDecorAdapter;

/**
 * Stand-in for overscroll-decor's VerticalOverScrollBounceEffectDecorator (me.everything, not
 * served by any registry): a drag past the list's start or end moves the view by a third of the
 * drag, and on release it springs back.
 */
public class VerticalOverScrollBounceEffectDecorator implements View.OnTouchListener {

    private static final float RATIO = 1f / 3f;
    private final RecyclerViewOverScrollDecorAdapter adapter;
    private float startY;
    private boolean dragging;

    @SuppressLint("ClickableViewAccessibility")
    public VerticalOverScrollBounceEffectDecorator(RecyclerViewOverScrollDecorAdapter adapter) {
        this.adapter = adapter;
        adapter.getView().setOnTouchListener(this);
        adapter.getView().setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    startY = event.getY();
                    dragging = true;
                    return false;
                }
                float dy = event.getY() - startY;
                if ((dy > 0 && adapter.isInAbsoluteStart()) || (dy < 0 && adapter.isInAbsoluteEnd())) {
                    v.setTranslationY(dy * RATIO);
                    return true;
                }
                v.setTranslationY(0);
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (v.getTranslationY() != 0) {
                    v.animate().translationY(0).setDuration(200).start();
                    return true;
                }
                return false;
            default:
                return false;
        }
    }
}
