package cn.elreza.ko.download;

/**
 * Indicates that an operation can be cancelled.
 */
public interface Cancelable {
    /**
     * Attempts to cancel execution of this operation.
     */
    public void cancel();
}
