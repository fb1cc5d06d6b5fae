/*
 * A BatchListener with no extra methods, passed to GamepadController.requestGameList.
 */
package cn.elreza.ko.gamepad.control;

import cn.elreza.gamepad.net.BatchListener;

public abstract interface GamepadListener
  extends BatchListener
{
}
