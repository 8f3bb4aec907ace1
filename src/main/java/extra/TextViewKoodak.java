/*
 * A TextView whose three constructors each replace its typeface with one loaded from the app's
 * assets, except inside the layout editor.
 */
package extra;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextViewKoodak extends TextView {
	public TextViewKoodak(Context context) {
		super(context);
		if (!isInEditMode()) {
			applyFont();
		}
	}

	public TextViewKoodak(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		if (!isInEditMode()) {
			applyFont();
		}
	}

	public TextViewKoodak(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (!isInEditMode()) {
			applyFont();
		}
	}

	/**
	 * Each call creates a fresh Typeface from the asset manager of the view's own context.
	 */
	public void applyFont() {
		Typeface Koodak = Typeface.createFromAsset(getContext().getAssets(),
				"");
		setTypeface(Koodak);
	}
}
