/*
 * Click handler that hides the opened-news screen's static loading dialog,
 * SiteOpenNews.loadingDialog.
 */
package site;

import android.view.View;

class OpenNewsDismissListener implements View.OnClickListener {
    final SiteOpenNews activity;

    OpenNewsDismissListener(SiteOpenNews activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SiteOpenNews.loadingDialog.dismiss();
    }
}
