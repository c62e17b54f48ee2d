/*
 * Carries a notification's title and content, optionally with a uuid and a type, and implements
 * Serializable so instances can go through Java object serialization whole.
 */
package net.jaltemex.studioproject.model;

import java.io.Serializable;

public class Notify implements Serializable {
    String title;
    String content;

    String uuid;
    String type;

    /**
     * This form leaves uuid and type null, so getUuid and getType return null for such
     * notifications.
     */
    public Notify(String title, String content) {
        this.title = title;
        this.content = content;
    }

    /**
     * Content comes last here, after uuid and type, while the two-argument form takes it second.
     */
    public Notify(String title, String uuid, String type, String content) {
        this.title = title;
        this.uuid = uuid;
        this.type = type;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getUuid() {
        return uuid;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }
}
