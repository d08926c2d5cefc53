package com.renralin.idiomApp.constants;

public interface AppConfig {
    /**
     * Both servers are reached over HTTPS; the JVM system properties idiom.index.url and
     * idiom.server.url override the addresses given here.
     */
    public static final String INDEX_URL = System.getProperty("idiom.index.url", "https://203.0.113.10:9014/");
    public static final String SERVER_URL = System.getProperty("idiom.server.url", "https://203.0.113.11:9019");

    public static final String STORE_NAME = "cyjx";
}
