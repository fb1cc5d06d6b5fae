/*
 * Feeds the fragment's list of service endpoints into an AdapterView, one DeviceItemView per row.
 * Rows are reused when the AdapterView offers a recycled view, and each row is rebound to the
 * endpoint at its position.
 */
package cn.elreza.ko.remote.fragments;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.elreza.ko.message.ServiceEndpoint;
import cn.elreza.ko.remote.views.DeviceItemView;

import java.util.List;

/**
 * 设备列表适配器
 */
final class DeviceListAdapter extends BaseAdapter {
    /**
     * Context
     */
    private Context context;
    /**
     * 设备列表
     */
    private List<ServiceEndpoint> devices;
    
    final ScanDevicesFragment fragment;

    /**
     * The list reference is stored as given, so later changes to it show up once the AdapterView
     * refreshes.
     */
    public DeviceListAdapter(ScanDevicesFragment scandevicesfragment, Context context, List list) {
        fragment = scandevicesfragment;
        this.context = context;
        devices = list;
    }

    @Override
    public final int getCount() {
        // A null list is treated as empty, so the AdapterView shows no rows.
        return devices != null ? devices.size() : 0;
    }

    @Override
    public final Object getItem(int i) {
        // The index must be below getCount().
        return devices.get(i);
    }

    @Override
    public final long getItemId(int i) {
        // The row position also serves as its id.
        return (long) i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewgroup) {
        View itemView;
        // A recycled view is cast to DeviceItemView, so this adapter must only ever receive its
        // own rows back.
        if (view == null) {
            itemView = new DeviceItemView(context);
        } else {
            itemView = view;
        }
        ((DeviceItemView) itemView).bindDevice(devices.get(i));
        return itemView;
    }
}
