package com.fennetec.tracker;

import static org.robolectric.annotation.GraphicsMode.Mode.NATIVE;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the program (README, "Start"): `mvn -q test -Dtest=Start [-Dstart.user=EMAIL]`. The
 * backend stand-in runs on localhost, the app is pointed at it through its dev server setting and
 * started from the manifest's launcher. With start.user, an earlier launch first signs that user
 * up through the login screens and the app is started again on the stored session. The screen
 * reached is left in target/start/ (screen.png, screen.txt) and its texts printed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {
    @Test
    public void start() throws Exception {
        AppHarness host = new AppHarness();
        String user = System.getProperty("start.user", "");
        if (!user.isEmpty()) {
            host.signUpThroughApp(user, user.substring(0, user.indexOf('@')), AppHarness.PASSWORD);
        }
        Activity screen = host.launch();
        long settled = System.currentTimeMillis() + 2000;
        AppHarness.await(() -> System.currentTimeMillis() > settled);
        View decor = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        // A dialog in front (the intro for a new account) is drawn over the dimmed screen.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View window = dialog.getWindow().getDecorView();
            canvas.drawColor(0x99000000);
            canvas.translate((bitmap.getWidth() - window.getWidth()) / 2f, (bitmap.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        File dir = new File("target/start");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        String texts = screen.getClass().getSimpleName() + "\n" + host.texts();
        Files.write(new File(dir, "screen.txt").toPath(), texts.getBytes(StandardCharsets.UTF_8));
        System.out.print(texts);
        host.stop();
    }
}
