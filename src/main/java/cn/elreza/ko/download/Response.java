/*
 * Holds one parsed server reply: status (0 for success), message, the data JSON and the object
 * parsed from it, plus the full reply text, the code field and whether the reply came from the
 * cache.
 */
package cn.elreza.ko.download;

/**
 * 网络数据包装类
 * <p/>
 * <h1>存在的问题：</h1>
 * <li>不能通过服务端数据格式实现解析，只能通过我们自己约定的格式（{"data":{}}）实现解析</li>
 * <p/>
 */
public final class Response<T> {
    /**
     * 服务的返回的状态，0：表示着成功，其余表示失败
     */
    public transient int status;

    /**
     * 服务器端的错误消息
     */
    public transient String message;

    /**
     * 服务器端返回的Json数据字符串
     */
    public transient String dataJson;

    /**
     * 服务器端返回的数据，经过解析之后得到的对象
     */
    public transient T parsedData;

    /**
     * Only CachedRequest.loadFromCache sets this to true.
     */
    public transient boolean cached;

    public transient String rawJson;
    public transient int code;

    public Response(int status, String message, String dataJson) {
        this.status = status;
        this.message = message;
        this.dataJson = dataJson;
    }
}
