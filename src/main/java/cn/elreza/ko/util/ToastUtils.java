/*
 * Shows toasts with the system layout, or with a custom layout once both layoutResId and
 * textViewResId hold nonzero ids. In the custom case the message goes into the layout's text view.
 * Only the custom path stores its Toast in the static toast field, so cancel reaches only the
 * latest custom toast.
 */
package cn.elreza.ko.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * <br/>类描述:自定义Toast。
 * <br/>功能详细描述:
 */
public final class ToastUtils {
    /**
     * 自定义的toast对应的layout id
     */
    public static int layoutResId = 0;
    /**
     * toast布局中用来显示内容的textview控件的id
     */
    public static int textViewResId = 0;
    /**
     * 默认显示toast时的长短，取{@link Toast#LENGTH_LONG}和{@link Toast#LENGTH_SHORT}中的其中一个即可
     */
    public static int defaultDuration = 0;
    /**
     * 最新的toast实例
     */
    private static Toast toast;

    /**
     * 取消最新的toast
     */
    public static void cancel() {
        // Any exception from cancel is swallowed; a system-layout toast is never stored here and
        // keeps showing.
        if (toast != null) {
            try {
                toast.cancel();
            } catch (Exception e) {
            }
        }
    }

    /**
     * 显示toast
     * @param context context
     * @param resId toast内容对应的string res id
     */
    public static void show(Context context, int resId) {
        if (context != null) {
            // Uses defaultDuration, which starts at 0, the value of Toast.LENGTH_SHORT, whereas
            // the String overload always uses LENGTH_LONG.
            showToast(context, context.getString(resId), defaultDuration);
        }
    }

    /**
     * 显示toast
     * @param context context
     * @param content toast的内容
     */
    public static void show(Context context, String content) {
        showToast(context, content, Toast.LENGTH_LONG);
    }

    /**
     * 显示toast
     * @param context context
     * @param content toast的内容
     * @param duration 显示的时长，取{@link Toast#LENGTH_LONG}和{@link Toast#LENGTH_SHORT}中的其中一个即可
     */
    private static void showToast(Context context, String content, int duration) {
        // Null or empty content and a null context show nothing.
        if (!TextUtils.isEmpty(content) && context != null) {
            if (ToastUtils.layoutResId == 0 || ToastUtils.textViewResId == 0) {
                // toast布局为空时，直接使用系统默认的布局
                Toast.makeText(context, content, duration).show();
            } else {
                // The application context is used for inflating and for the Toast, so the view
                // keeps no reference to an Activity.
                Context newContext = context.getApplicationContext();
                int layoutId = ToastUtils.layoutResId;
                int tvId = ToastUtils.textViewResId;
                LayoutInflater inflater = LayoutInflater.from(newContext);
                View rootView = inflater.inflate(layoutId, null);
                TextView tv = (TextView) rootView.findViewById(tvId);
                Toast toast = new Toast(newContext);
                if (tv != null && rootView != null) {
                    tv.setText(content);
                    toast.setView(rootView);
                }
                // Overwriting the field means cancel can only reach the newest custom toast.
                ToastUtils.toast = toast;
                toast.setDuration(duration);
                ToastUtils.toast.show();
            }
        }
    }
}
