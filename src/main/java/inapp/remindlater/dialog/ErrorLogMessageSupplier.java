/*
 * Same shape as the entry supplier but with another lookup id. RemindLaterDialog passes it to
 * SdkLogger.print with level 1 and the caught exception.
 */
package inapp.remindlater.dialog;

import app.strings.StringLookup;
import kotlin.jvm.functions.Function0;

public final /* synthetic */ class ErrorLogMessageSupplier implements Function0<String> {
    public final static ErrorLogMessageSupplier INSTANCE = new ErrorLogMessageSupplier();

    private /* synthetic */ ErrorLogMessageSupplier() {
    }

    @Override
    public final String invoke() {
        return StringLookup.getDecodedStringCached("88877");
    }
}
