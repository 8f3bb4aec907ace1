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
        // Acts on G.slidingMenu as it was assigned in ContactUs.onCreate.
        G.slidingMenu.e();
    }
}
