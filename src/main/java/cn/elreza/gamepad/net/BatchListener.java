/*
 * Callback pair that receives lists of GameItem, either newly received or updated.
 */
package cn.elreza.gamepad.net;

import java.util.List;

public interface BatchListener {

	void onReceived(List<GameItem> games);

	void onUpdated(List<GameItem> games);

}
