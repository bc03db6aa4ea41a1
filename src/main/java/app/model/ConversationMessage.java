package app.model;

/** One entry of the message list call; the conversation screen only counts on getting the list. */
public class ConversationMessage {
}
