/*
 * Builds and shows a dialog with no title and a transparent window background. It picks one of
 * four layouts by a type keyword and puts a message, centred, into the layout's result text.
 * Callers then look up buttons in the returned dialog, which is already showing, and attach their
 * own listeners.
 */
package extra;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.TextView;

import ir.evlanor.apps.voicetyping.R;

public class DialogHelper {
	/**
	 * type must be one of the four keywords, because the result text is looked up in whichever
	 * layout was set.
	 */
	public static Dialog showDialog(Activity activity, String type,
			boolean cancelable, String result) {
		final Dialog dialog = new Dialog(activity);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
		dialog.getWindow().setBackgroundDrawable(colorDrawable);

		// matches tests the whole string, so "success" selects this layout but "success2" does
		// not.
		if (type.matches("success")) {
			dialog.setContentView(R.layout.dialog_success);
		} else if (type.matches("error")) {
			dialog.setContentView(R.layout.dialog_error);
		} else if (type.matches("simple")) {
			dialog.setContentView(R.layout.dialog_simple);
		} else if (type.matches("simple_yes_no")) {
			dialog.setContentView(R.layout.dialog_simple_yes_no);
		}

		// A cancelable dialog keeps the Dialog default, so only false needs applying.
		if (!cancelable) {
			dialog.setCancelable(false);
		}

		TextView txtResult = dialog.findViewById(R.id.txt_result);
		txtResult.setText(result.toString());
		txtResult.setGravity(Gravity.CENTER);

		dialog.show();
		return dialog;
	}

	/**
	 * trim drops leading and trailing characters up to U+0020, so "  " gives true and " a " gives
	 * false; a null value throws.
	 */
	public static boolean isBlank(String value) {
		return value.trim().matches("");
	}
}
