/*
 * Shows a list dialog of remind-later choices built from an action JSON in the fragment arguments,
 * and reports the pick to a RemindLaterListener. onCreateDialog parses the JSON with ActionParser.
 * It adds up to two timed options, each mapping a label to epoch millis, then always adds a last
 * option mapped to -1. setItemSelected must be called before the dialog is cancelled or tapped,
 * because both paths call the listener directly.
 */
package inapp.remindlater.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ContextThemeWrapper;

import androidx.fragment.app.DialogFragment;

import app.strings.StringLookup;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

import inapp.logging.SdkLogger;
import com.platform.inapp.model.actions.RemindLaterAction;
import w816f886e.r2aa62dae.ecd5fe511.xcfa581e6.common.ActionParser;
import com.platform.inapp.internal.listeners.RemindLaterListener;

public class RemindLaterDialog extends DialogFragment {

    private static final String TAG = StringLookup.getDecodedStringCached("88875");

    /**
     * Receives either the chosen time in millis or the cancel notice.
     */
    private RemindLaterListener itemSelected;

    public void setItemSelected(RemindLaterListener remindLaterListener) {
        this.itemSelected = remindLaterListener;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        itemSelected.onDialogCancelled();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        SdkLogger.print(EntryLogMessageSupplier.INSTANCE);
        // LinkedHashMap keeps insertion order, so options appear as hours-later, tomorrow, then
        // the fixed entry; a duplicate label would replace the earlier time.
        final Map<String, Long> optionsMap = new LinkedHashMap<>();
        Bundle bundle = getArguments();
        // Arguments without the action key get a fresh local Bundle. Parse failures still yield a
        // dialog with only the fixed option.
        if (bundle != null && bundle.containsKey(StringLookup.getDecodedStringCached("88878"))) {
            try {
                RemindLaterAction remindLaterAction = new ActionParser().remindLaterActionFromJson(new JSONObject(bundle.getString(StringLookup.getDecodedStringCached("88878"))));
                if (remindLaterAction != null) {

                    String trailingText = StringLookup.getDecodedStringCached("88879");
                    String lateSuffix = StringLookup.getDecodedStringCached("88880");
                    String earlySuffix = StringLookup.getDecodedStringCached("88881");
                    try {
                        if (remindLaterAction.getRemindAfterHours() != -1) {
                            int currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                            // Example: hour 22 plus 3 gives (22+3)%24 = 1, shown as 1 with
                            // earlySuffix. Hour 10 plus 4 gives 14, shown as 2 with lateSuffix.
                            int hour = (currentHour + remindLaterAction.getRemindAfterHours()) % 24;
                            // Label uses a 12-hour value; the suffix depends on the target hour
                            int displayHour = hour;
                            if (displayHour > 12) {
                                displayHour = displayHour - 12;
                            }
                            // The minutes shown are the current clock minute, since the target is
                            // a whole number of hours ahead.
                            String t = StringLookup.getDecodedStringCached("88882") + displayHour + StringLookup.getDecodedStringCached("88883") + Calendar.getInstance().get(Calendar.MINUTE) + ((hour > 11) ? lateSuffix : earlySuffix) + trailingText;
                            Calendar c = Calendar.getInstance();
                            // Adding hours*60 minutes lets Calendar roll into later days, while
                            // the label only wraps the hour; 30 hours ahead labels six hours later
                            // but lands a day later.
                            c.add(Calendar.MINUTE, remindLaterAction.getRemindAfterHours() * 60);
                            optionsMap.put(t, c.getTimeInMillis());
                        }
                        if (remindLaterAction.getRemindTomorrowAt() != -1) {
                            Calendar c = Calendar.getInstance();
                            // Sets tomorrow at the given hour with minute 0; seconds and
                            // milliseconds keep their current values.
                            c.add(Calendar.DATE, 1);
                            c.set(Calendar.HOUR_OF_DAY, remindLaterAction.getRemindTomorrowAt());
                            c.set(Calendar.MINUTE, 0);
                            int hour = remindLaterAction.getRemindTomorrowAt();
                            // Example: 15 shows as 3 with lateSuffix; 9 stays 9 with earlySuffix.
                            if (hour > 12) {
                                hour = remindLaterAction.getRemindTomorrowAt() - 12;
                            }
                            String t = StringLookup.getDecodedStringCached("88884") + hour + ((remindLaterAction.getRemindTomorrowAt() > 11) ? lateSuffix : earlySuffix) + trailingText;
                            optionsMap.put(t, c.getTimeInMillis());
                        }
                    } catch (Exception e) {
                        // This inner catch keeps an hours option already added if building the
                        // tomorrow option fails.
                        SdkLogger.print(1, e, ErrorLogMessageSupplier.INSTANCE);
                    }
                }
            } catch (Exception exception) {
                SdkLogger.print(1, exception, ErrorLogMessageSupplier.INSTANCE);
            }
        } else {
            bundle = new Bundle();
        }
        // The flag goes into the fragment's arguments only when they held the action key;
        // otherwise it goes into the new local bundle.
        bundle.putBoolean(StringLookup.getDecodedStringCached("88885"), true);
        long times = -1;
        // The fixed last option maps to -1, which the listener receives when it is tapped.
        optionsMap.put(StringLookup.getDecodedStringCached("88886"), times);
        CharSequence[] finalOptions = new CharSequence[optionsMap.size()];
        // toArray fills the presized array in insertion order, so the tapped index maps back to
        // its label.
        finalOptions = optionsMap.keySet().toArray(finalOptions);
        final CharSequence[] capturedOptions = finalOptions;
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), android.R.style.Theme_Holo_Light_Dialog));
        builder.setTitle(StringLookup.getDecodedStringCached("88887"))
                .setItems(finalOptions, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Every label in the array is a map key, and the map is not changed after
                        // this point, so this lookup finds a value to unbox.
                        long time = optionsMap.get(capturedOptions[which]);
                        itemSelected.onItemSelected(time);
                    }
                });

        return builder.create();
    }
}
