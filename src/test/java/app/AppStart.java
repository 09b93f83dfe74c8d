/*
 * The backend is started before the activity, and api.url is set before the activity is built, so
 * the address is in place when the first screen starts loading. Output is produced in a fixed
 * order: wait for data, print the visible texts, then draw the decor view into a bitmap.
 */
package app;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;

import com.app.surod.pom.tokuw.R;
import com.app.surod.pom.tokuw.activities.MainActivity;
import com.sun.net.httpserver.HttpServer;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start under Robolectric: starts the backend stand-in with stubs/data.json on a free port,
 * runs MainActivity against it, prints what its screen shows and saves a screenshot to
 * target/screenshot.png. Run with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AppStart {
    @Test
    public void start() throws Exception {
        // Port 0 makes the operating system choose a free port, which is then read back from the
        // server's address.
        HttpServer server = Backend.start("stubs/data.json", 0);
        System.setProperty("api.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/AnimeRoomXGetter/API/");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Waits until the first list on the screen has rows. The extra two seconds give slower
        // work, such as pictures, time to arrive before the screen is read.
        TestApp.waitUntil(() -> list.getAdapter().getItemCount() > 0);
        TestApp.idle(2000);
        View screen = activity.getWindow().getDecorView();
        System.out.println("Screen of " + activity.getTitle() + ":");
        for (TextView text : TestApp.views(screen, TextView.class)) {
            // Only texts the user could see are printed: views that are shown and whose text is
            // not empty.
            if (text.isShown() && text.length() > 0) {
                System.out.println("  " + text.getText());
            }
        }
        // The bitmap is as large as the decor view. Drawing real pixels depends on the NATIVE
        // graphics mode set on the class.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            // PNG is lossless, so the quality value 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot saved to target/screenshot.png");
        // Stops the server at once, without waiting for exchanges still in progress.
        server.stop(0);
    }
}
