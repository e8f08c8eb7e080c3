package unnamed;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.RemoteViews;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.NotificationTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fennetec.tracker.R;

/**
 * Loads member avatars (Glide) into image views, the call notification and map pins. A missing or
 * failing avatar shows the gray placeholder. The calls that get no view or context use the
 * application context given to init.
 */
public final class AvatarLoader {
    public static final AvatarLoader INSTANCE = new AvatarLoader();
    public static final AvatarLoader instance = INSTANCE;

    private static final RequestOptions OPTIONS = new RequestOptions()
            .placeholder(R.mipmap.avatar_gray).error(R.mipmap.avatar_gray).fallback(R.mipmap.avatar_gray)
            .dontAnimate();

    private Context context;

    private AvatarLoader() {
    }

    public final AvatarLoader init(Context context) {
        this.context = context.getApplicationContext();
        return this;
    }

    public static void load(String url, ImageView imageView) {
        Glide.with(imageView).load(url).apply(OPTIONS).into(imageView);
    }

    public static void load(Uri uri, ImageView imageView) {
        Glide.with(imageView).load(uri).apply(OPTIONS).into(imageView);
    }

    public static void loadAvatar(String url, ImageView imageView) {
        load(url, imageView);
    }

    public final void loadFromUri(String uri, ImageView imageView) {
        load(Uri.parse(uri), imageView);
    }

    /**
     * The call notification (id 7900) shows the avatar once it is loaded.
     */
    public final void loadInto(Context context, String url, RemoteViews remoteViews, Notification notification) {
        Glide.with(context.getApplicationContext()).asBitmap().load(url).apply(OPTIONS)
                .into(new NotificationTarget(context, R.id.push_call_avatar_image_view, remoteViews, notification, 7900));
    }

    public final Bitmap getDefaultAvatar() {
        return BitmapFactory.decodeResource(context.getResources(), R.mipmap.avatar_gray);
    }

    /**
     * Blocks until the avatar is loaded, so it must not run on the main thread; the placeholder is
     * returned when it fails.
     */
    public final Bitmap loadAvatar(String url) {
        try {
            return Glide.with(context).asBitmap().load(url).submit().get();
        } catch (Exception e) {
            return getDefaultAvatar();
        }
    }

    /**
     * Hears when an avatar bitmap is ready, or that it could not be loaded.
     */
    public abstract static class Callback {
        public abstract void onBitmapLoaded(Bitmap bitmap);

        public abstract void onBitmapFailed();

        public static void load(String url, final Callback callback) {
            Glide.with(INSTANCE.context).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                    callback.onBitmapLoaded(bitmap);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    callback.onBitmapFailed();
                }
            });
        }
    }
}
