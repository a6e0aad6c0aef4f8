// Plain stand-in for the phone: runs the game under Robolectric and shows its screen as text.
package phone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.neo.lines.GameActivity;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.List;
import java.util.function.Predicate;

import org.andengine.c.b.e;
import org.andengine.c.c_2;
import org.andengine.c.d.a_2;
import org.andengine.c.e.b_2;
import org.andengine.opengl.view.RenderSurfaceView;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Reads "tap X Y", "back", "wait S" and "quit" from standard input; after each line it lets a
 * second pass and prints the screen, then what the phone showed or logged since the last print.
 * Once the game has closed, it reads nothing more.
 */
@RunWith(RobolectricTestRunner.class)
public class Phone {

    private static int logsShown;
    private static int toastsShown;

    public static void main(String[] args) {
        Result result = new JUnitCore().run(Phone.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void play() throws Exception {
        Activity activity = start().get();
        System.out.print(screen(activity));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null && !line.trim().equals("quit"); line = in.readLine()) {
            String[] words = line.trim().split("\\s+");
            if (words[0].equals("tap") && words.length == 3) {
                tap(activity, Float.parseFloat(words[1]), Float.parseFloat(words[2]));
            } else if (words[0].equals("back")) {
                back(activity);
            } else if (words[0].equals("wait") && words.length == 2) {
                pass(Float.parseFloat(words[1]));
            } else {
                System.out.println("commands: tap X Y (on the 480 x 800 screen), back, wait SECONDS, quit");
                continue;
            }
            pass(1);
            System.out.print(screen(activity));
            if (activity.isFinishing()) {
                return;
            }
        }
    }

    /** Launches the game as the launcher does and lets the splash pass. */
    public static ActivityController<GameActivity> start() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        logsShown = 0;
        toastsShown = 0;
        ActivityController<GameActivity> game = Robolectric.buildActivity(GameActivity.class, launch).setup();
        pass(1.5f);
        return game;
    }

    /** Lets the phone's time pass, running what falls due on the main thread. */
    public static void pass(float seconds) {
        // Time on the phone moves only here: Robolectric's paused main looper runs nothing that is
        // queued until idleFor moves its clock on, unlike a real phone, whose clock runs by
        // itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
    }

    /** A down and an up at camera coordinates, sent through the activity's window. */
    public static void tap(Activity activity, float x, float y) {
        // The up comes right after the down with no time passing between them, so every tap is a
        // press of zero length, unlike a real finger.
        touch(activity, MotionEvent.ACTION_DOWN, x, y);
        touch(activity, MotionEvent.ACTION_UP, x, y);
    }

    /** One touch event at camera coordinates, scaled to the game's view. */
    public static void touch(Activity activity, int action, float x, float y) {
        View view = find(activity.getWindow().getDecorView(), found -> found instanceof RenderSurfaceView);
        int[] origin = new int[2];
        view.getLocationInWindow(origin);
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both the same instant and the pointer count is one, so each
        // event stands alone with no gesture history.
        MotionEvent event = MotionEvent.obtain(now, now, action, origin[0] + x * view.getWidth() / 480f,
                origin[1] + y * view.getHeight() / 800f, 0);
        activity.dispatchTouchEvent(event);
        event.recycle();
    }

    public static void back(Activity activity) {
        // These key events carry zero timestamps and no repeat count, unlike the ones the system
        // builds from a real key press.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    private static View find(View view, Predicate<View> wanted) {
        if (wanted.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), wanted);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown scene, one entity a line in drawing order, then the news since the last print. */
    public static String screen(Activity activity) {
        StringBuilder out = new StringBuilder("---- screen ----\n");
        e scene = ((GameActivity) activity).getEngine().getScene();
        if (scene.getBackground() != null) {
            out.append("background ").append(describe(scene.getBackground().getSprite())).append('\n');
        }
        for (c_2 child : scene.getChildren()) {
            appendTree(out, child, "");
        }
        View banner = find(activity.getWindow().getDecorView(), view -> view instanceof TextView);
        if (banner != null && banner.isShown()) {
            out.append("ad banner: ").append(((TextView) banner).getText()).append('\n');
        }
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        for (; logsShown < logs.size(); logsShown++) {
            ShadowLog.LogItem item = logs.get(logsShown);
            if (item.tag.equals("ButtonClickTracker") || item.tag.equals("Engine")) {
                out.append("log ").append(item.tag).append(": ").append(item.msg).append('\n');
            }
        }
        if (ShadowToast.shownToastCount() > toastsShown) {
            toastsShown = ShadowToast.shownToastCount();
            out.append("toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        for (Intent started = shadowOf(activity).getNextStartedActivity(); started != null;
                started = shadowOf(activity).getNextStartedActivity()) {
            out.append("started: ").append(started.getAction()).append(' ').append(started.getData()).append('\n');
        }
        if (activity.isFinishing()) {
            out.append("the game has closed\n");
        }
        return out.toString();
    }

    private static void appendTree(StringBuilder out, c_2 entity, String indent) {
        out.append(indent).append(describe(entity)).append('\n');
        for (c_2 child : entity.getChildren()) {
            appendTree(out, child, indent + "  ");
        }
    }

    private static String describe(c_2 entity) {
        String where = " at " + Math.round(entity.getX()) + "," + Math.round(entity.getY());
        if (entity instanceof b_2 text) {
            return "text \"" + text.getText() + "\"" + where;
        }
        org.andengine.c.d.e sprite = (org.andengine.c.d.e) entity;
        String line = "sprite " + sprite.getRegion().getName() + where + " " + Math.round(sprite.q()) + "x"
                + Math.round(sprite.r());
        if (entity instanceof a_2 tiled) {
            line += " tile " + tiled.getTile();
        }
        return entity.getScale() != 1 ? line + " scale " + entity.getScale() : line;
    }
}
