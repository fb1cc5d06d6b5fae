/*
 * Creates the subclass's AppDelegate in onCreate and initializes it with this application; on low
 * memory it calls AppDelegate.trimMemory.
 */
package cn.elreza.ko;

import android.app.Application;

import cn.elreza.ko.log.Logger;

public abstract class BaseApplication extends Application {

    private static final Logger LOG = Logger.getLogger(BaseApplication.class);

    protected AppDelegate delegate;

    public abstract AppDelegate createDelegate();

    public void onCreate() {
        super.onCreate();
        delegate = createDelegate();
        delegate.init(this);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        AppDelegate.trimMemory();
    }
}
