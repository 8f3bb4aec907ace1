package site;

class ShowNewsDialogRunnable implements Runnable {
    final NewsFetchTask task;

    ShowNewsDialogRunnable(NewsFetchTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // Posted before the request starts, so the dialog shows while it runs.
        SiteNews.loadingDialog.show();
    }
}
