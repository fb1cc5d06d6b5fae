package cn.elreza.ko.crash;

import android.content.Context;

import cn.elreza.ko.AppDelegate;

/**
 * 未捕获异常处理，交给AppDelegate统一处理
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    /**
     * The context is not kept, and the thread argument is not used either.
     */
    public CrashHandler(Context context) {
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        AppDelegate.getInstance().handleCrash(throwable);
    }
}
