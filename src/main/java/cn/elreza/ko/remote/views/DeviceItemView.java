/*
 * A list row that shows a device's icon and display name. The row layout is chosen by style when
 * the view is created, and the text and icon views are looked up again after each inflate. Binding
 * an endpoint sets the name, falling back to a formatted host name, picks an icon by the exact
 * device name, and stores the endpoint as the view's tag. setSize changes only the icon's
 * dimensions.
 */
package cn.elreza.ko.remote.views;

import cn.elreza.ko.remote.R;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.elreza.ko.message.ServiceEndpoint;

/**
 * 设备列表项视图
 */
public class DeviceItemView extends LinearLayout {

    /**
     * 设备图标
     */
    private ImageView iconView;
    /**
     * 设备名称
     */
    private TextView nameView;
    /**
     * 设备实体
     */
    private ServiceEndpoint device;

    /**
     * Views built in code, such as adapter rows, use style 0, which is the scrollable layout.
     * Views inflated from XML use style 1, which is the default layout.
     */
    public DeviceItemView(Context context) {
        super(context);
        setLayoutStyle(0);
    }

    public DeviceItemView(Context context, AttributeSet attributeset) {
        super(context, attributeset);
        setLayoutStyle(1);
    }

    /**
     * 按样式加载列表项布局
     */
    public final void setLayoutStyle(int i) {
        // Every style other than 0 keeps this layout.
        int j = R.layout.ko_list_item;
        // Old children are removed first, so calling this again swaps the layout instead of
        // stacking a second copy. nameView and iconView are then looked up again in the new
        // layout.
        removeAllViews();
        switch (i) {
            case 0:
                j = R.layout.ko_list_item_scrollable;
                break;
            default:
                break;
        }
        LayoutInflater.from(getContext()).inflate(j, this);
        nameView = (TextView) findViewById(R.id.list_item_text);
        iconView = (ImageView) findViewById(R.id.list_item_icon);
    }

    /**
     * 绑定设备
     */
    public final void bindDevice(ServiceEndpoint serviceendpoint) {
        // The row is rebound only when either endpoint is null or the addresses differ. A new
        // endpoint with the same address as the bound one leaves the view as it is, even if its
        // name differs.
        if (device == null || serviceendpoint == null || !device.address.equals(serviceendpoint.address)) {
            device = serviceendpoint;
            setTag(device);
            // Binding null clears the device and the tag, but the text and icon already shown stay
            // in place.
            if (device != null) {
                // A missing or empty name shows the unknown-name string with the host filled in.
                if (TextUtils.isEmpty(device.name)) {
                    String s = getContext().getString(R.string.ko_device_unknow_name_33, new Object[]{
                            device.getHost()
                    });
                    nameView.setText(s);
                } else {
                    nameView.setText(device.name);
                }
                // The special icon is chosen only when the name matches exactly, including case.
                if ("B-303".equals(device.name)) {
                    iconView.setImageResource(R.drawable.ko_device_icon_b303);
                } else {
                    iconView.setImageResource(R.drawable.ko_device_icon);
                }
            }
        }
    }

    /**
     * 设置大小
     */
    public void setSize(int i) {
        // Size 1 and any unknown value keep these default dimensions. Size 2 uses the 1440
        // dimensions and size 3 uses the 1080 dimensions.
        int j = getResources().getDimensionPixelSize(R.dimen.ko_icon_width);
        int k = getResources().getDimensionPixelSize(R.dimen.ko_icon_height);
        switch (i) {
            case 1:
                j = getResources().getDimensionPixelSize(R.dimen.ko_icon_width);
                k = getResources().getDimensionPixelSize(R.dimen.ko_icon_height);
                break;
            case 2:
                j = getResources().getDimensionPixelSize(R.dimen.ko_icon_width_1440);
                k = getResources().getDimensionPixelSize(R.dimen.ko_icon_height_1440);
                break;
            case 3:
                j = getResources().getDimensionPixelSize(R.dimen.ko_icon_width_1080);
                k = getResources().getDimensionPixelSize(R.dimen.ko_icon_height_1080);
                break;
            default:
                break;
        }
        // The icon's size is applied through new LinearLayout params, and its maximum width is
        // capped at the same width.
        iconView.setLayoutParams(new android.widget.LinearLayout.LayoutParams(j, k));
        iconView.setMaxWidth(j);
    }
}
