/*
 * Finds devices over UDP, connects to one and keeps it answering. Requests are queued on
 * messageQueue from the caller's or handler's thread; UdpWorker threads poll that queue to send
 * and pass each parsed reply to onPacketReceived. handlePacket updates the device list and
 * connection state under the instance lock and posts notifiers, so the listener runs on the
 * handler's thread. start must run first, on a thread with a Looper, because it creates the
 * handler that sendSearch, connect and handlePacket use.
 */
package cn.elreza.ko.message;

import android.content.Context;
import android.os.Handler;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.util.DeviceUtils;

import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.LinkedList;

public class DiscoveryClient implements PacketHandler {

    private static DiscoveryClient instance;
    private static final Logger log = Logger.getLogger(DiscoveryClient.class);

    private String clientId;
    private String localAddress;

    /**
     * pendingDevice waits for a first 4097 reply from its address, which moves it to
     * connectedDevice; SearchHandler and the notifiers read both fields.
     */
    ServiceEndpoint connectedDevice;
    ServiceEndpoint pendingDevice;

    /**
     * Sent as the count of each search; 0 until setSearchKey sets 4.
     */
    private int searchType;
    private String searchKey;

    private SocketAddress[] serverAddresses;

    /**
     * Written by callers and the handler, drained by worker threads; guarded by its own monitor
     * wherever it is changed.
     */
    private final LinkedList<OutgoingPacket> messageQueue;

    private ArrayList<ServiceEndpoint> deviceList;
    private Thread[] threads;
    UdpWorker[] workers;
    /**
     * Static and created once, so it stays bound to the Looper of the thread that first called
     * start.
     */
    private static Handler handler;

    DeviceListener listener;

    private DiscoveryClient(Context context) {
        clientId = DeviceUtils.getDeviceModel();
        localAddress = DeviceUtils.getMacAddress(context);
        messageQueue = new LinkedList<OutgoingPacket>();
        deviceList = new ArrayList<ServiceEndpoint>();

        // Only entries 0 and 1 are filled, so PortConfig.ports needs at least two entries.
        serverAddresses = new InetSocketAddress[PortConfig.ports.length];
        serverAddresses[0] = new InetSocketAddress("", PortConfig.ports[0]);
        serverAddresses[1] = new InetSocketAddress("", PortConfig.ports[1]);
        workers = new UdpWorker[PortConfig.altPorts.length];
        for (int i = 0, length = workers.length; i < length; i++) {
            workers[i] = new UdpWorker();
            workers[i].setPacketHandler(this);
        }
    }

    public static synchronized DiscoveryClient getInstance(Context context) {
        if (instance == null) {
            instance = new DiscoveryClient(context);
        }
        return instance;
    }

    public final void setSearchKey(String key) {
        searchKey = key;
        searchType = 4;
    }

    public final void setListener(DeviceListener deviceListener) {
        listener = deviceListener;
    }

    /**
     * Workers are opened only while threads is null, so later calls do nothing until stop resets
     * it; the result is always true.
     */
    public final boolean start() {
        if (handler == null) {
            handler = new SearchHandler(this);
        }

        if (threads == null) {
            threads = new Thread[workers.length];

            for (int i = 0, length = workers.length; i < length; i++) {
                // All channels are opened before any loop starts.
                workers[i].open(PortConfig.altPorts[i]);
            }

            for (int i = 0, length = workers.length; i < length; i++) {
                threads[i] = new Thread(new SearchWorker(this, i), "");
                threads[i].start();
            }
            return true;
        }
        return true;

    }

    private void enqueue(OutgoingPacket outgoingPacket) {
        synchronized (messageQueue) {
            messageQueue.add(outgoingPacket);
        }
    }

    /**
     * Queues a 65538 message carrying localAddress; a null address queues nothing and returns
     * false.
     */
    private boolean sendQuit(SocketAddress address) {
        if (address != null) {
            ProtoMessageBuilder builder = CompositeMessage.newBuilder();
            NicknameBuilder nickname = Nickname.newBuilder();
            nickname.setName(localAddress);

            builder.setCode(65538);
            builder.setStatus(nickname.build());

            enqueue(new OutgoingPacket(builder.build(), address));
            return true;
        }
        return false;
    }

    public static void cancelSearch() {
        if (handler != null) {
            handler.removeMessages(1);
        }
    }

    /**
     * Marks the device pending (state 1), drops any connected one and queues a 65537 session
     * request. Restarting the 65543 timer at 3000 ms makes SearchHandler resend it until a 4097
     * from that address arrives; a null device only clears pendingDevice.
     */
    public final synchronized boolean connect(ServiceEndpoint deviceToConnect) {
        this.pendingDevice = deviceToConnect;
        if (pendingDevice != null) {
            pendingDevice.state = 1;
            connectedDevice = null;
            ProtoMessageBuilder builder = CompositeMessage.newBuilder();
            ClientInfoBuilder clientInfo = ClientInfo.newBuilder();
            clientInfo.setName(clientId);
            clientInfo.setPid(localAddress);
            clientInfo.setClientVersion(searchKey);

            builder.setCode(65537);
            builder.setSession(clientInfo.build());

            enqueue(new OutgoingPacket(builder.build(), deviceToConnect.address));

            handler.removeMessages(65539);
            handler.removeMessages(65543);
            handler.sendEmptyMessageDelayed(65543, 3000L);
        }

        return true;
    }

    /**
     * Queues one 0x1 request per server address and schedules message 1 after 1500 ms, so
     * searching repeats until cancelSearch. It also drops connected and pending devices without
     * telling the listener; with clearResults false, known addresses are not reported again.
     */
    public final synchronized boolean sendSearch(boolean clearResults) {
        if (clearResults) {
            synchronized (deviceList) {
                deviceList.clear();
            }
        }
        connectedDevice = null;
        pendingDevice = null;
        ProtoMessageBuilder builder = CompositeMessage.newBuilder();
        DetailBuilder request = Detail.newBuilder();
        request.setLabel(clientId);
        request.setName(localAddress);
        request.setCount(searchType);

        builder.setCode(0x1);
        builder.setHeader(request.build());

        for (int i = 0, length = serverAddresses.length; i < length; i++) {
            enqueue(new OutgoingPacket(builder.build(), serverAddresses[i]));
        }
        handler.removeMessages(1 /* MESSAGE_CODE_SEARCH */);
        handler.sendEmptyMessageDelayed(1 /* MESSAGE_CODE_SEARCH */, 1500);
        return true;
    }

    /**
     * Cancels connection timers, drops queued packets and flags each worker to leave its loop,
     * where it closes its own channel; nulling threads lets a later start open the workers again.
     */
    public final boolean stop() {
        if (handler != null) {
            handler.removeMessages(65539);
            handler.removeMessages(65543);
        }
        clearQueue();
        for (int i = 0, length = workers.length; i < length; i++) {
            if (workers[i] != null) {
                workers[i].stop();
            }
        }
        threads = null;
        return true;
    }

    /**
     * Repeats the 65537 session request without the version; each 4097 answer refreshes startTime
     * for SearchHandler's 9000 ms check. Nothing is queued without a connected device.
     */
    public final synchronized boolean sendKeepAlive() {
        if (connectedDevice != null) {
            ProtoMessageBuilder builder = CompositeMessage.newBuilder();
            ClientInfoBuilder clientInfo = ClientInfo.newBuilder();
            clientInfo.setName(clientId);
            clientInfo.setPid(localAddress);

            builder.setCode(65537);
            builder.setSession(clientInfo.build());

            enqueue(new OutgoingPacket(builder.build(), connectedDevice.address));
        }
        return true;
    }

    /**
     * The queue is cleared first so the quit message is the only packet waiting; returns true only
     * if a connected device was told. The listener is not notified.
     */
    public final synchronized boolean disconnect() {
        if (handler != null) {
            handler.removeMessages(65539);
            handler.removeMessages(65543);
        }
        clearQueue();

        boolean result = false;

        if (connectedDevice != null) {
            result = sendQuit(connectedDevice.address);
        }
        connectedDevice = null;

        return result;
    }

    /**
     * State 2 comes only from a 4097 reply, so a pending device does not count as connected.
     */
    public final synchronized boolean isConnected() {
        return connectedDevice == null ? false : connectedDevice.state == 2;
    }

    private void clearQueue() {
        synchronized (messageQueue) {
            messageQueue.clear();
        }
    }

    private OutgoingPacket takeNext() {
        synchronized (messageQueue) {
            return messageQueue.poll();
        }
    }

    @Override
    public final void onPacketReceived(CompositeMessage message, SocketAddress address) {
        handlePacket(message, address);
    }

    @Override
    public final OutgoingPacket pollOutgoing() {
        return takeNext();
    }

    @Override
    public final boolean hasOutgoing() {
        return !messageQueue.isEmpty();
    }

    /**
     * Runs on worker threads under the same lock as connect and sendSearch; listener calls are
     * posted to the handler. Other codes are ignored.
     */
    private synchronized void handlePacket(CompositeMessage message, SocketAddress socketAddress) {
        switch (message.getCode()) {
            case 4112:
                ResponseStatus progress = message.getSettings();
                handler.post(new ProgressNotifier(this, progress));
                break;
            case 4097:
                if (connectedDevice != null && connectedDevice.address.equals(socketAddress)) {
                    connectedDevice.state = 2;
                    connectedDevice.startTime = System.currentTimeMillis();
                    handler.post(new ConnectedNotifier(this));
                } else if (pendingDevice != null && pendingDevice.address.equals(socketAddress)) {
                    connectedDevice = pendingDevice;
                    connectedDevice.state = 2;
                    pendingDevice = null;
                    connectedDevice.startTime = System.currentTimeMillis();
                    handler.post(new ReconnectedNotifier(this));

                    handler.removeMessages(65539);
                    handler.removeMessages(65543);
                    handler.sendEmptyMessageDelayed(65539, 3000L);
                } else {
                    sendQuit(socketAddress);
                }
                break;
            case 4098:
                if (connectedDevice != null && connectedDevice.address.equals(socketAddress)) {
                    connectedDevice.state = 0;
                    // Kept in a local because connectedDevice is nulled before the notifier runs.
                    ServiceEndpoint oldDevice = connectedDevice;
                    connectedDevice = null;
                    handler.post(new DisconnectedNotifier(this, oldDevice));
                }
                break;
            case 2:
                RequestInfo searchResult = message.getPayload();
                boolean newDeviceFound = true;
                // The scan does not stop at a match, so every entry with this address is
                // refreshed; only an unseen address is added and reported.
                synchronized (deviceList) {
                    for (ServiceEndpoint oldDevice : deviceList) {
                        if (oldDevice.address.equals(socketAddress)) {
                            oldDevice.startTime = System.currentTimeMillis();
                            newDeviceFound = false;
                        }
                    }

                    if (newDeviceFound) {
                        ServiceEndpoint newDevice = new ServiceEndpoint();
                        newDevice.address = socketAddress;
                        newDevice.name = searchResult.getName();
                        newDevice.pid = searchResult.getPid();
                        newDevice.serviceVersion = searchResult.getServiceVersion();
                        newDevice.startTime = System.currentTimeMillis();

                        deviceList.add(newDevice);

                        handler.post(new DeviceFoundNotifier(this, newDevice));
                    }
                }
                break;
        }
    }
}
