/*
 * Tracks whether a fixed wall-clock span has passed since a single start() call. isTimedOut throws
 * before start, a second start throws, and -1 never expires.
 */
package app.chat2;

public class TimeoutTracker {
    public long timeoutMillis;
    public long startTime;
    public boolean started;
    public boolean infinite;

    public TimeoutTracker(long timeoutMillis){
        if(timeoutMillis == -1L)
            infinite = true;
        this.timeoutMillis = timeoutMillis;
    }

    public boolean isTimedOut(){
        if(!started)
            throw new IllegalStateException("This TimeoutTracker haven't started yet");

        if(infinite)
            return false;

        long currentTime = System.currentTimeMillis();
        // The test is strictly greater, so a 1000 ms tracker is not timed out at exactly 1000 ms
        // elapsed.
        return (currentTime - startTime) > timeoutMillis;
    }

    public void start(){
        if(started)
            throw new IllegalStateException("This TimeoutTracker already started");

        started = true;
        startTime = System.currentTimeMillis();
    }
}
