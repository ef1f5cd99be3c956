package callback;

/** Tag of a registration on the event messenger. */
public interface EventCallback {
}
