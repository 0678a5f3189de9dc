package app.player;

/**
 * What a player tells the page about its state: a pause (by the user's own tap or not), a start of
 * playing, and the media being prepared.
 */
public interface PlayerStateListener {
    void onPause(boolean userAction);

    void onStart();

    void onPrepared();
}
