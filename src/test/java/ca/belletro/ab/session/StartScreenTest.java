/*
 * Checks that the launch intent the package manager builds for this app targets
 * LandingPageActivity, and that the activity started with it shows the username, password, sign-in
 * and not-registered views. MemberServicesServer runs on port 8765 once for the whole class.
 * Native graphics mode lets drawing the view tree into a bitmap produce real pixels. The optional
 * print step walks the shown views for their texts and writes a PNG.
 */
package ca.belletro.ab.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import ca.belletro.ab.R;
import ca.belletro.ab.session.views.activities.LandingPageActivity;
import memberservices.MemberServicesServer;

/**
 * The start: the manifest's launcher, started as the host starts it, against the member-services
 * stand-in. With -Dstart.print=true (build/start) it prints the screen's texts and saves a screenshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreenTest {

    @BeforeClass
    public static void startServer() throws Exception {
        MemberServicesServer.start(8765);
    }

    @AfterClass
    public static void stopServer() {
        MemberServicesServer.stop();
    }

    @Test
    public void launcherShowsTheSignInForm() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(LandingPageActivity.class.getName(), launch.getComponent().getClassName());

        // setup() takes the activity through create, start, resume and visible, and idleMainLooper
        // then runs the posted work so the views reach their shown state.
        Activity activity = Robolectric.buildActivity(LandingPageActivity.class, launch).setup().get();
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();

        assertTrue(root.findViewById(R.id.internalusername_edit_text).isShown());
        assertTrue(root.findViewById(R.id.internalpassword_edit_text).isShown());
        assertTrue(root.findViewById(R.id.btn_sign_in).isShown());
        assertTrue(root.findViewById(R.id.not_registered_text).isShown());

        // Boolean.getBoolean reads a system property, so the print step runs only when start.print
        // is set to true.
        if (Boolean.getBoolean("start.print")) {
            List<String> texts = new ArrayList<>();
            collectTexts(root, texts);
            System.out.println("== " + activity.getClass().getSimpleName() + " ==");
            texts.forEach(System.out::println);
            // The bitmap takes the decor view's laid-out size; a width or height of zero would
            // make createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The path is relative to the working directory, and FileOutputStream throws if the
            // target directory does not exist.
            File file = new File("target/start-screen.png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + file.getAbsolutePath());
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        // A hidden view is skipped together with all its children.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty TextView falls back to its hint, so empty input fields list their hint
            // text.
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                texts.add(shown.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
