package library.config;

public final class R {

  private R() {
  }
}
