/*
 * Collects timed samples on the block scheduler's handler thread. start posts the task after the
 * threshold, and the task stores a sample keyed by wall time and reposts itself while running.
 * stop removes pending posts, and readers take a time range under the map's lock.
 */
package com.solviren.common.improve.block.data;

import com.solviren.common.improve.block.BlockTerminator;
import com.solviren.common.improve.block.internal.BlockScheduler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Samples on the block scheduler's thread while a main-thread message runs: first after the
 * terminator's threshold, then every interval. Keeps the latest MAX_SAMPLES samples by time.
 */
abstract class Sampler<T> {

    private static final int MAX_SAMPLES = 100;

    private final long interval;
    /**
     * compareAndSet on this flag makes repeated start or stop calls no-ops.
     */
    private final AtomicBoolean running = new AtomicBoolean(false);
    private final LinkedHashMap<Long, T> samples = new LinkedHashMap<Long, T>() {
        @Override
        protected boolean removeEldestEntry(Map.Entry<Long, T> eldest) {
            // Because the map keeps insertion order, this rule drops the oldest entry when the
            // 101st sample arrives, leaving 100.
            return size() > MAX_SAMPLES;
        }
    };

    private final Runnable task = new Runnable() {
        @Override
        public void run() {
            T sample = sample();
            synchronized (samples) {
                // Two samples taken in the same millisecond share a key, so the later one
                // overwrites the earlier.
                samples.put(System.currentTimeMillis(), sample);
            }
            // Checked after sampling, so a stop that lands during sample() ends the chain.
            if (running.get()) {
                BlockScheduler.getHandler().postDelayed(this, interval);
            }
        }
    };

    Sampler(long interval) {
        this.interval = interval;
    }

    public void start() {
        if (running.compareAndSet(false, true)) {
            // Clears any task still queued from an earlier run before posting a new one.
            BlockScheduler.getHandler().removeCallbacks(task);
            BlockScheduler.getHandler().postDelayed(task, BlockTerminator.getInstance().getThreshold());
        }
    }

    public void stop() {
        // A sample already in progress still completes and is stored, but it does not repost.
        if (running.compareAndSet(true, false)) {
            BlockScheduler.getHandler().removeCallbacks(task);
        }
    }

    abstract T sample();

    /**
     * The samples taken from startTime to endTime, both included, oldest first.
     */
    List<T> getSamples(long startTime, long endTime) {
        List<T> result = new ArrayList<T>();
        synchronized (samples) {
            for (Map.Entry<Long, T> entry : samples.entrySet()) {
                // A key equal to either bound is included.
                if (entry.getKey() >= startTime && entry.getKey() <= endTime) {
                    result.add(entry.getValue());
                }
            }
        }
        return result;
    }
}
