package app.sdk.firebase;

public final class R {
  private R() {
  }
}
