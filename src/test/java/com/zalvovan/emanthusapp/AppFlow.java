package com.zalvovan.emanthusapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import com.zalvovan.emanthusapp.fragment.LoginFragment;
import com.zalvovan.emanthusapp.utils.Const;
import com.zalvovan.emanthusapp.utils.PreferenceHelper;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Drives the app as Android would under Robolectric: launches activities, follows the intents they
 * start, runs the main looper while Volley talks to the backend stand-in, and reads what is on screen.
 */
public final class AppFlow {

    private AppFlow() {
    }

    /** Starts the backend stand-in with empty state (the catalogue stays). */
    public static BackendServer backend() {
        // Both are reset before any activity launches, so nothing an earlier test in this JVM left
        // behind reaches this one.
        freshPreferences();
        freshEventBus();
        BackendServer server = BackendServer.start();
        // Clears what earlier tests stored; the catalogue is kept.
        server.reset();
        return server;
    }

    /** PreferenceHelper keeps its instance across tests in one JVM: point it at this test's application. */
    private static void freshPreferences() {
        try {
            // Relies on the private static field name in PreferenceHelper; renaming it makes every
            // test fail here.
            java.lang.reflect.Field instance = PreferenceHelper.class.getDeclaredField("preferenceHelper");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Bound to the current Robolectric application, which is a new one for each test.
        PreferenceHelper.initPreferenceHelper(org.robolectric.RuntimeEnvironment.getApplication());
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        // Runs what setup posted to the main looper, so the activity is settled when returned.
        idle();
        return controller.get();
    }

    public static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(org.robolectric.RuntimeEnvironment.getApplication(), type));
    }

    /** Calls the backend stand-in directly (as another client would) and returns its JSON reply. */
    public static JSONObject post(String path, String... fields) {
        try {
            StringBuilder body = new StringBuilder();
            // Fields come as name, value pairs; a trailing name without a value is dropped.
            // Example: ("a", "1", "b", "x y") gives a=1&b=x+y.
            for (int i = 0; i + 1 < fields.length; i += 2) {
                body.append(body.length() == 0 ? "" : "&").append(URLEncoder.encode(fields[i], "UTF-8"))
                        .append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(Const.ServiceType.BASE_URL + path).openConnection();
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            connection.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
            // Status 400 and above is read from the error stream, so refusals still come back as
            // JSON instead of throwing.
            InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            // Any network or JSON failure fails the calling test at once.
            throw new IllegalStateException(e);
        }
    }

    /** Registers a user on the stand-in and stores the session through the sign-in screens' own saveUser; returns the user. */
    public static JSONObject signIn(String name, String email) {
        JSONObject user = post("register", "name", name, "email", email, "dob", "1990-01-01", "phone", "5550100",
                "password", "secret1").optJSONObject("data");
        // Goes through the app's own saveUser, so the session is stored exactly as a real sign-in
        // stores it.
        LoginFragment.saveUser(user, false);
        return user;
    }

    /** Launches the activity that `from` started last, as Android would; null when it started none. */
    public static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // An implicit intent names no class to launch, so it counts as none.
        if (next == null || next.getComponent() == null) {
            return null;
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            // Launched with the started intent itself, so its extras reach the activity.
            return launch(type, next);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs what is due on the main looper. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the given time pass on the main looper (delayed posts run). */
    public static void pass(long millis) {
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** Runs the main looper until the condition holds (network replies arrive from Volley's threads). */
    public static void waitUntil(BooleanSupplier condition) {
        // The deadline is real time, since replies arrive on real threads, not on the paused
        // looper clock.
        long end = System.nanoTime() + Duration.ofSeconds(15).toNanos();
        while (true) {
            // The looper runs before each check, so callbacks Volley posted are handled first.
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.nanoTime() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                // A short real sleep gives the network threads time between checks.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                // Returns on interrupt without the condition holding; the caller's next assertion
                // decides.
                return;
            }
        }
    }

    /** The first visible view under root whose text is the given text; fails when there is none. */
    public static View withText(View root, String text) {
        View found = find(root, text);
        if (found == null) {
            throw new AssertionError("no view with text " + text + " in:\n" + texts(root));
        }
        return found;
    }

    private static View find(View view, String text) {
        // An invisible or gone view is skipped with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares styled text by its characters.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of the visible text views under root, one a line. */
    public static String texts(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Empty texts add no line.
            if (text != null && text.length() > 0) {
                out.append(text).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Taps the list row holding the view as a finger would, for lists that read touches. */
    public static void tap(View view) {
        press(view, 0);
    }

    /**
     * Touches the list row holding the view for holdMillis at its centre, as a finger would: a short
     * hold is a tap, a long one (over a second) a long press. Row touch listeners see the whole gesture.
     */
    public static void press(View view, long holdMillis) {
        View row = view;
        // The view must sit inside a RecyclerView; the loop has no other stop.
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        View list = (View) row.getParent();
        // Row left and top are relative to the list, so this is the row centre in list
        // coordinates. Example: left 0, width 1080, top 200, height 100 gives (540, 250).
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long down = android.os.SystemClock.uptimeMillis();
        // Events go to the list, not the row, so the list's item touch listeners see the gesture.
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // The hold passes on the looper clock, so callbacks the gesture detector posts for a long
        // press run before the up.
        pass(holdMillis);
        // The up keeps the down time, so the gesture reads as one press lasting holdMillis.
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(),
                android.view.MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** A Carpet Cleaning job of the user that provider p1 took at 40.00, started and moved to the status (3..6). */
    public static String startedJob(JSONObject user, int status) {
        String requestId = post("create_request", "id", user.optString("user_id"), "token", user.optString("token"),
                "sub_category_id", "102", "description", "Clean the lounge rug", "date", "2030-01-01", "time", "10:00",
                "address", "Maseru", "answers", "{\"1021\":\"10212\",\"1022\":\"20\"}").optString("request_id");
        BackendServer server = BackendServer.get();
        server.providerBid(requestId, "p1", "40");
        server.confirm(requestId, "p1");
        server.startJob(requestId);
        // status is passed on unchecked.
        server.setStatus(requestId, status);
        return requestId;
    }

    /** From the start (splash, onboarding, skip) to the sign-in choice; returns the onboarding screen showing it. */
    public static Activity startUp() {
        Activity splash = launch(com.zalvovan.emanthusapp.activity.SplashActivity.class);
        // Long enough for the splash screen's delayed start of the next screen to run.
        pass(8500);
        Activity onboarding = follow(splash);
        withText(onboarding.getWindow().getDecorView(), "Skip").performClick();
        idle();
        return onboarding;
    }

    /** EventBus keeps its default instance across tests in one JVM: drop the subscribers earlier tests left. */
    private static void freshEventBus() {
        try {
            // Relies on EventBus's private static field name; clearing it makes getDefault() build
            // a new bus.
            java.lang.reflect.Field instance = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
    /** A finger's tap (down, then up) at x, y in the view's own coordinates. */
    public static void touch(View view, float x, float y) {
        // Unlike press, the events go to the given view itself and need no list above it.
        long now = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 10 ms after the down, well inside a tap.
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 10, android.view.MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }
}
