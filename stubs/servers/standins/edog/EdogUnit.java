// Stand-in of the "R_Edog" speed-camera unit (a BLE device) that the GPS-update screen and the edog
// settings screen (job J29: GpsUpdateActivity, EdogSettingActivity, ble/GattClient, DeviceController)
// talk to. It lives behind Robolectric's Bluetooth shadows: it advertises to the phone's LE scans,
// serves GATT service 0xAE00 with characteristic 0xAE10 and answers the app's frames.
package standins.edog;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;

/**
 * The unit in memory. Frames are 0x7E, command, body, XOR checksum of command and body, 0x7E, with
 * 0x7E and 0x7D inside escaped as 7D 02 and 7D 01. The phone writes a frame; for a command frame it
 * then reads the characteristic and finds the unit's answer there. Commands:
 * <ul>
 * <li>0x0F info: answered 0x0F, count, then entries id, length, bytes: C0 software version, C1 name,
 * C2 edog (camera data) version, C3 boot version, C4 voice version, C5 interference version, C6 data
 * capacity (ints big-endian, 4 bytes).</li>
 * <li>0x0D settings: answered 0x0D, count, then per row type, length, value bytes (0xA9: auto byte,
 * value, lowest, highest speed; 0xA8: value, lowest, highest; others: value).</li>
 * <li>0xFE write settings: body count, then per row type, auto byte (0xA9), value, lowest and
 * highest (0xA8, 0xA9), no length bytes; answered 0x1E with status 0 (stored) or 1 (refused).</li>
 * <li>0xED data header: body XOR checksum of the data and its length (4 bytes big-endian);
 * answered 0x1C status 0. The next writes are the raw data (no framing, the last one padded with
 * zeros); after the last one the phone reads 0x1D with status 0 (checksum and length right, data
 * taken) or 1.</li>
 * <li>any other command: 0x1F status 1.</li>
 * </ul>
 * GATT callbacks reach the app on the unit's radio thread, as a phone's Bluetooth stack delivers
 * them on a binder thread; each write and read takes 15 ms on the air. The MTU the unit grants is
 * 247 whatever the phone asks.
 *
 * Robolectric forgets its Bluetooth state between tests: a test powers the unit on (powerOn()) after
 * the phone's Bluetooth adapter is set up, and turns the phone's Bluetooth on itself.
 */
public final class EdogUnit {
    public static final String NAME = "R_Edog";
    public static final String ADDRESS = "C0:ED:06:00:00:01";
    public static final UUID SERVICE = UUID.fromString("0000ae00-0000-1000-8000-00805f9b34fb");
    public static final UUID CHARACTERISTIC = UUID.fromString("0000ae10-0000-1000-8000-00805f9b34fb");
    public static final int MTU = 247;
    /**
     * Real milliseconds each write or read takes on the air (a few connection intervals), so a
     * transfer lasts as long on the phone's clock as the app's design expects.
     */
    private static final long AIR_TIME = 15;
    /** How often the unit advertises, in real milliseconds. */
    private static final long ADVERTISE_EVERY = 100;

    // Info (0x0F)
    private volatile int softwareVersion = 1;
    private volatile int edogVersion = 3;
    private volatile int bootVersion = 2;
    private volatile int voiceVersion = 5;
    private volatile int interferenceVersion = 1;
    private volatile int capacity = 4 * 1024 * 1024;

    /** Settings rows in order: type to {auto, value, lowest, highest}. */
    private final Map<Integer, int[]> settings = new LinkedHashMap<>();

    private final List<Integer> commands = new ArrayList<>();
    private final List<byte[]> writes = new ArrayList<>();
    private final ByteArrayOutputStream settingsBody = new ByteArrayOutputStream();
    private ByteArrayOutputStream data;
    private int dataLength;
    private byte dataChecksum;
    private byte[] receivedData;
    private byte[] value = new byte[0];
    private boolean breakNextAnswer;

    private final Handler phone = new Handler(Looper.getMainLooper());
    private final ExecutorService radio = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "edog-unit-radio");
        t.setDaemon(true);
        return t;
    });
    private final Context app;
    private final BluetoothAdapter adapter;
    private final BluetoothDevice device;
    private BluetoothGatt gatt;
    private volatile boolean on;

    private EdogUnit() {
        settings.put(0xA0, new int[] {0, 1, 0, 0});     // interference filter: on
        settings.put(0xA2, new int[] {0, 0, 0, 0});     // car mode: small
        settings.put(0xA8, new int[] {0, 60, 30, 120}); // speed alarm 60, 30..120
        settings.put(0xA9, new int[] {1, 80, 40, 100}); // radar speed limit 80, 40..100, auto byte 1
        settings.put(0xAD, new int[] {0, 1, 0, 0});     // light colour: red
        settings.put(0xB4, new int[] {0, 1, 0, 0});     // Ka band: on
        settings.put(0xBA, new int[] {0, 0, 0, 0});     // laser: off
        app = RuntimeEnvironment.getApplication();
        adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        device = adapter.getRemoteDevice(ADDRESS);
        shadowOf(device).setName(NAME);
        shadowOf(device).setGattConnectionInterceptor(this::onConnect);
    }

    /** Switches a unit on near the phone of the running test: it advertises and accepts a connection. */
    public static EdogUnit powerOn() {
        EdogUnit unit = new EdogUnit();
        unit.on = true;
        Thread beacon = new Thread(() -> {
            while (unit.on) {
                unit.phone.post(unit::advertise);
                try {
                    Thread.sleep(ADVERTISE_EVERY);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "edog-unit-advertising");
        beacon.setDaemon(true);
        beacon.start();
        return unit;
    }

    // ------------------------------------------------------------------ test hooks

    /** How many bytes of camera data the unit takes (more is refused after the transfer). */
    public void setCapacity(int bytes) {
        capacity = bytes;
    }

    /** The value of a settings row (-1 when the unit has no such row). */
    public synchronized int setting(int type) {
        int[] row = settings.get(type);
        return row == null ? -1 : row[1];
    }

    /** The commands of the frames the unit was sent, oldest first (raw data writes not included). */
    public synchronized List<Integer> commands() {
        return new ArrayList<>(commands);
    }

    /** The last data the unit took whole (checksum and length right), or null. */
    public synchronized byte[] receivedData() {
        return receivedData == null ? null : receivedData.clone();
    }

    /** Every write of the phone, as written (frames are padded to the MTU's payload). */
    public synchronized List<byte[]> writes() {
        return new ArrayList<>(writes);
    }

    /** The next answer goes out with a wrong checksum (a disturbed radio link). */
    public synchronized void breakNextAnswer() {
        breakNextAnswer = true;
    }

    // ------------------------------------------------------------------ radio

    private void advertise() {
        if (app != RuntimeEnvironment.getApplication()) {
            // the test that powered the unit on is over
            on = false;
        }
        if (!on) {
            return;
        }
        // LE scan results reach the app on its main thread.
        for (BluetoothAdapter.LeScanCallback cb : new ArrayList<>(shadowOf(adapter).getLeScanCallbacks())) {
            cb.onLeScan(device, -58, advertisement());
        }
    }

    private static byte[] advertisement() {
        byte[] name = NAME.getBytes(StandardCharsets.US_ASCII);
        byte[] adv = new byte[2 + name.length + 4];
        adv[0] = (byte) (name.length + 1);
        adv[1] = 0x09; // complete local name
        System.arraycopy(name, 0, adv, 2, name.length);
        adv[2 + name.length] = 3;
        adv[3 + name.length] = 0x03; // 16-bit service UUIDs
        adv[4 + name.length] = 0x00;
        adv[5 + name.length] = (byte) 0xAE;
        return adv;
    }

    /** The phone called connectGatt on the unit. */
    private void onConnect(BluetoothGatt g) {
        if (!on) {
            return;
        }
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic ch = new BluetoothGattCharacteristic(CHARACTERISTIC,
                BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_WRITE
                        | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
        service.addCharacteristic(ch);
        ShadowBluetoothGatt sg = shadowOf(g);
        sg.addDiscoverableService(service);
        sg.setGattCallback(new Link(sg.getGattCallback()));
        synchronized (this) {
            gatt = g;
        }
        radio.execute(() -> sg.notifyConnection(ADDRESS));
    }

    /** Sits between the phone's GATT (the shadow) and the app's callback. */
    private final class Link extends BluetoothGattCallback {
        private final BluetoothGattCallback app;

        Link(BluetoothGattCallback app) {
            this.app = app;
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED && !on) {
                return;
            }
            radio.execute(() -> app.onConnectionStateChange(g, status, newState));
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            radio.execute(() -> app.onServicesDiscovered(g, status));
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            radio.execute(() -> app.onMtuChanged(g, Math.min(mtu, MTU), status));
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            byte[] written = c.getValue();
            receive(written == null ? new byte[0] : written.clone());
            radio.execute(() -> {
                onAir();
                app.onCharacteristicWrite(g, c, status);
            });
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            byte[] answer = answer();
            radio.execute(() -> {
                onAir();
                c.setValue(answer);
                app.onCharacteristicRead(g, c, status);
            });
        }
    }

    private static void onAir() {
        try {
            Thread.sleep(AIR_TIME);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private synchronized byte[] answer() {
        byte[] a = value.clone();
        if (breakNextAnswer && a.length > 3) {
            breakNextAnswer = false;
            a[a.length - 2] ^= 0x55;
        }
        return a;
    }

    // ------------------------------------------------------------------ protocol

    private synchronized void receive(byte[] bytes) {
        writes.add(bytes);
        if (data != null) {
            int take = Math.min(bytes.length, dataLength - data.size());
            data.write(bytes, 0, take);
            if (data.size() >= dataLength) {
                byte[] all = data.toByteArray();
                data = null;
                byte x = 0;
                for (byte b : all) {
                    x ^= b;
                }
                boolean good = x == dataChecksum;
                if (good) {
                    receivedData = all;
                }
                value = frame(0x1D, new byte[] {(byte) (good ? 0 : 1)});
            }
            return;
        }
        byte[] payload = unframe(bytes);
        if (payload == null) {
            value = frame(0x1F, new byte[] {1});
            return;
        }
        int cmd = payload[0] & 0xFF;
        commands.add(cmd);
        byte[] body = new byte[payload.length - 1];
        System.arraycopy(payload, 1, body, 0, body.length);
        switch (cmd) {
            case 0x0F:
                value = frame(0x0F, info());
                break;
            case 0x0D:
                value = frame(0x0D, settingsList());
                break;
            case 0xFE:
                settingsBody.write(body, 0, body.length);
                Boolean stored = store(settingsBody.toByteArray());
                if (stored == null) {
                    // the rows go on in the next frame
                    value = frame(0x1E, new byte[] {0});
                } else {
                    settingsBody.reset();
                    value = frame(0x1E, new byte[] {(byte) (stored ? 0 : 1)});
                }
                break;
            case 0xED:
                if (body.length == 5) {
                    dataChecksum = body[0];
                    dataLength = ((body[1] & 0xFF) << 24) | ((body[2] & 0xFF) << 16) | ((body[3] & 0xFF) << 8) | (body[4] & 0xFF);
                    boolean fits = dataLength > 0 && dataLength <= capacity;
                    data = fits ? new ByteArrayOutputStream() : null;
                    value = frame(0x1C, new byte[] {(byte) (fits ? 0 : 1)});
                } else {
                    value = frame(0x1C, new byte[] {1});
                }
                break;
            default:
                value = frame(0x1F, new byte[] {1});
                break;
        }
    }

    private byte[] info() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(7);
        putInt(out, 0xC0, softwareVersion);
        byte[] name = NAME.getBytes(StandardCharsets.US_ASCII);
        out.write(0xC1);
        out.write(name.length);
        out.write(name, 0, name.length);
        putInt(out, 0xC2, edogVersion);
        putInt(out, 0xC3, bootVersion);
        putInt(out, 0xC4, voiceVersion);
        putInt(out, 0xC5, interferenceVersion);
        putInt(out, 0xC6, capacity);
        return out.toByteArray();
    }

    private static void putInt(ByteArrayOutputStream out, int id, int v) {
        out.write(id);
        out.write(4);
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }

    private byte[] settingsList() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(settings.size());
        for (Map.Entry<Integer, int[]> e : settings.entrySet()) {
            int type = e.getKey();
            int[] row = e.getValue();
            out.write(type);
            if (type == 0xA9) {
                out.write(4);
                out.write(row[0]);
                out.write(row[1]);
                out.write(row[2]);
                out.write(row[3]);
            } else if (type == 0xA8) {
                out.write(3);
                out.write(row[1]);
                out.write(row[2]);
                out.write(row[3]);
            } else {
                out.write(1);
                out.write(row[1]);
            }
        }
        return out.toByteArray();
    }

    /** Stores a whole settings write: true stored, false refused, null when rows are still missing. */
    private Boolean store(byte[] b) {
        if (b.length == 0) {
            return null;
        }
        int count = b[0] & 0xFF;
        Map<Integer, int[]> next = new LinkedHashMap<>();
        int pos = 1;
        for (int i = 0; i < count; i++) {
            if (pos >= b.length) {
                return null;
            }
            int type = b[pos++] & 0xFF;
            int[] old = settings.get(type);
            if (old == null) {
                return false;
            }
            int need = type == 0xA9 ? 4 : type == 0xA8 ? 3 : 1;
            if (pos + need > b.length) {
                return null;
            }
            int[] row = old.clone();
            if (type == 0xA9) {
                row[0] = b[pos++] & 0xFF;
            }
            row[1] = b[pos++] & 0xFF;
            if (type == 0xA8 || type == 0xA9) {
                row[2] = b[pos++] & 0xFF;
                row[3] = b[pos++] & 0xFF;
            }
            next.put(type, row);
        }
        if (pos != b.length || next.size() != settings.size()) {
            return false;
        }
        settings.putAll(next);
        return true;
    }

    /** Command and body of a written frame (escapes undone, checksum checked), or null. */
    private static byte[] unframe(byte[] bytes) {
        if (bytes.length < 4 || bytes[0] != 0x7E) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int i = 1;
        for (; i < bytes.length && bytes[i] != 0x7E; i++) {
            if (bytes[i] == 0x7D && i + 1 < bytes.length) {
                i++;
                out.write(bytes[i] == 2 ? 0x7E : bytes[i] == 1 ? 0x7D : bytes[i]);
            } else {
                out.write(bytes[i]);
            }
        }
        byte[] inner = out.toByteArray();
        if (i >= bytes.length || inner.length < 2) {
            return null;
        }
        byte x = 0;
        for (int k = 0; k < inner.length - 1; k++) {
            x ^= inner[k];
        }
        if (x != inner[inner.length - 1]) {
            return null;
        }
        byte[] payload = new byte[inner.length - 1];
        System.arraycopy(inner, 0, payload, 0, payload.length);
        return payload;
    }

    private static byte[] frame(int cmd, byte[] body) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x7E);
        byte x = (byte) cmd;
        escape(out, (byte) cmd);
        for (byte b : body) {
            x ^= b;
            escape(out, b);
        }
        escape(out, x);
        out.write(0x7E);
        return out.toByteArray();
    }

    private static void escape(ByteArrayOutputStream out, byte b) {
        if (b == 0x7E) {
            out.write(0x7D);
            out.write(2);
        } else if (b == 0x7D) {
            out.write(0x7D);
            out.write(1);
        } else {
            out.write(b);
        }
    }
}
