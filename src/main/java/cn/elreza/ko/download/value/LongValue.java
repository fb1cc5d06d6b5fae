/*
 * Mutable serializable holder for one long, zero until set; equals holds only for another
 * LongValue with the same number.
 */
package cn.elreza.ko.download.value;

import java.io.Serializable;

public class LongValue implements Serializable {

    private  long value = 0;

    public final long getValue() {
        return value;
    }

    public final void setValue(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        boolean flag = false;
        // instanceof is false for null, so null and other types leave flag false.
        if ( o instanceof LongValue ) {
            flag = (((LongValue) o).value == value);
        }
        return flag;
    }
}
