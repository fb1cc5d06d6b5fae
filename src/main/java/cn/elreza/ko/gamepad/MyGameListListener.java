/*
 * Gamepad listener that sends both the first received game list and any later updated list to
 * MyGameActivity.showGames. The activity therefore handles the two the same way.
 */
package cn.elreza.ko.gamepad;

import cn.elreza.gamepad.net.GameItem;
import cn.elreza.ko.gamepad.control.GamepadListener;

import java.util.List;

final class MyGameListListener implements GamepadListener {

    final MyGameActivity activity;

    MyGameListListener(MyGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceived(List<GameItem> games) {
        activity.showGames(games);
    }

    @Override
    public final void onUpdated(List<GameItem> games) {
        activity.showGames(games);
    }
}
