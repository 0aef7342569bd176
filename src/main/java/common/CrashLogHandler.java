/*
 * Logs any uncaught exception through AppHelper.writeLog, with the thread name and stack trace,
 * then lets the previous default handler run.
 */
package common;

class CrashLogHandler implements Thread.UncaughtExceptionHandler {

    final App app;
    /**
     * Set when the class is first initialized. That happens while App.onCreate builds this handler
     * and before installing it, so the field holds the earlier handler rather than this one.
     */
    static final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();

    CrashLogHandler(App app) {
        this.app = app;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {

        AppHelper.writeLog("ExceptionsLog", (t != null) ? t.getName() : "", AppHelper.stackTraceToString(e));
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(t, e);
        }

    }
}
