package source;

/**
 * A source of a value of type T, as handed out by IdProvider.
 */
public interface ValueSource<T> {
}
