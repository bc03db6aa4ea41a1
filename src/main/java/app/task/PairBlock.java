package app.task;

/**
 * Hands on the number of the row picked in a choice popup (JobSelectedPop: 1..7).
 */
public interface PairBlock {
    void select(int num);
}
