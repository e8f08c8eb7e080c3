package unnamed;

/** Told of a circle event: 1 removed from the circle, else a notification's type. */
public interface EventListener2 {
    void onEvent(int eventType);
}
