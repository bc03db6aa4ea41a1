/*
 * Checks the single-producer single-consumer ring queue. First it checks on one thread that
 * capacity rounds up to a power of two, that offers fail when the queue is full, and that order is
 * FIFO. Then one producer thread and the test thread as consumer pass 10000 values through a small
 * ring, and every value must arrive once and in order.
 */
package util.queue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Single-producer single-consumer ring: capacity rounds up to a power of two, FIFO, full refuses. */
public class SpscArrayQueueTest {

    @Test
    public void fillsToThePowerOfTwoAndDrainsInOrder() {
        // A capacity of 6 rounds up to 8, so offers 0..7 succeed and the ninth offer fails until a
        // poll frees a slot.
        SpscArrayQueue<Integer> queue = new SpscArrayQueue<>(6);
        for (int i = 0; i < 8; i++) {
            assertTrue(queue.offer(i));
        }
        assertFalse(queue.offer(8));
        assertEquals(Integer.valueOf(0), queue.poll());
        assertTrue(queue.offer(8));
        for (int i = 1; i <= 8; i++) {
            assertEquals(Integer.valueOf(i), queue.poll());
        }
        assertNull(queue.poll());
        assertTrue(queue.isEmpty());
    }

    @Test
    public void oneProducerOneConsumerThread() throws Exception {
        final SpscArrayQueue<Integer> queue = new SpscArrayQueue<>(16);
        // With 16 slots and 10000 values, the producer keeps hitting a full ring and yields until
        // the consumer frees space.
        Thread producer = new Thread(() -> {
            for (int i = 0; i < 10000; i++) {
                while (!queue.offer(i)) {
                    Thread.yield();
                }
            }
        });
        producer.start();
        // The counter advances only on a non-null poll, so a lost, repeated or reordered value
        // fails the assertion.
        for (int expected = 0; expected < 10000; ) {
            Integer v = queue.poll();
            if (v != null) {
                assertEquals(expected++, v.intValue());
            }
        }
        producer.join();
    }
}
