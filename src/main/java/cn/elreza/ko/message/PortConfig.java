/*
 * Two static port tables; altPorts is each entry of ports plus one, giving 31122 and 31124.
 */
package cn.elreza.ko.message;

import cn.elreza.ko.log.Logger;

public class PortConfig {

    private static final Logger logger = Logger.getLogger(PortConfig.class);

    public static final int[] ports = new int[] { 31121, 31123 };
    public static final int[] altPorts = new int[] { ports[0] + 1, ports[1] + 1 };

}
