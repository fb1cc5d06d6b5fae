/*
 * Mutable serializable holder for one int, zero until set; equals holds only for another IntValue
 * with the same number.
 */
package cn.elreza.ko.download.value;

import java.io.Serializable;

public class IntValue implements Serializable {

    private int value = 0;

    public final int getValue() {
        return value;
    }

    public final void setValue(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        boolean flag = false;
        // instanceof is false for null, so null and other types leave flag false.
        if ( o instanceof IntValue ) {
            flag = (((IntValue) o).value == value);
        }
        return flag;
    }
}
