/*
 * Posted Runnable that forwards one progress status, captured at construction, to the client's
 * listener when one is set.
 */
package cn.elreza.ko.message;

final class ProgressNotifier implements Runnable {
    final DiscoveryClient owner;
    private final ResponseStatus progress;

    ProgressNotifier(DiscoveryClient discoveryClient, ResponseStatus progressResponse) {
        owner = discoveryClient;
        progress = progressResponse;
    }

    @Override
    public final void run() {
        if (owner.listener != null) {
            owner.listener.onProgress(progress);
        }
    }
}
