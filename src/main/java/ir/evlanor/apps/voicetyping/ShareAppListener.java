/*
 * Builds a plain-text ACTION_SEND intent whose subject is G.menuTitle and whose body embeds that
 * title. It shows the intent through a system chooser and then toggles the sliding menu it was
 * given.
 */
package ir.evlanor.apps.voicetyping;

import android.content.Intent;
import android.view.View;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

class ShareAppListener implements View.OnClickListener {

    private final SlidingMenu menu;

    ShareAppListener( SlidingMenu menu ) {

        this.menu = menu;
    }

    @Override
    public void onClick( View v ) {

        Intent sharingIntent = new Intent( Intent.ACTION_SEND );
        sharingIntent.setType( "text/plain" );
        String sharingBody = "با سلام. دوست عزیز برنامه " + G.menuTitle + " توسط یکی از دوستانتان ، به شما معرفی شده است. \n" +
                "برای دریافت برنامه به سایت زیر مراجعه فرمایید.\n http://www.app.example\n" +
                "گروه نرم افزاری نمونه";
        sharingIntent.putExtra( Intent.EXTRA_SUBJECT, G.menuTitle );
        sharingIntent.putExtra( Intent.EXTRA_TEXT, sharingBody );
        // createChooser makes the user pick the target app on each share instead of using a saved
        // default.
        G.currentActivity.startActivity( Intent.createChooser( sharingIntent,
                "معرفی به دوستان" ) );

        // The given menu's open state is flipped once the chooser has been launched.
        menu.toggle();
    }
}
