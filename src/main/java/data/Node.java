package data;

/**
 * An end point of an app.route.Link; links compare nodes with equals.
 */
public interface Node {
}
