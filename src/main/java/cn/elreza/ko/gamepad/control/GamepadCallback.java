/*
 * A MessageListener with no extra methods, passed to GamepadController.setListener.
 */
package cn.elreza.ko.gamepad.control;

import cn.elreza.gamepad.net.MessageListener;

public abstract interface GamepadCallback
  extends MessageListener
{
}
