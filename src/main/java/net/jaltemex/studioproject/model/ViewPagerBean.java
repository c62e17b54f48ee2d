package net.jaltemex.studioproject.model;

/**
 * One page of the scene picture viewer, built on the client: the scene's name (title) and text,
 * the picture url, and the picture's 1-based position within its scene and the scene's picture
 * count, both as text, e.g. "2" and "3" shown as "(2/3)".
 */
public class ViewPagerBean {
    private String title;
    private String text;
    private String url;
    private String position;
    private String count;

    public ViewPagerBean(String title, String text, String url, String position, String count) {
        this.title = title;
        this.text = text;
        this.url = url;
        this.position = position;
        this.count = count;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }

    public String getPosition() {
        return position;
    }

    public String getCount() {
        return count;
    }
}
