package cn.elreza.ko;

/**
 * Empty interface; ProcessKiller declares a field of this type.
 */
public interface Marker {

}
