/*
 * Posts a splash update once a second until interrupted. An interrupt during sleep, or one already
 * pending when sleep starts, ends the thread.
 */
package common;

class UiRefreshLoop implements Runnable {

    final App app;

    UiRefreshLoop(App app) {
        this.app = app;
    }

    @Override
    public void run() {

        while (true) {

            this.app.postUiUpdate();

            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                return;
            }

        }

    }

}
