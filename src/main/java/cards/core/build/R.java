package cards.core.build;

public final class R {
    private R() {
    }
}
