package com.alteza.common.module.report;

import com.alteza.common.module.log.Logger;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A background thread that every POLL_INTERVAL writes the reporters' queued reports to the
 * database (flush) and sends what is due (send). It starts with the StatReporter registered.
 * runTasks does one flush at once on the caller's thread, so that queued reports are kept when
 * the process is about to end.
 */
public class PollingThread extends Thread {

    /** 30 seconds between rounds. */
    public static final long POLL_INTERVAL = 30 * 1000L;

    public static final int REASON_TIMER = 0;

    private static volatile PollingThread instance;

    private final List<BaseReporter> reporters = new CopyOnWriteArrayList<>();

    private PollingThread() {
        super("PollingThread");
        setDaemon(true);
        reporters.add(StatReporter.getInstance());
    }

    /**
     * The polling thread, started on the first call.
     */
    public static PollingThread getInstance() {
        if (instance == null) {
            synchronized (PollingThread.class) {
                if (instance == null) {
                    instance = new PollingThread();
                    instance.start();
                }
            }
        }
        return instance;
    }

    /**
     * Writes every reporter's queue to the database now.
     */
    public void runTasks() {
        for (BaseReporter reporter : reporters) {
            try {
                reporter.flush();
            } catch (Exception e) {
                Logger.error(e);
            }
        }
    }

    @Override
    public void run() {
        while (true) {
            try {
                Thread.sleep(POLL_INTERVAL);
            } catch (InterruptedException e) {
                return;
            }
            for (BaseReporter reporter : reporters) {
                try {
                    reporter.flush();
                    reporter.send(REASON_TIMER);
                } catch (Exception e) {
                    Logger.error(e);
                }
            }
        }
    }
}
