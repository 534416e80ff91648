package devicepicker;

import android.content.Context;

import app.connection.AppLog;
import app.connection.AppLog.LogHandler.PerfPhase;
import app.description.Device;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Links a {@link DeviceListAdapter} to its {@link DataSource}s and adds the devices they report,
 * after applying the optional custom filter.
 */
public class DeviceListAdapterHelper implements DataSourceListener
{
    public static final String TAG = "DeviceListArrayAdapterHelper";

    /**
     * Extra data sources this helper listens to, besides the default one. addDataSource adds each
     * at most once.
     */
    public final List<DataSource> dataSources;
    /**
     * Default data source from DataSourceFactory. It is null before setUpDefaultDataSource and
     * after tearDownDefaultDataSource.
     */
    public DeviceDataSource dataSource;
    public Set<String> transports;

    /**
     * flag indicating whether the default data source has to be started once it is set up.
     */
    public volatile boolean setUp;

    /**
     * (optional) used to add devices that match a custom filter
     */
    public DeviceFilter customFilter;

    /**
     * adapter that receives the filtered devices
     */
    public final DeviceListAdapter adapter;

    /**
     * Read only when a default data source is built. While one exists, setMultipleSelect passes
     * the value straight to it instead.
     */
    public boolean multiSelect = false;

    public DeviceListAdapterHelper(final Context ctx, final DeviceListAdapter adapter)
    {
        this.setUp = false;
        this.adapter = adapter;
        this.dataSources = new ArrayList<DataSource>();
    }

    /**
     * Construct the dataSource for the helper.
     *
     * @param serviceIds
     *            - the service ids required by the resulting dataSource.
     */
    public final synchronized void setUpDefaultDataSource(List<String> serviceIds)
    {
        AppLog.fine2(TAG, "setUpDefaultDataSource - set up new defaultDS");
        dataSource = DataSourceFactory.getDataSource(serviceIds);
        dataSource.addListener(this);
        dataSource.setMultipleSelect(multiSelect);
        dataSource.setTransports(transports);

        // A new source starts only after enable() has run. Before that it is created but left
        // idle, and enable() starts it later.
        if (setUp)
        {
            dataSource.start();
        }
        dataSource.setServiceIds(serviceIds);
    }

    /**
     * Configure multiple destination selection. If the dataSource is not set up
     * yet, the value is used once it is set up.
     *
     * @param multiSelect
     *            - set to true for multiple select; otherwise, only one device
     *            can be selected at a time
     */
    public synchronized void setMultipleSelect(boolean multiSelect)
    {
        // With a live source the field is not updated, so a source built later still gets the
        // value stored here.
        if (dataSource == null) {
            this.multiSelect = multiSelect;
        } else {
            dataSource.setMultipleSelect(multiSelect);
        }
    }

    public synchronized void tearDown()
    {
        AppLog.fine2(TAG, "tearDown");
        // Clearing setUp means a source built by a later setServiceIds stays idle until enable()
        // is called again.
        tearDownDefaultDataSource();
        setUp = false;
    }

    public final synchronized void tearDownDefaultDataSource()
    {
        AppLog.fine2(TAG, "tearDownDefaultDataSource - clean up old defaultDS");
        if (dataSource != null)
        {
            // Unregister before release, so the released source no longer reports to this helper.
            dataSource.removeListener(this);

            DataSourceFactory.releaseDataSource(dataSource);
            dataSource = null;
        }
    }


    /**
     * Clears the dataSources list and the adapter, allowing the caller to reconfigure their data source as desired.
     */
    public void clear()
    {
        // The default data source is left untouched; tearDownDefaultDataSource handles that one.
        for (DataSource source : dataSources)
        {
            source.removeListener(this);
        }
        dataSources.clear();
        adapter.clear();
    }

    /**
     * Configure the default data source for the given service ids.
     * The current default data source is reused if it already has the same service ids.
     *
     * @param serviceList - service ids to link via the data source
     */
    public synchronized void setServiceIds(List<String> serviceList)
    {
        AppLog.fine2(TAG, "setServiceIds : " + serviceList);
        // A null source or different ids always leads to a rebuild. Matching ids keep the current
        // source and only refresh it.
        if (dataSource != null && dataSource.hasSameServiceIds(serviceList))
        {
            AppLog.fineWithThrowable(TAG, "setServiceIds - reusing same defaultDS as sids are the same", null);
            dataSource.refresh();
        }
        else
        {
            // service list has changed, need to set up a new defaultDS.
            tearDownDefaultDataSource();
            setUpDefaultDataSource(serviceList);
        }
    }


    public final synchronized void setTransports(Set<String> transports) {
        AppLog.fine2(TAG, "setUp");
        this.transports = transports;
    }

    /**
     * Starts the current source now, and sets setUp so that sources built later start as soon as
     * they are set up.
     */
    public synchronized void enable()
    {
        AppLog.fine2(TAG, "setUp");
        if (dataSource != null) dataSource.start();
        setUp = true;
    }

    /**
     * When the source data is updated, call {@link #addFilteredDevices(List)} to apply
     * any filtering.
     *
     * @param dataSource - the data source whose devices are added
     */
    @Override
    public void onDataSourceChanged(final DataSource dataSource)
    {
        AppLog.fine2(TAG, "update");
        // The full device list is passed each time. Devices already in the adapter are skipped,
        // and only onDeviceRemoved takes devices out.
        addFilteredDevices(dataSource.getDevices());
    }

    /**
     * Removes the device from the adapter on the UI thread.
     */
    @Override
    public void onDeviceRemoved(final DataSource dataSource, final Device device)
    {
        // The adapter is changed only on the UI thread, the same as additions in
        // addFilteredDevices.
        UiUtil.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                AppLog.fine2(TAG, "deviceRemoved");
                adapter.removeDevice(device);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * When a device is added, call {@link #addFilteredDevices(List)} to apply
     * any filtering.
     */
    @Override
    public void onDeviceAdded(final DataSource dataSource, final Device device)
    {
        AppLog.fine2(TAG, "deviceAdded");

        // A single device goes through the same filtering path as a full list.
        List<Device> devices = new ArrayList<>();
        devices.add(device);
        addFilteredDevices(devices);
    }

    public void addDataSource(final DataSource dataSource)
    {
        AppLog.fine2(TAG, "addDataSource");

        // Register with each data source only once
        if (!dataSources.contains(dataSource))
        {
            // The listener is registered before the current devices are read. Any device reported
            // twice is skipped by the indexOfDevice check.
            dataSource.addListener(this);
            dataSources.add(dataSource);
            addFilteredDevices(dataSource.getDevices());
        }
    }

    /**
     * May be called from any thread; the work is posted to the UI thread. The list and
     * customFilter are read when the post runs, not at call time.
     */
    public final void addFilteredDevices(final List<Device> devices)
    {
        AppLog.fine2(TAG, "filterAndAddToAdapter - received device count:" + devices.size());

        UiUtil.runOnUiThread(new Runnable()
        {
            private boolean shouldAdd(Device device)
            {
                // A device is added only if it is not listed yet and the filter accepts it. A null
                // filter accepts every device.
                return adapter.indexOfDevice(device) < 0 && (customFilter == null || customFilter.accept(device));
            }

            @Override
            public void run()
            {
                AppLog.recordTimer(TAG, "DevicePicker_CustomFilter", "Perf Logging", PerfPhase.START);
                for (Device device : devices)
                {
                    if (shouldAdd(device))
                    {
                        adapter.addDevice(device);
                    }
                }
                AppLog.recordTimer(TAG, "DevicePicker_CustomFilter", "Perf Logging", PerfPhase.END);
                // Called even when no device passed the filter.
                adapter.onDevicesAdded();

                adapter.notifyDataSetChanged();

                // This ends the timer that RegistrarCallback.serviceAdded starts.
                AppLog.recordTimer(TAG, "DevicePicker_AddToDialog", "Perf Logging", PerfPhase.END);
            }
        });
    }

    /**
     * Resolves a name through the current data source.
     *
     * @return the resolved name; null if there is no data source
     */
    public synchronized String resolveName(String deviceSellerId)
    {
        // Synchronized so the read does not overlap setup or teardown of the default source.
        return dataSource != null ? dataSource.resolveName(deviceSellerId) : null;
    }

    public void onDetach()
    {
        AppLog.fine2(TAG, "onDetach");
    }

    public void setCustomFilter(DeviceFilter customFilter)
    {
        AppLog.fine2(TAG, "setCustomFilter");
        this.customFilter = customFilter;
    }
}
