/*
 * Turns a TimeProvider's clock into a controllable time that can run at any speed, including
 * negative, be paused or set, and be clamped or wrapped between min and max. It keeps an anchor
 * pair, a provider time and this timer's time at that moment, and derives the current time as the
 * anchor plus speed times elapsed provider time. Setters that change speed, running, loop or
 * bounds first re-anchor, so time already elapsed keeps the old settings. JavaFX properties mirror
 * running, loop and speed.
 */
package mars.time;

import javafx.beans.property.BooleanProperty;
import javafx.beans.property.DoubleProperty;
import javafx.beans.property.SimpleBooleanProperty;
import javafx.beans.property.SimpleDoubleProperty;

public class Timer implements TimeProvider {
    private TimeProvider provider;

    private double providerTimeState, timeState, speed;

    /**
     * While captured, getTime returns timeAtCapture, though the underlying time keeps advancing.
     */
    private boolean captured = false;
    private double timeAtCapture = 0;

    private boolean running;
    private double min, max;
    private boolean loop;

    private BooleanProperty runningProperty, loopProperty;
    private DoubleProperty speedProperty;

    // Whether starting a non-looping timer that sits at its end rewinds it to the other end first
    private boolean shouldRewind = true;

    public Timer(double speed, double min, double max,
                 boolean loop, boolean start, TimeProvider timeProvider) {
        this.min = min;
        this.max = max;
        this.loop = loop;
        this.running = start;
        this.provider = timeProvider;

        this.loopProperty = new SimpleBooleanProperty(loop);
        // Outside edits to a property call the matching setter; the setter writes back the same
        // value, which fires no further change event, so the two never loop.
        this.loopProperty.addListener((obs, vOld, vNew) -> setLoop(vNew));
        this.runningProperty = new SimpleBooleanProperty(start);
        this.runningProperty.addListener((obs, vOld, vNew) -> setRunning(vNew));
        this.speedProperty = new SimpleDoubleProperty(speed);
        this.speedProperty.addListener((obs, vOld, vNew) -> setSpeed(vNew.doubleValue()));

        // The anchor is set before setSpeed, whose updateState reads it; speed is still 0 at that
        // point, so the anchor stays at min.
        this.providerTimeState = timeProvider.getTime();
        this.timeState = min;
        this.setSpeed(speed);
    }

    public Timer(double speed, double min, double max, boolean loop, boolean start) {
        this(speed, min, max, loop, start, TimeProviderSystem.INSTANCE);
    }

    public Timer(double min, double max, boolean loop) {
        this(1.0, min, max, loop, true, TimeProviderSystem.INSTANCE);
    }

    public Timer(double speed) {
        this(speed, 0.0, Double.POSITIVE_INFINITY, false, true, TimeProviderSystem.INSTANCE);
    }

    public Timer(double speed, TimeProvider timeProvider) {
        this(speed, 0.0, Double.POSITIVE_INFINITY, false, true, timeProvider);
    }

    public Timer() {
        this(1.0, 0.0, Double.POSITIVE_INFINITY, false, true, TimeProviderSystem.INSTANCE);
    }

    public Timer(TimeProvider timeProvider) {
        this(1.0, 0.0, Double.POSITIVE_INFINITY, false, true, timeProvider);
    }

    public synchronized BooleanProperty runningProperty() {
        return runningProperty;
    }

    public synchronized BooleanProperty loopProperty() {
        return loopProperty;
    }

    public synchronized DoubleProperty speedProperty() {
        return speedProperty;
    }

    /**
     * With looping and a finite range, t is mapped into [min, max) by modulo: with min 0 and max
     * 10, 23 becomes 3 and -2 becomes 8, and a zero-width range gives min. With an infinite range,
     * an out-of-bounds time jumps to the opposite end; without looping it is clamped.
     */
    private double wrap(double t) {
        double d = max - min;
        if (loop) {
            return Double.isFinite(d) ?
                    min + (d == 0 ? 0 : (((t - min) % d) + d) % d) :
                    t < min ? max : t > max ? min : t;
        } else {
            return t < min ? min : t > max ? max : t;
        }
    }

    /**
     * Speed 2 with 3 provider seconds since an anchor at 5 gives 11 before wrapping; while paused,
     * the anchor time is returned.
     */
    private double getTimeAt(double providerTime) {
        double t;
        if (running) {
            t = timeState + speed*(providerTime - providerTimeState);
        } else {
            t = timeState;
        }
        return wrap(t);
    }

    /**
     * Moves the anchor to now, so a following change to speed, bounds, loop or running applies
     * only from this moment on.
     */
    private void updateState() {
        double providerTime = provider.getTime();
        timeState = getTimeAt(providerTime);
        providerTimeState = providerTime;
    }

    @Override
    public synchronized double getTime() {
        return captured ? this.timeAtCapture : getTimeAt(provider.getTime());
    }

    /**
     * Clamps rather than wraps, even when looping, and re-anchors so the new time counts from now.
     */
    public synchronized void setTime(double time) {
        providerTimeState = provider.getTime();
        timeState = time;
        if (timeState < min) timeState = min;
        if (timeState > max) timeState = max;
    }

    /**
     * Raising min above max drags max up to it, keeping min <= max.
     */
    public synchronized void setMin(double min) {
        updateState();
        this.min = min;
        if (min > max) max = min;
        if (timeState < min) timeState = min;
    }

    public synchronized void setMax(double max) {
        updateState();
        this.max = max;
        if (max < min) min = max;
        if (timeState > max) timeState = max;
    }

    public synchronized double getMin() {
        return min;
    }

    public synchronized double getMax() {
        return max;
    }

    public synchronized void setSpeed(double speed) {
        updateState();
        this.speed = speed;
        this.speedProperty.set(speed);
    }

    public synchronized double getSpeed() {
        return speed;
    }

    public synchronized void pause() {
        this.setRunning(false);
    }

    public synchronized void resume() {
        this.setRunning(true);
    }

    public synchronized void setRunning(boolean running) {
        if (running != this.running) {
            updateState();
            // Only on a false-to-true change: a non-looping timer at min with negative speed
            // restarts from max, and one at max with positive speed restarts from min.
            if (shouldRewind && !this.running) {
                double time = this.getTime();
                if (!loop) {
                    if (time == min && speed < 0) {
                        timeState = wrap(max);
                    }
                    if (time == max && speed > 0) {
                        timeState = wrap(min);
                    }
                }
            }
            this.running = running;
            this.runningProperty.set(running);
        }
    }

    public synchronized void setLoop(boolean loop) {
        if (loop != this.loop) {
            updateState();
            this.loop = loop;
            this.loopProperty.set(loop);
        }
    }

    public synchronized boolean isRunning() {
        return running;
    }

    public synchronized boolean isLooping() {
        return loop;
    }

    /**
     * A repeated capture keeps the first frozen value until release.
     */
    public synchronized void capture() {
        if (!this.captured) {
            this.timeAtCapture = this.getTime();
            this.captured = true;
        }
    }

    public synchronized void release() {
        this.captured = false;
    }

    /**
     * Meant for callers to poll: a non-looping timer that has reached the bound it moves toward is
     * paused there, so a later setRunning(true) rewinds it.
     */
    public synchronized void stopIfEnd() {
        if (running && !loop) {
            double time = this.getTime();
            if ((time == min && speed < 0) || (time == max && speed > 0)) {
                setRunning(false);
                timeState = wrap(time);
            }
        }
    }

    public String toString() {
        return String.format("%5.2f", getTime());
    }
}
