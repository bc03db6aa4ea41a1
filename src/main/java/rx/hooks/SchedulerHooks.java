/*
 * Lets optional global functions replace schedulers as they are created or looked up.
 * initScheduler runs the creation callable directly, or passes it to initHook when one is set.
 * onSingleScheduler returns the scheduler unchanged, or passes it through singleHook when one is
 * set. Failures from callables and hooks are rethrown as unchecked exceptions, and null schedulers
 * are rejected.
 */
package rx.hooks;

import io.reactivex.internal.util.ExceptionHelper;

import io.reactivex.functions.Function;

import java.util.Objects;
import java.util.concurrent.Callable;

import io.reactivex.Scheduler;

/**
 * Hooks for overriding the behavior of the standard Scheduler()s.
 */
public final class SchedulerHooks {

    /**
     * Volatile so a hook set on one thread is seen by threads that create schedulers.
     */
    public static volatile Function<Callable<Scheduler>, Scheduler> initHook;

    public static volatile Function<Scheduler, Scheduler> singleHook;

    public SchedulerHooks() {

    }

    /**
     * A null result raises a NullPointerException inside the try, so it goes through the same
     * rethrow path as any failure from the callable.
     */
    public static Scheduler callScheduler(Callable<Scheduler> callable) {
        try {
            Scheduler result = callable.call();
            if (result == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
            return result;
        } catch (Throwable t) {
            throw ExceptionHelper.wrapOrThrow(t);
        }
    }

    public static Scheduler initScheduler(Callable<Scheduler> callable) {
        Objects.requireNonNull(callable, "scheduler == null");

        // The volatile field is read once into a local, so the null check and the call use the
        // same hook even if another thread changes it in between.
        Function<Callable<Scheduler>, Scheduler> f = initHook;
        if (f == null) {
            return callScheduler(callable);
        }
        return applyInitHook(f, callable);
    }

    public static Scheduler applyInitHook(Function<Callable<Scheduler>, Scheduler> initHook, Callable<Scheduler> schedulerCallable) {
        // The hook receives the callable itself, so it decides whether and when the scheduler is
        // actually created.
        Scheduler result = applyHook(initHook, schedulerCallable);
        Objects.requireNonNull(result, "Scheduler Callable returned null");
        return result;
    }

    public static Scheduler onSingleScheduler(Scheduler scheduler) {
        Objects.requireNonNull(scheduler, "scheduler == null");
        Function<Scheduler, Scheduler> f = singleHook;
        if (f == null) {
            // With no hook set, the given scheduler is returned as is.
            return scheduler;
        }
        return applyHook(f, scheduler);
    }

    /**
     * Generic wrapper that runs any hook and turns checked exceptions into unchecked ones, so
     * callers need no throws clause.
     */
    public static <T, R> R applyHook(Function<T, R> hook, T value) {
        try {
            return hook.apply(value);
        } catch (Throwable ex) {
            throw ExceptionHelper.wrapOrThrow(ex);
        }
    }

}
