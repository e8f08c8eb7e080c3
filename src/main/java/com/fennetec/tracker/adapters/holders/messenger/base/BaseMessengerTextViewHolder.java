/*
 * Shows a chat text message whose bubble places the text and date either side by side or stacked.
 * bind estimates the width one row would need by adding the measured text, the paddings, the
 * margins, the date's right icon and the subclass's avatar size. It compares that estimate with
 * the constructor's maxWidth, sets the bubble orientation, fills the views, then calls the
 * subclass's bindMessage. Long clicks on the text are passed on to the list item view.
 */
package com.fennetec.tracker.adapters.holders.messenger.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fennetec.tracker.R;

import unnamed.ChatDateFormatter;
import unnamed.ChatItem;
import unnamed.MessengerAvatarViewHolder;
import unnamed.Member;
import android.support.v4.graphics.drawable.WrappedDrawable;

public abstract class BaseMessengerTextViewHolder extends MessengerAvatarViewHolder {

    @BindView(R.id.template_message_bubble_linear_layout)
    LinearLayout llBubble;

    @BindView(R.id.template_message_text_text_view)
    TextView tvText;

    @BindView(R.id.template_message_date_text_view)
    protected TextView tvDate;

    protected Context context;

    /**
     * Available row width in pixels; the estimate must be strictly below it for the horizontal
     * layout.
     */
    private int maxWidth;

    public BaseMessengerTextViewHolder(final View itemView,
                                       final Context context,
                                       final int maxWidth) {
        super(itemView);

        this.context = context;
        this.maxWidth = maxWidth;

        tvText.setOnLongClickListener(v -> {
            // Forward the long click to the list item view (direct child of the RecyclerView)
            ViewParent vp = v.getParent();
            // If no RecyclerView is found up the chain, getParent eventually returns null, vp
            // becomes null and the click is dropped.
            while (!(vp.getParent() instanceof RecyclerView)) {
                vp = vp.getParent();
                if (vp == null) {
                    return false;
                }
            }
            ((View) vp).performLongClick();
            // Both paths return false, so the text view's listener reports the long click as not
            // handled.
            return false;
        });
    }

    @Override
    public final void bind(final Object chatItem) {
        final ChatItem item = (ChatItem) chatItem;

        final String time = ChatDateFormatter.formatDate(item.getDate2(), context);
        final String text = item.getText2();

        float contentWidth = 0f;

        // The text is measured as a single line and the date is added to it, as if both sat on one
        // row.
        contentWidth += tvText.getPaint().measureText(text);
        contentWidth += tvDate.getPaint().measureText(time);

        // Expects the bubble to sit inside a message container inside an outer container, all
        // LinearLayouts; any other nesting throws ClassCastException here.
        final LinearLayout llMessageContainer = (LinearLayout) llBubble.getParent();
        final LinearLayout viewContainer = (LinearLayout) llMessageContainer.getParent();

        contentWidth += viewContainer.getPaddingLeft();
        contentWidth += viewContainer.getPaddingRight();

        contentWidth += llMessageContainer.getPaddingLeft();
        contentWidth += llMessageContainer.getPaddingRight();

        LinearLayout.LayoutParams messageLP = (LinearLayout.LayoutParams) llMessageContainer.getLayoutParams();
        contentWidth += messageLP.leftMargin;
        contentWidth += messageLP.rightMargin;

        contentWidth += llBubble.getPaddingLeft();
        contentWidth += llBubble.getPaddingRight();

        LinearLayout.LayoutParams bubbleLP = (LinearLayout.LayoutParams) llBubble.getLayoutParams();
        contentWidth += bubbleLP.leftMargin;
        contentWidth += bubbleLP.rightMargin;

        contentWidth += tvText.getPaddingLeft();
        contentWidth += tvText.getPaddingRight();

        // On a reused holder this includes the left padding that an earlier bind set on tvDate
        // below.
        contentWidth += tvDate.getPaddingLeft();
        contentWidth += tvDate.getPaddingRight();

        contentWidth += tvDate.getCompoundDrawablePadding();

        final Drawable[] drawables = tvDate.getCompoundDrawables();
        // getCompoundDrawables returns left, top, right and bottom, so index 2 is the date's right
        // icon.
        final Drawable rightDrawable = drawables.length > 0 ? drawables[2] : null;

        // Only a BitmapDrawable, held directly or inside a WrappedDrawable, adds its bitmap width;
        // any other drawable type adds nothing.
        Bitmap bitmap = null;
        if (rightDrawable != null) {
            if (rightDrawable instanceof BitmapDrawable) {
                bitmap = ((BitmapDrawable) rightDrawable).getBitmap();
            } else if (rightDrawable instanceof WrappedDrawable && ((WrappedDrawable) rightDrawable).getWrappedDrawable() instanceof BitmapDrawable) {
                bitmap = ((BitmapDrawable) ((WrappedDrawable) rightDrawable).getWrappedDrawable()).getBitmap();
            }
        }

        if (bitmap != null) {
            contentWidth += bitmap.getWidth();
        }

        // Example: text 200 px, date 60, paddings and margins 80, avatar 40 gives 380, and 380 ×
        // 1.05 = 399. A maxWidth of 400 picks horizontal; a maxWidth of 399 picks vertical.
        contentWidth += getAvatarSize();

        // Add 5% on top of the measured width
        contentWidth *= 1.05f;

        // Text and date fit side by side within the max width
        if (maxWidth > contentWidth) {
            // Horizontal
            llBubble.setOrientation(LinearLayout.HORIZONTAL);

            // Side by side, so the margin_small dimension on the left keeps the date apart from
            // the text.
            tvDate.setPadding(
                    context.getResources().getDimensionPixelOffset(R.dimen.margin_small),
                    0,
                    0,
                    0
            );
        } else {
            // Vertical
            llBubble.setOrientation(LinearLayout.VERTICAL);

            // The date sits under the text here, so its padding is cleared.
            tvDate.setPadding(0, 0, 0, 0);
        }

        final String escapedText = item.getText2();
        tvText.setText(escapedText);
        tvDate.setText(time);

        bindMessage(item, member);
    }

    public abstract void bindMessage(final ChatItem item, final Member member);

    /**
     * Pixel width the subclass adds to the row estimate; it is read on every bind.
     */
    protected abstract int getAvatarSize();
}
