/*
 * Click handler that hides the news screen's static loading dialog, SiteNews.loadingDialog.
 */
package site;

import android.view.View;

class NewsDismissListener implements View.OnClickListener {
    final SiteNews activity;

    NewsDismissListener(SiteNews activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SiteNews.loadingDialog.dismiss();
    }
}
