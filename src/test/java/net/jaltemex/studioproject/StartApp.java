package net.jaltemex.studioproject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import net.jaltemex.studioproject.ui.GateActivity;

/**
 * Starts the app in its host, on a phone-sized screen: the stand-in server, then the launcher
 * activity, and prints what each screen shows. The property studio.steps holds what a person
 * does, separated by ";" (the README lists the steps).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartApp {

    @Test
    public void start() {
        Host host = new Host();
        try {
            host.launch(GateActivity.class, null);
            show(host, "start");
            for (String step : System.getProperty("studio.steps", "").split(";")) {
                step = step.trim();
                if (step.isEmpty()) continue;
                String[] word = step.split(" ", 2);
                String rest = word.length > 1 ? word[1].trim() : "";
                try {
                    switch (word[0]) {
                        case "type":
                            host.type(rest.split("=", 2)[0].trim(), rest.split("=", 2)[1].trim());
                            break;
                        case "click":
                            host.click(rest);
                            break;
                        case "hold":
                            host.hold(rest);
                            break;
                        case "menu":
                            host.menu(rest);
                            break;
                        case "date":
                            host.date(rest);
                            break;
                        case "wheel":
                            host.wheel(rest);
                            break;
                        case "scroll":
                            host.scroll();
                            break;
                        case "pull":
                            host.pull();
                            break;
                        case "scan":
                            host.scan(rest);
                            break;
                        case "push":
                            host.push(rest.split("=", 2)[0].trim(), rest.split("=", 2)[1].trim());
                            break;
                        case "back":
                            host.back();
                            break;
                        default:
                            throw new IllegalArgumentException("no such step");
                    }
                } catch (IllegalArgumentException e) {
                    System.out.println("== " + step + ": " + e.getMessage());
                    continue;
                }
                if (!show(host, step)) break;
            }
        } finally {
            host.stop();
        }
    }

    /**
     * False once the app has closed. After a back, only until the replies have come, so that a
     * second back is as quick as a person's (the main screen closes the app on two within 2 s).
     */
    private static boolean show(Host host, String step) {
        if (step.equals("back")) host.settle(); else host.run(3000);
        if (host.current.isFinishing()) {
            System.out.println("== " + step + " -> the app has closed");
            return false;
        }
        System.out.println("== " + step + " -> " + host.current.getClass().getSimpleName());
        for (String text : host.texts()) System.out.println("   " + text);
        // Each toast and other app is told of once.
        ShadowToast.reset();
        host.outside = null;
        return true;
    }
}
