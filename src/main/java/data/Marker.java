package data;

/**
 * A route marker; Link prints its value.
 */
public interface Marker {

    int getValue();
}
