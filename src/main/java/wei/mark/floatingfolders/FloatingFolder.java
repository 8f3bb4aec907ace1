/*
 * The service exists only to keep one overlay view alive: onCreate inflates the pad, wires both
 * buttons to this service and adds the pad to the window manager, and onDestroy removes it again.
 * The text view is published through a static field so the activity started by the voice button
 * can write into it without a binding, since onBind returns null.
 */
package wei.mark.floatingfolders;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import ir.evlanor.apps.voicetyping.R;
import ir.evlanor.apps.voicetyping.VoiceActivity;

/**
 * A small pad floating over other apps. Its voice button asks VoiceActivity for speech, whose
 * result lands in txtPad; its close button removes the pad and stops the service.
 */
public class FloatingFolder extends Service implements View.OnClickListener {
	/**
	 * Static and reassigned on each onCreate; after onDestroy it still points at the detached
	 * view, which the floating pad test relies on to check detachment.
	 */
	public static TextView txtPad;
	private View pad;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		pad = LayoutInflater.from(this).inflate(R.layout.floating_folder, null);
		txtPad = pad.findViewById(R.id.txtPad);
		pad.findViewById(R.id.btnVoice).setOnClickListener(this);
		pad.findViewById(R.id.btnClose).setOnClickListener(this);
		// Sized to its content, and not focusable so keys and touches outside the pad keep going
		// to the app underneath; the overlay window type needs the draw-over-other-apps
		// permission.
		WindowManager.LayoutParams params = new WindowManager.LayoutParams(
				WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
				WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
				WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
		((WindowManager) getSystemService(WINDOW_SERVICE)).addView(pad, params);
	}

	@Override
	public void onClick(View v) {
		// Both buttons share this listener, so the id decides: the voice button starts speech
		// input, anything else closes the pad.
		if (v.getId() == R.id.btnVoice) {
			Intent intent = new Intent(this, VoiceActivity.class);
			// A service has no task of its own, so starting an activity from it needs a new task.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtra("language", "");
			startActivity(intent);
		} else {
			// Stopping leads to onDestroy, which is where the pad leaves the screen.
			stopSelf();
		}
	}

	@Override
	public void onDestroy() {
		((WindowManager) getSystemService(WINDOW_SERVICE)).removeView(pad);
		super.onDestroy();
	}
}
