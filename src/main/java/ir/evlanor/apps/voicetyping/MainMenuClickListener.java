package ir.evlanor.apps.voicetyping;

import android.view.View;

class MainMenuClickListener implements View.OnClickListener {
    final MainActivity activity;

    MainMenuClickListener( MainActivity activity ) {
        this.activity = activity;
    }

    @Override
    public void onClick( View v ) {

        // Acts on the menu of the screen resumed last, which is this one.
        G.slidingMenu.toggle();
    }
}
