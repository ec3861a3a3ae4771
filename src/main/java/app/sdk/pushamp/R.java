package app.sdk.pushamp;

public final class R {
  private R() {
  }
}
