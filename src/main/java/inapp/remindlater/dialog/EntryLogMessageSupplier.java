/*
 * A stateless Function0 singleton that returns a fixed string from StringLookup. RemindLaterDialog
 * passes it to SdkLogger.print as its entry message when it builds its dialog.
 */
package inapp.remindlater.dialog;

import app.strings.StringLookup;
import kotlin.jvm.functions.Function0;

public final /* synthetic */ class EntryLogMessageSupplier implements Function0<String> {
    public final static EntryLogMessageSupplier INSTANCE = new EntryLogMessageSupplier();

    private /* synthetic */ EntryLogMessageSupplier() {
    }

    @Override
    public final String invoke() {
        return StringLookup.getDecodedStringCached("88876");
    }
}
