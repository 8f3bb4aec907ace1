/*
 * Opens the FloatingFoldersLauncher screen and then finishes MainActivity, so pressing back from
 * the launcher does not return to it.
 */
package ir.evlanor.apps.voicetyping;

import android.content.Intent;
import android.view.View;

import wei.mark.floatingfolders.FloatingFoldersLauncher;

class OpenLauncherListener implements View.OnClickListener {
    final MainActivity activity;

    OpenLauncherListener( MainActivity activity ) {
        this.activity = activity;
    }

    @Override
    public void onClick( View v ) {
        Intent launcher = new Intent( activity, FloatingFoldersLauncher.class );
        activity.startActivity( launcher );
        activity.finish();
    }
}
