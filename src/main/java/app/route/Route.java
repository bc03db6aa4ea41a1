/*
 * Route wraps its own copy of an ordered Link list together with an index and a flag. equals and
 * hashCode use the links and the flag but ignore index, so two routes differing only in index are
 * equal.
 */
package app.route;

import java.util.ArrayList;
import java.util.List;

public final class Route {

    public final int index;

    public final List<Link> links;

    public final boolean flagged;

    public Route(List<Link> links, int index, boolean flagged) {
        // Copies the list so that later changes to the caller's list do not show here; a null list
        // throws NullPointerException.
        this.links = new ArrayList<>(links);
        this.index = index;
        this.flagged = flagged;
    }

    public List<Link> getLinks() {
        return this.links;
    }

    public int getIndex() {
        return this.index;
    }

    /**
     * Compares links only, element by element in order, ignoring flag, unlike equals.
     */
    public boolean matchesLinks(List<Link> list) {
        return this.links.equals(list);
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof Route)) {
            return false;
        }
        Route route = (Route) obj;
        if (!this.links.equals(route.getLinks()) || this.flagged != route.flagged) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.links.hashCode() ^ Boolean.valueOf(this.flagged).hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{ ");
        sb.append(this.links);
        sb.append(" }");
        return sb.toString();
    }
}
