/*
 * Downloads one task's URL to its file, with each transfer on its own worker thread. start() and
 * resume() go through begin(), which marks the state running and starts a thread that first waits
 * for the previous worker and then calls download(). pause() and cancel() only change the state.
 * The loop in download() sees the change and stops, and finish() settles the end state and tells
 * the listener. The state and worker fields are shared between caller threads and the worker, and
 * finish() ignores any thread that is no longer the current worker.
 */
package com.solviren.common.network.download;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a task's URL to savePath/fileName on a background thread. pause() keeps the part
 * already written and resume() asks the server for the rest.
 */
public class Downloader {

    /**
     * The values of state. RUNNING, PAUSED, COMPLETED, FAILED and CANCELLED also serve as event
     * codes for notifyListener.
     */
    public static final int STATE_IDLE = 0;
    public static final int STATE_RUNNING = 1;
    public static final int STATE_PAUSED = 2;
    public static final int STATE_COMPLETED = 3;
    public static final int STATE_FAILED = 4;
    public static final int STATE_CANCELLED = 5;

    protected final BaseDownloadTask task;
    private DownloadListener listener;
    /**
     * Written by caller threads under the lock and read by the worker without it, so it is
     * volatile.
     */
    private volatile int state = STATE_IDLE;
    /**
     * The thread doing the latest transfer. An older thread that finds it is no longer the worker
     * stops, and its finish() does nothing.
     */
    private volatile Thread worker;

    /**
     * The context is not kept. The task is shared with the caller, which reads progress and
     * errorCode from it.
     */
    public Downloader(Context context, DownloadItem task) {
        this.task = task;
    }

    public void setSavePath(String savePath) {
        task.savePath = savePath;
    }

    /**
     * Replaces any listener set before. Only one listener receives events.
     */
    public void setObserver(DownloadObserver observer) {
        listener = observer;
    }

    void setDownloadListener(DownloadListener listener) {
        this.listener = listener;
    }

    public int getState() {
        return state;
    }

    /**
     * Begins from the first byte even after a pause, because begin(false) opens the file without
     * appending and overwrites the part on disk. It does nothing while a download is running.
     */
    public synchronized void start() {
        begin(false);
    }

    /**
     * Only sets the flag. The worker stops before its next read, closes the file and reports
     * paused through finish(), keeping what it wrote.
     */
    public synchronized void pause() {
        if (state == STATE_RUNNING) {
            state = STATE_PAUSED;
        }
    }

    /**
     * Works only from paused. The new worker asks the server for the bytes after the file's
     * current length.
     */
    public synchronized void resume() {
        if (state == STATE_PAUSED) {
            begin(true);
        }
    }

    /**
     * From idle, paused, completed or failed there is no worker to clean up, so the file is
     * deleted and the cancel is reported here, on the caller's thread.
     */
    synchronized void cancel() {
        int old = state;
        state = STATE_CANCELLED;
        // A running download sees the new state and cleans up itself.
        if (old != STATE_RUNNING && old != STATE_CANCELLED) {
            new File(task.getFilePath()).delete();
            notifyListener(STATE_CANCELLED);
        }
    }

    /**
     * Callers hold the lock, so checking and setting the running state cannot interleave.
     */
    private void begin(final boolean resuming) {
        if (state == STATE_RUNNING) {
            return;
        }
        state = STATE_RUNNING;
        // The new thread joins the worker it replaces, so two workers never write the file at the
        // same time. The old worker's loop ends as soon as worker points elsewhere.
        final Thread previous = worker;
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                if (previous != null) {
                    try {
                        previous.join();
                    } catch (InterruptedException e) {
                        // An interrupted wait is reported like a connection failure.
                        task.errorCode = -1;
                        finish(STATE_FAILED, new File(task.getFilePath()));
                        return;
                    }
                }
                download(resuming);
            }
        }, "Downloader");
        worker = t;
        t.start();
    }

    private void download(boolean resuming) {
        // The start event is sent before any connection is made.
        notifyListener(-1);
        File file = new File(task.getFilePath());
        HttpURLConnection conn = null;
        try {
            file.getParentFile().mkdirs();
            // Only a resume keeps the part on disk. For example, a 1,000-byte file leads to the
            // request "bytes=1000-".
            long done = resuming && file.exists() ? file.length() : 0;
            conn = (HttpURLConnection) new URL(task.url).openConnection();
            if (done > 0) {
                conn.setRequestProperty("Range", "bytes=" + done + "-");
            }
            int code = conn.getResponseCode();
            // Any status other than 200 or 206 fails, and the status is stored as errorCode.
            if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_PARTIAL) {
                task.errorCode = code;
                finish(STATE_FAILED, file);
                return;
            }
            // A server that ignores the range sends the whole file again.
            if (code == HttpURLConnection.HTTP_OK) {
                done = 0;
            }
            long length = conn.getContentLength();
            // The total includes the bytes already kept: 1,000 on disk plus a Content-Length of
            // 500 gives 1,500. With an unknown length (-1), progress stays 0 until completion sets
            // it to 1.
            long total = length < 0 ? -1 : done + length;
            InputStream in = conn.getInputStream();
            // Appends only when part of the file is kept. Otherwise the file is truncated.
            OutputStream out = new FileOutputStream(file, done > 0);
            try {
                byte[] buffer = new byte[8192];
                int n;
                // State and worker are checked before each read, so a pause, a cancel or a newer
                // worker stops the loop before another block is read.
                while (state == STATE_RUNNING && worker == Thread.currentThread()
                        && (n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                    done += n;
                    // For example, 750 of 1,500 bytes gives 0.5.
                    task.progress = total > 0 ? (float) done / total : 0f;
                    notifyListener(STATE_RUNNING);
                }
            } finally {
                out.close();
                in.close();
            }
            // If the stream ran out while still running, the download is complete. Otherwise a
            // pause or cancel ended the loop, and that state is passed on.
            if (state == STATE_RUNNING) {
                task.progress = 1f;
                finish(STATE_COMPLETED, file);
            } else {
                finish(state, file);
            }
        } catch (IOException e) {
            task.errorCode = -1;
            finish(STATE_FAILED, file);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * Settles a transfer's end under the lock. A stale worker is ignored, and a pause or cancel
     * set by another thread wins over what the worker found, so a late pause reports paused. The
     * file is deleted and the listener called outside the lock.
     */
    private void finish(int endState, File file) {
        synchronized (this) {
            if (worker != Thread.currentThread()) {
                return;
            }
            if (state != STATE_PAUSED && state != STATE_CANCELLED) {
                state = endState;
            }
            endState = state;
        }
        if (endState == STATE_CANCELLED) {
            file.delete();
        }
        notifyListener(endState);
    }

    /**
     * -1 is the start of a transfer, STATE_RUNNING a progress step, the others its end.
     */
    private void notifyListener(int event) {
        DownloadListener l = listener;
        if (l == null) {
            return;
        }
        switch (event) {
            case -1:
                l.onTaskStarted(task);
                break;
            case STATE_RUNNING:
                l.onTaskProgress(task);
                break;
            case STATE_PAUSED:
                l.onTaskPaused(task);
                break;
            case STATE_COMPLETED:
                l.onTaskCompleted(task);
                break;
            case STATE_FAILED:
                l.onTaskFailed(task);
                break;
            case STATE_CANCELLED:
                l.onTaskCancelled(task);
                break;
        }
    }
}
