/*
 * Key event subclass that carries a list of key codes plus a list of released codes, and prints
 * the held codes as a down action.
 */
package cn.elreza.ko.gp.vo;

import cn.elreza.ko.log.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class KOCombKeyEvent extends KOKeyEvent implements Serializable {
    private static final Logger logger = Logger.getLogger(KOCombKeyEvent.class);
    private List<Integer> keyCodes = new ArrayList();
    private List<Integer> releasedKeyCodes = new ArrayList();

    public KOCombKeyEvent() {
        // Action 0 is KeyEvent.ACTION_DOWN, which matches the label toString prints.
        this.action = 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Returns an empty string when no codes are held; otherwise, for example, codes [19, 20]
        // give "Action=ACTION_DOWN, KeyCodes = {19 , 20}".
        if (this.keyCodes.size() > 0) {
            builder.append("Action=ACTION_DOWN, KeyCodes = {");

            for (int i = 0; i < this.keyCodes.size(); ++i) {
                if (i != this.keyCodes.size() - 1) {
                    builder.append(String.valueOf(this.keyCodes.get(i)) + " , ");
                } else {
                    builder.append(this.keyCodes.get(i));
                }
            }

            builder.append("}");
        }

        return builder.toString();
    }
}
