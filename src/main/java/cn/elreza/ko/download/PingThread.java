/*
 * Every ten seconds until stopped, pings a fixed host through NetworkMonitor.ping and broadcasts
 * the outcome on the monitor's context for NetworkReceiver. The monitor field must be set before
 * the thread starts.
 */
package cn.elreza.ko.download;

import android.content.Intent;

final class PingThread extends Thread {
    //init by caller
    /*package*/ NetworkMonitor monitor;

    /**
     * Volatile, so the loop sees requestStop from another thread.
     */
    private volatile boolean stopped;

    public final void requestStop() {
        this.stopped = true;
    }

    @Override
    public final void run() {
        super.run();
        while (true) {
            // A stop request takes effect only after the current ten-second sleep. An interrupt is
            // printed and the loop keeps going, so only requestStop ends the thread.
            if (!this.stopped) {
                try {
                    Thread.sleep(10000L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            } else {
                return;
            }

            if (!this.stopped) {
                int ping = NetworkMonitor.ping("www.baidu.com");
                boolean pingResult = ping == 0;

                Intent intent = new Intent();
                intent.putExtra("ping_result", pingResult);
                intent.setAction("cn.elreza.ping.baidu");
                monitor.context.sendBroadcast(intent);
            }
        }
    }
}
