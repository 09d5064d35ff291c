package com.torrolix.app;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.torrolix.app";
  public static final String BUILD_TYPE = "debug";
}
