/*
 * Drives a countdown with one Runnable posted to a main-looper Handler. On each run it works out
 * the time left from an elapsed-realtime deadline rather than counting ticks, so delays don't add
 * up into drift. startTimer and resumeTimer both go through run(), which sets the deadline, bumps
 * the generation counter and posts the first tick. pauseTimer removes the pending tick and stores
 * what remains. The running and paused flags together describe three states: idle, running and
 * paused. None of the fields are synchronized.
 */
package in.org.bravonia.android.customcontrols.customcountdown;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * A countdown timer that can be paused and resumed. Set the total time and the tick interval,
 * then startTimer(); onTimerTick receives the milliseconds left on every interval and
 * onTimerFinish is called once when the time is up. Callbacks run on the main thread.
 */
public abstract class Hourglass {

    private static final long DEFAULT_INTERVAL = 1000L;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private long time;
    private long interval = DEFAULT_INTERVAL;
    /**
     * Milliseconds left: the full time when idle, the remainder when paused, and the last ticked
     * value while running.
     */
    private long remainingTime;
    /** Elapsed-realtime at which the running countdown reaches zero. */
    private long stopTimeInFuture;
    private boolean running;
    private boolean paused;
    /** Counts calls to run(), so a tick can tell that the timer was restarted. */
    private int generation;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Drops a tick that runs after the timer has been paused or has finished.
            if (!running) {
                return;
            }
            long millisLeft = stopTimeInFuture - SystemClock.elapsedRealtime();
            // Reaching the deadline ends the countdown. The state is reset before onTimerFinish so
            // that the callback can call startTimer again cleanly.
            if (millisLeft <= 0) {
                running = false;
                paused = false;
                remainingTime = 0;
                onTimerFinish();
                return;
            }
            remainingTime = millisLeft;
            long tickStart = SystemClock.elapsedRealtime();
            // Captured before the callback runs. If onTimerTick calls startTimer, run() increments
            // generation and posts its own tick, so this tick must not post a second one.
            int tickGeneration = generation;
            onTimerTick(millisLeft);
            if (!running || generation != tickGeneration) {
                // the tick callback stopped, paused or restarted the timer
                return;
            }
            long delay;
            // Near the end, the next tick is scheduled exactly at the deadline. For example, 400
            // ms left with a 1000 ms interval waits 400 ms and then finishes.
            if (millisLeft < interval) {
                delay = millisLeft;
            } else {
                // the time spent in onTimerTick is taken off the next delay
                delay = interval - (SystemClock.elapsedRealtime() - tickStart);
                // If the callback took longer than an interval, whole intervals are skipped. With
                // an interval of 1000 and a callback of 2300 ms, the delay goes from -1300 to -300
                // to 700.
                while (delay < 0) {
                    delay += interval;
                }
            }
            handler.postDelayed(this, delay);
        }
    };

    public Hourglass() {
    }

    public abstract void onTimerTick(long timeRemaining);

    public abstract void onTimerFinish();

    /** The total time of the next startTimer(), in milliseconds. */
    public void setTime(long timeInMillis) {
        // Negative time is clamped to 0, so the first tick after startTimer finishes at once.
        if (timeInMillis < 0) {
            timeInMillis = 0;
        }
        this.time = timeInMillis;
        // A running or paused countdown keeps its remainder; the new time is used from the next
        // startTimer.
        if (!running && !paused) {
            remainingTime = timeInMillis;
        }
    }

    /** How often onTimerTick is called, in milliseconds. */
    public void setInterval(long intervalInMillis) {
        // An interval of zero or less falls back to 1000 ms, which keeps the tick loop from
        // reposting with no delay.
        this.interval = intervalInMillis > 0 ? intervalInMillis : DEFAULT_INTERVAL;
    }

    /** Starts counting down the full time, dropping any countdown in progress or paused. */
    public void startTimer() {
        // Removing the pending tick first keeps two tick chains from running side by side.
        handler.removeCallbacks(tick);
        remainingTime = time;
        paused = false;
        run(remainingTime);
    }

    /** Stops the countdown, keeping the time left for resumeTimer(). */
    public void pauseTimer() {
        if (!running) {
            return;
        }
        handler.removeCallbacks(tick);
        // Clamped at 0, so a pause taken just past the deadline resumes straight into a finish.
        remainingTime = Math.max(0, stopTimeInFuture - SystemClock.elapsedRealtime());
        running = false;
        paused = true;
    }

    /** Continues a paused countdown from where it stopped; does nothing otherwise. */
    public void resumeTimer() {
        if (!paused) {
            return;
        }
        paused = false;
        // The deadline is recomputed from now, so the time spent paused is not counted.
        run(remainingTime);
    }

    private void run(long millis) {
        generation++;
        running = true;
        stopTimeInFuture = SystemClock.elapsedRealtime() + millis;
        // Posted rather than called directly, so the first onTimerTick arrives on a later
        // main-loop pass.
        handler.post(tick);
    }
}
