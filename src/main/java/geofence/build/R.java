package geofence.build;

public final class R {
    private R() {}
}
