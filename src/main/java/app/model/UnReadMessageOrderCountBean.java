package app.model;

/** Reply of the order-count and unread-message calls; OrderStatusView parses it and reads no field yet. */
public class UnReadMessageOrderCountBean {
}
