// Stand-in for Google Mobile Ads (play-services-ads is not served, and is an ad service): it serves
// no ad; every load fails with a no-fill LoadAdError.
package com.google.android.gms.ads;

public class LoadAdError {
  /** The code of a request that was served no ad. */
  public static final int ERROR_CODE_NO_FILL = 3;

  private final int code;
  private final String message;

  public LoadAdError(int code, String message) {
    this.code = code;
    this.message = message;
  }

  public String getMessage() {
    return message;
  }

  /** The no-fill error that every load of this stand-in ends with. */
  public static LoadAdError noFill() {
    return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.");
  }

  @Override
  public String toString() {
    return "LoadAdError{code=" + code + ", message=" + message + "}";
  }
}
