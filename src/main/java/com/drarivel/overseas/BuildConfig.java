package com.drarivel.overseas;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.drarivel.overseas";
    public static final String BUILD_TYPE = "debug";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.1.5";
    public static final boolean DEBUG = Boolean.parseBoolean("true");
}
