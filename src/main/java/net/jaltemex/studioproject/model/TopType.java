/*
 * Holds one top type's int id and its name, read through getters only.
 */
package net.jaltemex.studioproject.model;

public class TopType {
    int id;
    String toptypename;

    public int getId() {
        return id;
    }

    public String getToptypename() {
        return toptypename;
    }
}
