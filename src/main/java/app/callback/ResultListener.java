package app.callback;

/**
 * A result receiver that declares no methods.
 */
public interface ResultListener {
}
