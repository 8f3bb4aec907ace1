/*
 * A TextView that swaps in a typeface loaded from the asset path in G.fontAssetPath. All three
 * constructors call applyFont but skip it in the layout editor, where isInEditMode is true.
 */
package extra;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import ir.evlanor.apps.voicetyping.G;

public class TextViewBaseFont extends TextView {
	public TextViewBaseFont(Context context) {
		super(context);
		if (!isInEditMode()) {
			applyFont();
		}
	}

	public TextViewBaseFont(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		if (!isInEditMode()) {
			applyFont();
		}
	}

	public TextViewBaseFont(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (!isInEditMode()) {
			applyFont();
		}
	}

	/**
	 * Every call loads a new Typeface from assets rather than reusing G.assetTypeface.
	 */
	public void applyFont() {
		Typeface BaseFont = Typeface.createFromAsset(getContext().getAssets(),
				G.fontAssetPath);
		setTypeface(BaseFont);
	}
}
