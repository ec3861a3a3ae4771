package app.config2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Annotation representing valid log levels.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface LogLevel {

    /*
    Various levels of logging
     */
    int NO_LOG = 0;
    /**
     * Values rise with verbosity, from NO_LOG at 0 to VERBOSE at 5.
     */
    int ERROR = 1;
    int WARN = 2;
    int INFO = 3;
    int DEBUG = 4;
    int VERBOSE = 5;

}
