package net.jaltemex.studioproject.config;

/**
 * App constants.
 */
public interface Config {
    /**
     * The preference key under which the welcome screen stores the version it was shown for, and
     * that version: a launch whose stored value differs shows the welcome screen.
     */
    String[] VERSION_PAIR = {"WELCOME_VERSION", "1.0"};
}
