package collection;

/**
 * A queue without blocking or size: offer, poll, isEmpty and clear (util.queue.SpscArrayQueue).
 */
public interface BasicQueue<E> {

    /** Adds the element; false when the queue is full. */
    boolean offer(E e);

    /** Removes and returns the head, or null when empty. */
    E poll();

    boolean isEmpty();

    void clear();
}
