package com.dranolor;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.premium.fantansy";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "premiumfantansyDev";
  public static final String FLAVOR_server = "premiumfantansy";
  public static final String FLAVOR_client = "dev";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.1";
}
