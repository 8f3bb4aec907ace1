/*
 * Main-thread step that hands the request's result to the shared callback with isResponse true,
 * then dismisses the shared dialog.
 */
package site;

class DeliverResultRunnable implements Runnable {
    final DialogRequestTask task;

    DeliverResultRunnable(DialogRequestTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        DialogRequestTask.callback.onResult(true, DialogRequestTask.result);
        DialogRequestTask.dialog.dismiss();
    }
}
