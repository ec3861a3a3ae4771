/*
 * Creates long-duration toasts: either a standard text toast, or one built by inflating a system
 * layout looked up by name, with its text view capped at MAX_POPUP_LINES lines.
 */
package app.broadcast;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.strings.StringDecoder;

public class PopupToast extends Toast {

	private static final int MAX_POPUP_LINES = 10;

	public PopupToast(Context context) {
		super(context);
	}

	// Builds a long toast from the system toast layout with up to MAX_POPUP_LINES lines,
	// or a plain Toast.makeText toast when realToast is set.
	public static Toast makePopupToast(Context context,
			CharSequence text, boolean realToast) {
		if (realToast)
			return Toast.makeText(context, text, Toast.LENGTH_LONG);
		else {
			Toast toast = new Toast(context);
			LayoutInflater layoutInflater = (LayoutInflater) context
					.getSystemService(StringDecoder.getDecodedStringCached("103679"));
			// Resources.getSystem().getIdentifier resolves the layout and text view ids by name,
			// type and package at run time, so no app resource is needed.
			View toastView = layoutInflater.inflate(
					Resources.getSystem().getIdentifier(
							StringDecoder.getDecodedStringCached("103680"),
							StringDecoder.getDecodedStringCached("103681"),
							StringDecoder.getDecodedStringCached("103682")),
					null);
			TextView toastTextView = (TextView) toastView
					.findViewById(Resources.getSystem()
							.getIdentifier(
									StringDecoder.getDecodedStringCached("103683"),
									StringDecoder.getDecodedStringCached("103684"),
									StringDecoder.getDecodedStringCached("103682")));
			// Text longer than ten lines is cut off at the tenth line.
			toastTextView.setMaxLines(MAX_POPUP_LINES);
			toastTextView.setText(text);
			// The inflated view replaces the one makeText would supply, so the duration has to be
			// set explicitly.
			toast.setView(toastView);
			toast.setDuration(LENGTH_LONG);
			return toast;
		}
	}

}
