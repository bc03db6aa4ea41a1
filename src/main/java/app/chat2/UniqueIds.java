package app.chat2;

/**
 * Message ids: the send time in milliseconds times 1000 plus a counter, so ids grow with time and
 * stay unique within the process.
 */
public final class UniqueIds {
    private static long last;

    private UniqueIds() {
    }

    public static synchronized Long uniqueLongId() {
        long id = System.currentTimeMillis() * 1000;
        last = id > last ? id : last + 1;
        return last;
    }
}
