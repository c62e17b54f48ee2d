package net.jaltemex.studioproject.config;

/**
 * The server that every request goes to, whatever host its URL names. The system property
 * studio.server overrides it.
 */
public interface NetWorkConstant {
    String SERVER = "https://api.studio.example/";
}
