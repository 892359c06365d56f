/*
 * Drives the provider from a script without Unity: the manifest's launcher activity is built under
 * Robolectric, then each line is matched by name to a public provider method, its words are
 * converted to the parameter types, and the result and any started activities are printed.
 */
package com.daltetia.provider;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.daltetia.provider.basegravity.TangYingServiceProvider;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: plays Unity's part. Android starts the manifest's application and launcher activity,
 * then each line of the file named by -Dcalls, "Method arg1 arg2 ...", is called on
 * TangYingServiceProvider.GetInstance() as Unity's AndroidJavaObject.Call does. The last argument
 * takes the rest of the line.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityExample {

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Null when the manifest declares no launcher activity, which makes the next line throw.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs onCreate and onResume, so the provider is set up before the first scripted
        // call.
        Robolectric.buildActivity(launcher, launch).setup();
        printStarted(app);

        TangYingServiceProvider provider = TangYingServiceProvider.GetInstance();
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
            if (line.isBlank()) {
                continue;
            }
            String[] call = line.trim().split("\\s+", 2);
            Method method = null;
            // Matching is by name alone; an unknown name leaves method null, and the run stops at
            // getParameterTypes.
            for (Method m : TangYingServiceProvider.class.getMethods()) {
                if (m.getName().equals(call[0])) {
                    method = m;
                }
            }
            Class<?>[] types = method.getParameterTypes();
            String rest = call.length > 1 ? call[1] : "";
            // The limit lets the last parameter keep its spaces: "TrackEvent level {"level": 3}"
            // yields "level" and the JSON intact. With no words, a single parameter gets "", while
            // too few words for several parameters fail at texts[i].
            String[] texts = types.length == 0 ? new String[0] : rest.split("\\s+", types.length);
            Object[] args = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                // Only int and boolean are converted; Boolean.valueOf reads anything but a
                // case-insensitive "true" as false, and non-digits make Integer.valueOf throw.
                args[i] = types[i] == int.class ? Integer.valueOf(texts[i])
                        : types[i] == boolean.class ? Boolean.valueOf(texts[i]) : texts[i];
            }
            System.out.println("Unity calls " + line.trim());
            Object result = method.invoke(provider, args);
            if (method.getReturnType() != void.class) {
                System.out.println("  returns " + result);
            }
            printStarted(app);
        }
    }

    /** Prints each activity started since the last call: its component, data URI or action. */
    private static void printStarted(Application app) {
        // Each getNextStartedActivity call takes one recorded start off the list, so every
        // activity is printed once.
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            System.out.println("  started " + (started.getComponent() != null
                    ? started.getComponent().getClassName()
                    : started.getData() != null ? started.getData() : started.getAction()));
        }
    }
}
