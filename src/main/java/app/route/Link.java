/*
 * Link joins two Node values with a Marker and gives the trio value semantics. equals and hashCode
 * run all three fields through null-tolerant helpers, so a link whose to is null still compares
 * and hashes without failing.
 */
package app.route;

import data.Marker;
import data.Node;

public final class Link {

    public final Node from;

    public final Node to;

    public final Marker route;

    // The flag is accepted but not stored.
    public Link(Node from, Node to, Marker route, boolean flag) {
        this.from = from;
        this.to = to;
        this.route = route;
    }

    /**
     * Two nulls count as equal and a null first never equals a non-null second; otherwise the
     * answer comes from first.equals.
     */
    public static boolean equalsSafe(Object first, Object second) {
        if (first == null) {
            return second == null;
        }
        return first.equals(second);
    }

    /**
     * Null hashes to 0, in step with equalsSafe treating two nulls as equal.
     */
    public static int hashSafe(Object obj) {
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    public Marker getRoute() {
        return this.route;
    }

    public Node getFrom() {
        return this.from;
    }

    public Node getTo() {
        return this.to;
    }

    public boolean equals(Object obj) {
        if (obj instanceof Link) {
            Link l = (Link) obj;
            return equalsSafe((Object) this.from, (Object) l.from) && equalsSafe((Object) this.to, (Object) l.to) && equalsSafe((Object) this.route, (Object) l.route);
        } else {
            return false;
        }
    }

    public boolean isOpenEnded() {
        return to == null;
    }

    public int hashCode() {
        // XOR of the three hashes; swapping from and to keeps the hash but not equality.
        return (hashSafe(this.from) ^ hashSafe(this.to)) ^ hashSafe(this.route);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[ ");
        sb.append(this.from);
        sb.append(" , ");
        sb.append(this.to);
        sb.append(" : ");
        // Prints the marker's getValue number rather than the marker itself.
        sb.append(this.route == null ? "null" : Integer.valueOf(this.route.getValue()));
        sb.append(" ]");
        return sb.toString();
    }
}
