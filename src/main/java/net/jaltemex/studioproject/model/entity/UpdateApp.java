/*
 * Describes an available app update: version, name, release notes and download URL.
 */
package net.jaltemex.studioproject.model.entity;

/**
 * 功能：App更新信息
 */

public class UpdateApp {

    private String version;//版本号
    private String appname;//应用名
    private String appdesc;//更新说明
    private String appurl;//下载地址

    public String getVersion() {
        // Only the version is mapped from null to an empty string; the other getters may return
        // null.
        return version == null ? "" : version;
    }

    public String getAppname() {
        return appname;
    }

    public String getAppdesc() {
        return appdesc;
    }

    public String getAppurl() {
        return appurl;
    }

    @Override
    public String toString() {
        // Reads fields directly, so a missing version prints as null here even though getVersion
        // returns an empty string.
        return "UpdateApp{" +
                "version='" + version + '\'' +
                ", appname='" + appname + '\'' +
                ", appdesc='" + appdesc + '\'' +
                ", appurl='" + appurl + '\'' +
                '}';
    }
}
