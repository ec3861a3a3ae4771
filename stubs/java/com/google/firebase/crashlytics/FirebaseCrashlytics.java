// Stand-in for Firebase Crashlytics (firebase-crashlytics): nothing is sent; log lines and
// recorded exceptions are kept in memory.
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.List;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    private final List<String> logs = new ArrayList<>();
    private final List<Throwable> exceptions = new ArrayList<>();

    public static FirebaseCrashlytics getInstance() { return INSTANCE; }

    public synchronized void log(String message) { logs.add(message); }

    public synchronized void recordException(Throwable throwable) { exceptions.add(throwable); }

    public synchronized List<String> getLogs() { return new ArrayList<>(logs); }

    public synchronized List<Throwable> getRecordedExceptions() { return new ArrayList<>(exceptions); }
}
