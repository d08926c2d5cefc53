package com.renralin.idiomApp.constants;

public interface AppConfig {
    /**
     * Both servers are reached over plain HTTP on fixed addresses and ports.
     */
    public static final String INDEX_URL = "http://203.0.113.10:9014/";
    public static final String SERVER_URL = "http://203.0.113.11:9019";

    public static final String STORE_NAME = "cyjx";
}
