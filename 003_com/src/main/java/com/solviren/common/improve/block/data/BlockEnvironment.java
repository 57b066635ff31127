/*
 * Holds the wall-clock and thread times of one block plus two text snapshots. The fields are
 * filled through a Builder, and toString renders them as a report.
 */
package com.solviren.common.improve.block.data;

/**
 * The times of one block and the process state around it, as text for a report.
 */
public class BlockEnvironment {

    private long startTime;
    private long endTime;
    private long startThreadTime;
    private long endThreadTime;
    private String rangeInfo;
    private String currentInfo;

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public String toString() {
        // Durations are end minus start. Example: times 1000 and 1250 with thread times 40 and 90
        // give time=250ms thread-time=50ms. Info that was never set prints as null.
        return "time=" + (endTime - startTime) + "ms thread-time=" + (endThreadTime - startThreadTime)
                + "ms start=" + startTime + " end=" + endTime
                + "\nduring:\n" + rangeInfo + "\nnow:\n" + currentInfo;
    }

    public static class Builder {

        /**
         * The builder fills this one instance in place.
         */
        private final BlockEnvironment env = new BlockEnvironment();

        public Builder setTime(long startTime, long endTime, long startThreadTime, long endThreadTime) {
            env.startTime = startTime;
            env.endTime = endTime;
            env.startThreadTime = startThreadTime;
            env.endThreadTime = endThreadTime;
            return this;
        }

        public Builder setRangeInfo(String rangeInfo) {
            env.rangeInfo = rangeInfo;
            return this;
        }

        public Builder setCurrentInfo(String currentInfo) {
            env.currentInfo = currentInfo;
            return this;
        }

        public BlockEnvironment build() {
            // Returns that same instance, so setters called after build change the built object.
            return env;
        }
    }
}
