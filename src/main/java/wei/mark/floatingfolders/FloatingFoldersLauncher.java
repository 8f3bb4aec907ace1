package wei.mark.floatingfolders;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Starts the floating pad and closes at once.
 */
public class FloatingFoldersLauncher extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startService(new Intent(this, FloatingFolder.class));
		finish();
	}
}
