package cn.elreza.ko;

/**
 * Runnable that sends SIGNAL_KILL to its own process when run; AppDelegate.handleCrash posts it
 * with a two-second delay.
 */
final class ProcessKiller implements Runnable {

    private final Marker listener;
    final AppDelegate owner;

    ProcessKiller(AppDelegate owner) {
        this.owner = owner;
        this.listener = null;
    }

    public final void run() {
        android.os.Process.sendSignal(android.os.Process.myPid(), android.os.Process.SIGNAL_KILL);
    }

}
