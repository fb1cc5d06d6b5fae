/*
 * Thread body that runs the UdpWorker at index in the client's workers array until it is stopped,
 * then marks it stopped.
 */
package cn.elreza.ko.message;

final class SearchWorker implements Runnable {

    final DiscoveryClient owner;
    private final int index;

    SearchWorker(DiscoveryClient discoveryClient, int i) {
        owner = discoveryClient;
        index = i;
    }

    @Override
    public final void run() {
        owner.workers[index].runLoop();
        owner.workers[index].stop();
    }
}
