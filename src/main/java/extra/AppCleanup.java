package extra;

import android.app.Activity;

import java.io.File;

public class AppCleanup {
	/**
	 * Empties the app's cache folder, where the news screens' web content lands.
	 */
	public static void cleanup(Activity activity) {
		deleteContents(activity.getCacheDir());
	}

	private static void deleteContents(File dir) {
		File[] files = dir.listFiles();
		if (files == null) {
			return;
		}
		for (File file : files) {
			if (file.isDirectory()) {
				deleteContents(file);
			}
			file.delete();
		}
	}
}
