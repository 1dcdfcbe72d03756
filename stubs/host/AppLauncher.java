/*
 * Host stand-in: starts the app the way a phone's launcher does, under Robolectric, with the
 * backend stand-in running. Run by `mvn -q test-compile exec:exec@run-app` (JUnitCore): it waits
 * for the first screen to load, saves target/screenshot.png and prints the screen's visible texts.
 */
package host;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarivel.overseas.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        BackendServer.start();
        ShadowChoreographer.setPaused(true);
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // Unlike a phone's launcher, which hands the launch intent to the system, this builds the
        // activity directly through Robolectric, and setup() drives it through create, start and
        // resume on the test thread. With the choreographer paused, frames and posted work advance
        // only when the main looper is idled, as in the loop below.
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();

        long end = System.currentTimeMillis() + 30000;
        RecyclerView news = activity.findViewById(R.id.b_recycler);
        while (news.getAdapter() == null || news.getAdapter().getItemCount() == 0
                || activity.findViewById(R.id.rel1).getVisibility() != View.VISIBLE) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the first screen did not load");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));

        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("target/screenshot.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screenshot.png");
        printTexts(root);
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
