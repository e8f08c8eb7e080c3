package unnamed;

import android.view.View;

/**
 * A chat row with the sender's avatar. The adapter sets the sender and whether the sender's name
 * is shown (group chats) before each bind.
 */
public abstract class MessengerAvatarViewHolder extends BaseViewHolder {
    public boolean showSenderName;
    public Member member;

    public MessengerAvatarViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Every bind sets all the row's texts, so nothing is emptied in between.
     */
    @Override
    public void clear() {
    }
}
