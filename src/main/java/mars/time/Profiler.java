/*
 * Measures how often and how long a code section runs, using a Timer. enter stamps the start time,
 * and exit adds one call and its duration to running totals and to nine pairs of DecayStatistics
 * with half-lives from 1/16 to 16 time units. Readers pick a half-life through precision, and the
 * decayed values give calls per time unit and busy time per time unit.
 */
package mars.time;

import mars.statistics.DecayStatistics;

public class Profiler {
    private static final double[] halfTimes =
            {1.0/16, 1.0/8, 1.0/4, 1.0/2, 1.0, 2.0, 4.0, 8.0, 16.0};
    /**
     * This is the index of half-life 1.0, so precision p selects half-life 2^p and is valid only
     * from -4 to 4.
     */
    private static final int unitTimeOffset = 4;

    private String name;
    private Timer timer;
    private DecayStatistics[] statsCount, statsDuration;

    private int count;
    private double duration;

    private double timeEnter;

    public static final Timer timerDefault = new Timer();

    public Profiler(String name) {
        this(name, timerDefault);
    }

    public Profiler(String name, Timer timer) {
        this.name = name;
        this.timer = timer;
        this.count = 0;
        this.statsCount = new DecayStatistics[halfTimes.length];
        this.statsDuration = new DecayStatistics[halfTimes.length];
        for (int i = 0; i < halfTimes.length; i++) {
            this.statsCount[i] = new DecayStatistics(halfTimes[i]);
            this.statsDuration[i] = new DecayStatistics(halfTimes[i]);
        }
    }

    /**
     * Only one start time is kept, so a second enter before exit overwrites it, and nested use on
     * one instance measures from the inner start.
     */
    public void enter() {
        this.timeEnter = timer.getTime();
    }

    public void exit() {
        double timeExit = timer.getTime();
        double timeDuration = timeExit - timeEnter;
        count++;
        duration += timeDuration;
        for (int i = 0; i < halfTimes.length; i++) {
            statsCount[i].add(1.0, timeExit);
            statsDuration[i].add(timeDuration, timeExit);
        }
    }

    public int getCount() {
        return count;
    }

    public double getDuration() {
        return duration;
    }

    public double getCountsPerSecond(int precision) {
        double timeNow = timer.getTime();
        return statsCount[unitTimeOffset + precision].getValue(timeNow);
    }

    public double getTimePerSecond(int precision) {
        double timeNow = timer.getTime();
        return statsDuration[unitTimeOffset + precision].getValue(timeNow);
    }

    public String getName() {
        return name;
    }

    public String getDescription(int precision) {
        return String.format("%7.1f  %5.3f  %s",
                getCountsPerSecond(precision),
                getTimePerSecond(precision),
                getName());
    }

}
