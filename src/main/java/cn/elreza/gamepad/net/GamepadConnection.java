/*
 * Describes one connected gamepad peer: its socket address, name, pid, state and current
 * GameConfig. Identity rests on the socket address alone. equals and hashCode both use it, so
 * connections behave consistently as map or set keys.
 */
package cn.elreza.gamepad.net;

import java.io.Serializable;
import java.net.SocketAddress;

public final class GamepadConnection implements Serializable {
    public SocketAddress address;
    /**
     * Wall-clock milliseconds at the moment the object was constructed.
     */
    long createTime = System.currentTimeMillis();
    public GameConfig gameInfo;
    public String name;
    public String pid;
    public int state = 0;
    public int type = 1;
    public String version = "1.2";

    public final String getHost() {
        String ip = "";
        if (this.address != null) {
            String ipWithPort = this.address.toString().replace("/", "");
            return ipWithPort.substring(0, ipWithPort.lastIndexOf(":"));
        }
        return ip;
    }

    public final boolean equals(Object o) {
        // A connection with no address equals only itself. Otherwise two connections match when
        // their addresses are equal.
        if (o == this || o == null || !(o instanceof GamepadConnection)) {
            return this == o;
        } else if (this.address == null || !this.address.equals(((GamepadConnection) o).address)) {
            return false;
        } else {
            return true;
        }
    }

    public final int hashCode() {
        return this.address != null ? this.address.hashCode() : 0;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append('{');
        builder.append("SocketAddress : " + this.address.toString() + ",");
        builder.append("state : " + this.state + ",");
        builder.append("name : " + this.name + ",");
        builder.append("pid : " + this.pid + ",");
        builder.append("gameInfo : " + this.gameInfo.toString());
        builder.append('}');
        return builder.toString();
    }
}
