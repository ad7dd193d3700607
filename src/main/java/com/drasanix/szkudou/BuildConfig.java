package com.drasanix.szkudou;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.drasanix.ds33.quarelin";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "xiaomi";

  public static final int VERSION_CODE = 1;

  public static final String VERSION_NAME = "1.0.0";

  public static final String CHANNEL_NAME = "xiaomi";

  public static final String CHANNEL_POST_USER = "2";

  public static final String CHANNEL_GET_CONFIG = "3";

  public static final String CHANNEL_dataFrom = "7";

  public static final String CSJ_APPID = "YOUR_CSJ_APP_ID";

  public static final String CSJ_APPID_kp = "YOUR_CSJ_SPLASH_SLOT_ID";

  public static final String CSJ_APPID_cqp = "YOUR_CSJ_INTERSTITIAL_SLOT_ID";

  public static final String CSJ_APPID_banner = "YOUR_CSJ_BANNER_SLOT_ID";

  public static final String CSJ_APPID_jlsp = "YOUR_CSJ_BANNER_SLOT_ID";

  public static final String CHANNEL_market_uri = "market://details?id=";

  public static final String OAID_ASSET_FILE_NAME = "com.drasanix.ds33.quarelin.cert.pem";

  public static final String YHXY_NAME = "file:///android_asset/用户协议.html";

  public static final String Umeng_APPKEY = "YOUR_UMENG_APP_KEY";
}
