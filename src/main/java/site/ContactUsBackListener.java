package site;

import android.view.View;

import ir.evlanor.apps.voicetyping.G;

class ContactUsBackListener implements View.OnClickListener {
    final ContactUs contactUs;

    ContactUsBackListener( ContactUs contactUs ) {
        this.contactUs = contactUs;
    }

    @Override
    public void onClick( View v ) {
        // Acts on G.slidingMenu, which onResume points at this screen's menu.
        G.slidingMenu.toggle();
    }
}
