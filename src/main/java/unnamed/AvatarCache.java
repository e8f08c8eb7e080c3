package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.SparseArray;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fennetec.tracker.R;

import java.util.HashMap;
import java.util.Map;

/**
 * The chat's avatars for the map pins of check-in and help-alert messages: each sender's avatar
 * address, and the round avatar bitmaps loaded so far.
 */
public final class AvatarCache {
    private final Context context;
    private final SparseArray<String> avatarUrls = new SparseArray<>();
    private final Map<String, Bitmap> bitmaps = new HashMap<>();
    private final int size;

    public AvatarCache(Context context) {
        this.context = context.getApplicationContext();
        this.size = context.getResources().getDimensionPixelSize(R.dimen.ava_size);
    }

    public final void put(int senderId, String avatarUrl) {
        avatarUrls.put(senderId, avatarUrl);
    }

    /**
     * The sender's avatar when it is loaded, else the gray placeholder; the avatar is then loaded
     * and handed to the callback.
     */
    public final Bitmap getMarkerBitmap(String avatarUrl, String note, int senderId, final MarkerAvatarCallback callback) {
        final String url = TextUtils.isEmpty(avatarUrl) ? avatarUrls.get(senderId) : avatarUrl;
        Bitmap bitmap = url == null ? null : bitmaps.get(url);
        if (bitmap != null) {
            return bitmap;
        }
        if (!TextUtils.isEmpty(url)) {
            Glide.with(context).asBitmap().load(url).apply(new RequestOptions().circleCrop())
                    .into(new SimpleTarget<Bitmap>(size, size) {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            bitmaps.put(url, resource);
                            callback.onAvatarLoaded(resource);
                        }
                    });
        }
        Bitmap placeholder = BitmapFactory.decodeResource(context.getResources(), R.mipmap.avatar_gray);
        return Bitmap.createScaledBitmap(placeholder, size, size, true);
    }
}
