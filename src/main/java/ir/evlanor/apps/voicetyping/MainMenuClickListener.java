package ir.evlanor.apps.voicetyping;

import android.view.View;

class MainMenuClickListener implements View.OnClickListener {
    final MainActivity activity;

    MainMenuClickListener( MainActivity activity ) {
        this.activity = activity;
    }

    @Override
    public void onClick( View v ) {

        // Acts on whatever menu G.slidingMenu holds now; each screen replaces it in onCreate.
        G.slidingMenu.e();
    }
}
