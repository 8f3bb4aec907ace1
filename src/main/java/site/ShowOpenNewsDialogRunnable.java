package site;

class ShowOpenNewsDialogRunnable implements Runnable {
    final OpenNewsFetchTask task;

    ShowOpenNewsDialogRunnable(OpenNewsFetchTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // Posted before the request, so the loading dialog shows while it runs.
        SiteOpenNews.loadingDialog.show();
    }
}
