package event;

/** An event handed to a HistoryCallback. */
public class Event {
}
