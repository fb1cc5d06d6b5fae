/*
 * Provides an app-wide singleton whose init, called with the Application, records the instance,
 * sets debug logging, installs CrashHandler as the default uncaught-exception handler while
 * keeping the previous one, sets up the cache directory and calls AppInfo.init. handleCrash stops
 * the first running service that belongs to this package and flushes the log. It then either
 * passes a non-null throwable to the previous handler or, when given null, kills the process after
 * two seconds through ProcessKiller. Subclasses supply isDebug and getAppId.
 */
package cn.elreza.ko;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import cn.elreza.ko.crash.CrashHandler;
import cn.elreza.ko.log.LogLevel;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.download.CacheManager;
import cn.elreza.ko.util.AppInfo;

import java.util.List;

/**
 * Application的代理
 */
public abstract class AppDelegate {

    private static final Logger LOG = Logger.getLogger(AppDelegate.class);

    /** 异常处理 **/
    private CrashHandler crashHandler;
    /** 程序默认的异常处理 **/
    private Thread.UncaughtExceptionHandler defaultHandler;
    /**
     * 保留一个Application的引用
     */
    protected Application application;
    /**
     * Stays null until init runs, so getInstance returns null before that.
     */
    protected static AppDelegate instance;

    /**
     * 提供一个静态方法，便于调用
     */
    public static AppDelegate getInstance() {
        return instance;
    }

    public final void init(Application application) {
        this.application = application;
        instance = this;
        isDebug();
        Logger.setLogLevel(LogLevel.LOG_LEVEL_DEBUG);
        // Saved before it is replaced so that handleCrash can pass throwables on to it; if no
        // handler was set, nothing is passed on.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        crashHandler = new CrashHandler(this.application.getApplicationContext());
        Thread.setDefaultUncaughtExceptionHandler(crashHandler);
        // cacheDir is null here, so CacheManager.setCacheDir(application) is the branch taken.
        String cacheDir = null;
        if (TextUtils.isEmpty(cacheDir)) {
            CacheManager.setCacheDir(this.application);
        } else {
            CacheManager.initCacheDir();
        }
        AppInfo.init();
    }

    public final void handleCrash(final Throwable throwable) {
        final ActivityManager mActivityManager = (ActivityManager) application
                .getSystemService(Context.ACTIVITY_SERVICE);
        final List<ActivityManager.RunningServiceInfo> mServiceList = mActivityManager
                .getRunningServices(Integer.MAX_VALUE);
        // Only the first service with this app's package name is stopped, because of the break.
        for (ActivityManager.RunningServiceInfo mServiceInfo : mServiceList) {
            if (application.getPackageName().equals(mServiceInfo.service.getPackageName())) {
                Intent mIntent = new Intent();
                mIntent.setComponent(mServiceInfo.service);
                application.stopService(mIntent);
                break;
            }
        }
        Logger.flush();
        if (throwable != null) {
            if (defaultHandler != null) {
                defaultHandler.uncaughtException(Thread.currentThread(), throwable);
            }
        } else {
            // new Handler() binds to the calling thread's Looper, so the kill is posted to that
            // thread and runs 2000 ms later.
            Handler handler = new Handler();
            handler.postDelayed(new ProcessKiller(this), 2000);
        }
    }

    /**
     * 是否是Debug版本，区分Debug或者Release版本
     */
    public abstract boolean isDebug();

    public final Application getApplication() {
        return application;
    }

    /**
     * 获取当前应用的真实ApplicationContext
     * 
     * @return Context
     */
    public final Context getAppContext() {
        return application.getApplicationContext();
    }

    /**
     * KO的appId
     */
    public abstract int getAppId();

    public static void trimMemory() {
    }
}
