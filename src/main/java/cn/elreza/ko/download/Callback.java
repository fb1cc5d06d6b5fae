/*
 * Receives one request's lifecycle in order: beforeRequestStart, only for a network call; then a
 * success, failure or error; then afterResponseEnd.
 */
package cn.elreza.ko.download;

public interface Callback<T> {
    public void beforeRequestStart();

    public void onResponseSucceed(T result);

    public void onResponseFailure(T result);

    public void onRequestError(int errorCode, String errorMessage);

    public void afterResponseEnd();
}
