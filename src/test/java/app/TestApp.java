/*
 * The api.url system property doubles as a once-per-JVM guard, so every test class shares one
 * backend. idle sleeps in real time first, giving background threads such as network calls time to
 * finish, and then runs everything queued on Robolectric's main looper. views walks a view tree
 * depth-first, putting each parent before its children. pullToRefresh reaches SwipeRefreshLayout's
 * private listener by reflection and calls it directly.
 */
package app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import backend.Backend;

import com.sun.net.httpserver.HttpServer;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Starts the backend stand-in once per test run with the tests' data, and drives the main looper.
 */
public final class TestApp {
    public static void startBackend() throws Exception {
        // Only the first caller starts a server. Whichever code sets api.url first decides which
        // backend and data file every later test uses.
        if (System.getProperty("api.url") == null) {
            HttpServer server = Backend.start("src/test/resources/backend.json", 0);
            System.setProperty("api.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/AnimeRoomXGetter/API/");
        }
    }

    /** Runs the main looper until the condition holds, and checks that it still holds a moment later. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Checks up to 400 times, 25 ms apart, which is about ten seconds of waiting, and stops as
        // soon as the condition holds.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            idle(25);
        }
        // The final 300 ms pause catches a condition that held only briefly. The assertion fails
        // whether the condition never held or stopped holding.
        idle(300);
        assertTrue(condition.getAsBoolean());
    }

    public static void idle(long millis) throws InterruptedException {
        // Sleeping before idling matters: results posted from other threads only land on the
        // looper after they finish.
        Thread.sleep(millis);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static <T> List<T> views(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        // Pre-order results put the parent first and children in index order, so get(0) is the
        // outermost match.
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return found;
    }

    public static void pullToRefresh(View screen) throws Exception {
        // Throws if the screen has no SwipeRefreshLayout. Calling the listener directly starts the
        // reload without setting the layout's refreshing state.
        SwipeRefreshLayout layout = views(screen, SwipeRefreshLayout.class).get(0);
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }
}
