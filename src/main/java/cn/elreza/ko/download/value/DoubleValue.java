/*
 * Mutable serializable holder for one double, zero until set, compared by value.
 */
package cn.elreza.ko.download.value;

import java.io.Serializable;

public class DoubleValue implements Serializable {

    private double value = 0;

    public final double getValue() {
        return value;
    }

    public final void setValue(double value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        boolean flag = false;
        if ( o instanceof DoubleValue ) {
            // Comparing bit patterns makes NaN equal NaN and keeps 0.0 apart from -0.0, which ==
            // would not.
            flag = (Double.doubleToLongBits(value)  == Double.doubleToLongBits(((DoubleValue) o).value));
        }
        return flag;
    }
}
