/*
 * Checks that ThreadLocalRandomSource gives each thread its own Random and the same one on every
 * call within a thread. It also checks that RandomBase.DefaultRandom comes back as the very same
 * instance after Java serialization.
 */
package random

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.util.Random
import java.util.concurrent.atomic.AtomicReference

/** The default random source: one java.util.Random per thread, a singleton across serialization. */
class RandomSourcesTest {

    @Test
    fun eachThreadHasItsOwnGenerator() {
        val source = ThreadLocalRandomSource()
        val other = AtomicReference<Random>()
        // The other thread reads source.random, and join() makes sure its value is in place before
        // the asserts.
        val thread = Thread { other.set(source.random) }
        thread.start()
        thread.join()
        assertSame(source.random, source.random)
        assertNotSame(source.random, other.get())
        // Fifty calls to nextInt2 must give more than one distinct value, which rules out a
        // constant.
        assertTrue((1..50).map { RandomBase.nextInt2() }.toSet().size > 1)
    }

    @Test
    fun defaultRandomDeserializesToTheSameInstance() {
        val bytes = ByteArrayOutputStream()
        ObjectOutputStream(bytes).use { it.writeObject(RandomBase.DefaultRandom) }
        val back = ObjectInputStream(ByteArrayInputStream(bytes.toByteArray())).use { it.readObject() }
        // The object read back from the bytes must be the existing instance, not an equal copy.
        assertSame(RandomBase.DefaultRandom, back)
        assertEquals(RandomBase.DefaultRandom.javaClass, back.javaClass)
    }
}
