package net.jaltemex.studioproject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import net.jaltemex.studioproject.ui.GateActivity;

/**
 * Starts the app in its host: the stand-in server, then the launcher activity, and prints what
 * each screen shows. The property studio.steps holds what a person does, separated by ";":
 * "type LABEL=TEXT", "click LABEL" (a label is a view's text, hint or id name) or "back".
 */
@RunWith(RobolectricTestRunner.class)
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
                if (step.startsWith("type ")) {
                    String[] field = step.substring(5).split("=", 2);
                    host.type(field[0].trim(), field[1].trim());
                } else if (step.startsWith("click ")) {
                    host.click(step.substring(6).trim());
                } else if (step.equals("back")) {
                    host.current.onBackPressed();
                }
                show(host, step);
            }
        } finally {
            host.stop();
        }
    }

    private static void show(Host host, String step) {
        host.run(3000);
        System.out.println("== " + step + " -> " + host.current.getClass().getSimpleName());
        for (String text : host.texts()) System.out.println("   " + text);
    }
}
