/*
 * Mutable serializable holder for one float, zero until set, compared by value.
 */
package cn.elreza.ko.download.value;

import java.io.Serializable;

public class FloatValue implements Serializable {

    private float value = 0;

    public final float getValue() {
        return value;
    }

    public final void setValue(float value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        boolean flag = false;
        if ( o instanceof FloatValue ) {
            // Comparing int bits makes NaN equal NaN and tells 0.0f from -0.0f, which == would
            // not.
            flag = (Float.floatToIntBits(value)  == Float.floatToIntBits(((FloatValue) o).value));
        }
        return flag;
    }

}
