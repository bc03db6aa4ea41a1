/*
 * Bounded lock-free queue for one producer thread and one consumer thread, stored directly in the
 * AtomicReferenceArray it extends. The producer writes an element into its slot and then lazily
 * advances producerIndex. The consumer treats a null slot as empty and, after advancing
 * consumerIndex, nulls the slot so the producer can reuse it. Since a non-null slot is the only
 * sign of a waiting element, null elements are rejected.
 */
package util.queue;

import collection.BasicQueue;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

import numeric.PowerOfTwo;

public final class SpscArrayQueue<E> extends AtomicReferenceArray<E> implements BasicQueue<E> {

    private static final long serialVersionUID = -1296597691183856449L;
    /**
     * Upper bound on how far ahead the producer probes, read once from a system property with 4096
     * as default.
     */
    public static final Integer LOOKAHEAD_STEP = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);
    public final AtomicLong producerIndex;
    public final int lookAheadStep;
    /**
     * Producer-only cache: indexes below it are known to map to free slots, so offer skips the
     * fullness check for them.
     */
    public long producerLimit;

    public final AtomicLong consumerIndex;
    public final int       indexMask;

    public SpscArrayQueue(final int capacity) {
        super(PowerOfTwo.roundUp(capacity));
        // Masking with length()-1 acts as a modulo only for a power-of-two length, which is why
        // the capacity goes through PowerOfTwo.roundUp first.
        indexMask = length() - 1;
        producerIndex = new AtomicLong();
        consumerIndex = new AtomicLong();
        // A quarter of the requested capacity, capped by LOOKAHEAD_STEP; for example, capacity 16
        // gives a step of 4.
        lookAheadStep = Math.min(capacity / 4, LOOKAHEAD_STEP);
    }

    /**
     * {@inheritDoc}
     * <p>
     * This implementation is correct for single producer thread use only.
     */
    // offer with fast paths using lazySet
    @Override
    public boolean offer(final E e) {
        Objects.requireNonNull(e, "Null is not a valid element");

        // local load of field to avoid repeated loads after volatile reads
        final int mask = indexMask;
        final long producerIndex = this.producerIndex.get();
        int index = calcWrappedOffset(producerIndex, mask);

        // Once the cached limit is reached, the slot lookAheadStep ahead is probed; the consumer
        // frees slots in order, so an empty slot there means the ones before it are free too.
        // Example: mask 15, step 4, index 0 probes slot 4; if empty, the limit becomes 4 and
        // indexes 0 to 3 are written without checks. If the probe finds a full slot, only the
        // current slot decides.
        if (producerIndex >= producerLimit) {
            // 检查偏移量之前的临界值
            final long lookAheadElementIndex = producerIndex + lookAheadStep ;
            if (null == elementAt(calcWrappedOffset(lookAheadElementIndex, mask))) {// 空
                producerLimit = lookAheadElementIndex;
            } else if (null != elementAt(index)) {
                // 队列已满
                return false;
            }
        }
        setElement(index, e);
        // 确保上面的元素写在下面的索引前面
        setProducerIndex(producerIndex + 1);
        return true;
    }

    @Override
    public E poll() {
        // consumerIndex is read and then lazily set with no compare-and-set, so only one thread
        // may call poll.
        final long consumerIndex = this.consumerIndex.get();
        final int index = calcElementOffset(consumerIndex);
        final E e = elementAt(index);
        if (null == e) {
            return null;
        }
        // The slot is nulled last, and only then can the producer see it as free.
        setConsumerIndex(consumerIndex + 1);
        setElement(index, null);
        return e;
    }

    @Override
    public boolean isEmpty() {
        // Compares only the published index values, not the slots themselves.
        return producerIndex.get() == consumerIndex.get();
    }

    public E elementAt(int index) {
        return get(index);
    }

    public void setProducerIndex(long v) {
        producerIndex.lazySet(v);
    }

    public void setConsumerIndex(long v) {
        consumerIndex.lazySet(v);
    }

    public int calcWrappedOffset(long index, int mask) {
        // The long is cast to int before masking; the cast keeps the low bits, which are all the
        // mask uses.
        return (int) index & mask;
    }

    public int calcElementOffset(long index) {
        return (int) index & indexMask;
    }

    public void setElement(int offset, E e) {
        lazySet(offset, e);
    }


    /**
     * Drains by calling poll, so it belongs on the consumer thread; the loop keeps running while
     * the indexes differ, even after a poll returns null.
     */
    @Override
    public void clear() {
        while (poll() != null || !isEmpty()) ;
    }

}
