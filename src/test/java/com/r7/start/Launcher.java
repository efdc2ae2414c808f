package com.r7.start;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import app.ComposeTreeKt;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.shadows.ShadowLooper;

/**
 * The program's start under Robolectric (its host here): starts the local stand-in server of
 * stubs/, creates the manifest's Application,
 * starts an activity (the manifest's launcher, or the one named on the command line, with its
 * extras and tab), runs the main looper, prints the screen's visible text and writes a PNG
 * screenshot to target/screen.png.
 *
 * <p>Arguments: {@code [activity class] [key=value | key:int=1 | key:long=1 | key:bool=true ...]
 * [tab=<menu item id name>] [dest=<nav destination id name>]}.
 */
public final class Launcher {
    /** The arguments, handed to the sandbox (which loads this class again) as a system property. */
    static String[] args() {
        String joined = System.getProperty("launcher.args", "");
        return joined.isEmpty() ? new String[0] : joined.split("\u0001");
    }

    public static void main(String[] argv) {
        System.setProperty("launcher.args", String.join("\u0001", argv));
        Result result = new JUnitCore().run(Request.method(Run.class, "start"));
        for (Failure f : result.getFailures()) {
            System.out.println("start failed: " + f.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * Robolectric as the host that Android is: it creates the manifest's content providers (among them
     * androidx.startup's InitializationProvider, which initializes WorkManager) before
     * Application.onCreate, as a device's process start does. The local server of stubs/ starts
     * first, in the sandbox's classes (the state the app and the test see), since the Application's
     * start already talks to it.
     */
    public static final class Host extends RobolectricTestRunner {
        public Host(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
            Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
            environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
            sandbox.bootstrappedClass(stubs.LocalServer.class).getMethod("start").invoke(null);
            super.beforeTest(sandbox, method, bootstrappedMethod);
        }
    }

    /** Runs inside Robolectric's sandbox. */
    @RunWith(Host.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public static class Run {
        @Test
        public void start() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            System.out.println("started application " + app.getClass().getName());
            String activity = null;
            String tab = null;
            String dest = null;
            Intent intent = new Intent(Intent.ACTION_MAIN);
            for (String a : args()) {
                int eq = a.indexOf('=');
                if (eq < 0) {
                    activity = a;
                    continue;
                }
                String key = a.substring(0, eq);
                String value = a.substring(eq + 1);
                if (key.equals("tab")) {
                    tab = value;
                } else if (key.equals("dest")) {
                    dest = value;
                } else if (key.endsWith(":int")) {
                    intent.putExtra(key.substring(0, key.length() - 4), Integer.parseInt(value));
                } else if (key.endsWith(":long")) {
                    intent.putExtra(key.substring(0, key.length() - 5), Long.parseLong(value));
                } else if (key.endsWith(":bool")) {
                    intent.putExtra(key.substring(0, key.length() - 5), Boolean.parseBoolean(value));
                } else {
                    intent.putExtra(key, value);
                }
            }
            if (activity == null) {
                Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
                List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
                if (found.isEmpty()) {
                    System.out.println("no launcher activity is in the build yet: the application alone was started");
                    return;
                }
                activity = found.get(0).activityInfo.name;
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
            }
            intent.setComponent(new ComponentName(app, activity));
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(activity);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            Activity shown = controller.get();
            for (int i = 0; i < 20; i++) { // a second for what the screen loads in the background (content, pictures)
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
            }
            if (tab != null) {
                BottomNavigationView bar = find(shown.getWindow().getDecorView(), BottomNavigationView.class);
                bar.setSelectedItemId(app.getResources().getIdentifier(tab, "id", app.getPackageName()));
                View window = shown.getWindow().getDecorView();
                // frames only as the clock moves: a tab's endless animations (the games' live chip) would
                // otherwise keep the looper busy
                org.robolectric.shadows.ShadowChoreographer.setPaused(true);
                for (int i = 0; i < 20; i++) { // a second for what the tab loads; Compose lays out as the window draws
                    ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
                    ComposeTreeKt.drawWindow(window);
                    Thread.sleep(50);
                }
            }
            if (dest != null && shown instanceof androidx.fragment.app.FragmentActivity) {
                for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) shown).getSupportFragmentManager().getFragments()) {
                    if (f instanceof androidx.navigation.fragment.NavHostFragment) {
                        ((androidx.navigation.fragment.NavHostFragment) f).getNavController()
                                .navigate(app.getResources().getIdentifier(dest, "id", app.getPackageName()));
                        for (int i = 0; i < 20; i++) { // a second for what the destination loads
                            ShadowLooper.idleMainLooper();
                            Thread.sleep(50);
                        }
                        break;
                    }
                }
            }
            System.out.println("started activity " + activity + (tab == null ? "" : " on tab " + tab) + (dest == null ? "" : " at " + dest));
            Intent next = Shadows.shadowOf(shown).getNextStartedActivity();
            if (next != null) {
                System.out.println("it started " + next + " " + (next.getExtras() == null ? "" : next.getExtras()));
            }
            View root = shown.getWindow().getDecorView();
            List<String> texts = new ArrayList<>();
            collect(root, texts);
            System.out.println("screen text:");
            for (String t : texts) {
                System.out.println("  " + t);
            }
            Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bmp));
            File file = new File("target", "screen.png");
            try (OutputStream out = new FileOutputStream(file)) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + file.getAbsolutePath());
            List<String> works = uniqueWorks(app);
            for (int i = 0; i < 100 && works.isEmpty(); i++) { // up to 5 s for the App's start to schedule its work
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
                works = uniqueWorks(app);
            }
            System.out.println("unique works enqueued: " + works);
        }
    }

    /** The names of the unique works in WorkManager's database (read off the main thread, as Room wants). */
    public static List<String> uniqueWorks(Application app) throws Exception {
        WorkDatabase db = WorkManagerImpl.getInstance(app).getWorkDatabase();
        ExecutorService reader = Executors.newSingleThreadExecutor();
        try {
            return reader.submit(() -> {
                List<String> names = new ArrayList<>();
                for (String id : db.workSpecDao().getAllWorkSpecIds()) {
                    names.addAll(db.workNameDao().getNamesForWorkSpecId(id));
                }
                return names;
            }).get();
        } finally {
            reader.shutdown();
        }
    }

    static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                T found = find(g.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The visible text of a view tree: TextViews and Compose semantics text. */
    public static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewRootForTest) {
            semantics(((ViewRootForTest) v).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    static void semantics(SemanticsNode n, List<String> out) {
        List<AnnotatedString> text = n.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null) {
            for (AnnotatedString s : text) {
                out.add(s.getText());
            }
        }
        for (SemanticsNode c : n.getChildren()) {
            semantics(c, out);
        }
    }
}
