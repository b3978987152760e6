/*
 * A multi-purpose helper class whose behaviour depends on which interface method is called. The
 * int `kind` is set by each constructor and read only by `toString`. Static helpers pack width and
 * height bounds into one long: `packDimensions` validates and forwards to `packSizeConstraints`,
 * which sizes each field with `bitsForSize`. Other members set a bitmap into a weakly held view on
 * the main thread, read a device identifier through a bound system service, and build a table of
 * 31 regions with their adjacencies. The remaining interface methods are small factories or do
 * nothing.
 */
package app.util;

import app.sort.FontUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.media3.common.u_2;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.R;

import app.context2.ContextTagProvider;
import app.common.holder.TaggedHolder;
import app.dispatch3.MultiTypeHandler;
import app.input.KeyEventHelpers;
import app.task2.CacheChecker;

import com.garsavex.navishare.wifi.p2p.ActionCallback;
import com.nimbusds.jose.shaded.gson.internal.ObjectConstructor;

import deviceid.aidl.DeviceIdProxy;
import deviceid.aidl.DeviceIdStub;

import density.BitShiftTable;

import render.PanoRenderer;

import region.Region;

import app.random.RandomProvider;

import event.ChangeListener;
import event.Buffer;
import event.Event;
import event.HistoryCallback;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadLocalRandom;

import map.MapScreen;

import account.AccountCheckObserver;

import sequence.CustomSequence;

import request.RequestFactory;
import request.RequestOptions;
import request.RequestType;
import request.SimpleRequest;

import service.ServiceCarCallback;

import openid.OpenIdServiceConnection;

public class DeviceRegionHelper implements 
    Preference.SummaryProvider, CacheChecker, ActionCallback, 
        ObjectConstructor, RandomProvider, HistoryCallback, MapScreen, RequestFactory, ContextTagProvider {
    /**
     * Static field that no shown member reads or assigns.
     */
    public static DeviceRegionHelper defaultInstance;
    /**
     * Lazily filled by `getInstance` with a kind-0 helper and shared by every caller after that.
     */
    public static DeviceRegionHelper instance;
    /**
     * Tag for the constructor that built this object: 0 from `getInstance`, 10 from the no-arg
     * constructor, 21 from the handler constructor, or any value passed to the int constructor.
     * Only `toString` reads it, and only 15 changes its output.
     */
    public final int kind;

    public DeviceRegionHelper(int kind) {
        this.kind = kind;
    }

    /**
     * Accepts only strings and null, so for example `check("a")` and `check(null)` are true and
     * `check(5)` is false.
     */
    @Override
    public Boolean check(Object obj) {
        return obj instanceof String || obj == null;
    }
    /**
     * Builds 31 regions, links neighbouring pairs, and then fills `regionArray` in fixed index
     * order. Array assignments are mixed in among the neighbour calls, but the array is read only
     * at the final `addAll`, so that order has no effect.
     */
    public DeviceRegionHelper() {
        kind = 10;
        Set regionSet = new HashSet<>(32);
        Region[] regionArray = new Region[31];
    
        // 定义所有中国行政区
        Region beijing = new Region("北京市", "京");
        // Each `Region` takes a full name and a one-character abbreviation, and no two entries
        // share either value.
        Region tianjin = new Region("天津市", "津");
        Region shanxi = new Region("山西省", "晋");
        Region hebei = new Region("河北省", "冀");
        Region neimenggu = new Region("内蒙古自治区", "蒙");
        Region liaoning = new Region("辽宁省", "辽");
        Region jilin = new Region("吉林省", "吉");
        Region heilongjiang = new Region("黑龙江省", "黑");
        Region shanghai = new Region("上海市", "沪");
        Region jiangsu = new Region("江苏省", "苏");
        Region zhejiang = new Region("浙江省", "浙");
        Region anhui = new Region("安徽省", "皖");
        Region fujian = new Region("福建省", "闽");
        Region jiangxi = new Region("江西省", "赣");
        Region shandong = new Region("山东省", "鲁");
        Region henan = new Region("河南省", "豫");
        Region hubei = new Region("湖北省", "鄂");
        Region hunan = new Region("湖南省", "湘");
        Region guangdong = new Region("广东省", "粤");
        Region guangxi = new Region("广西壮族自治区", "桂");
        Region hainan = new Region("海南省", "琼");
        Region chongqing = new Region("重庆市", "渝");
        Region sichuan = new Region("四川省", "川");
        Region guizhou = new Region("贵州省", "贵");
        Region yunnan = new Region("云南省", "云");
        Region xizang = new Region("西藏自治区", "藏");
        Region shaanxi = new Region("陕西省", "陕");
        Region gansu = new Region("甘肃省", "甘");
        Region qinghai = new Region("青海省", "青");
        Region ningxia = new Region("宁夏回族自治区", "宁");
        Region xinjiang = new Region("新疆维吾尔自治区", "新");
    
        new HashSet<>(10);
    
        // 设置区域相邻关系
        xinjiang.addNeighbor(xizang);
        // Most pairs are linked from one side only, and a few from both (gansu and ningxia,
        // liaoning and jilin, hebei and shandong). Whether `addNeighbor` also records the reverse
        // link depends on `Region`.
        xinjiang.addNeighbor(qinghai);
        xinjiang.addNeighbor(gansu);
        xinjiang.addNeighbor(neimenggu);
    
        xizang.addNeighbor(qinghai);
        xizang.addNeighbor(sichuan);
        xizang.addNeighbor(yunnan);
    
        qinghai.addNeighbor(gansu);
        qinghai.addNeighbor(sichuan);
        // `shanxi` (山西) and `shaanxi` (陕西) are separate regions with different neighbours, so
        // check which variable you mean when editing these links.
        qinghai.addNeighbor(shanxi);
    
        gansu.addNeighbor(neimenggu);
        gansu.addNeighbor(shaanxi);
        gansu.addNeighbor(sichuan);
        gansu.addNeighbor(chongqing);
        gansu.addNeighbor(ningxia);
    
        ningxia.addNeighbor(shaanxi);
        ningxia.addNeighbor(gansu);
    
        neimenggu.addNeighbor(heilongjiang);
        neimenggu.addNeighbor(jilin);
        neimenggu.addNeighbor(liaoning);
        neimenggu.addNeighbor(hebei);
        // Indexes 0 to 30 each receive exactly one region, so the 31-slot array has no null slots
        // by the time `addAll` runs.
        regionArray[0] = beijing;
        neimenggu.addNeighbor(beijing);
        regionArray[1] = tianjin;
        regionArray[2] = shanxi;
        regionArray[3] = hebei;
        regionArray[4] = neimenggu;
        regionArray[5] = liaoning;
        regionArray[6] = jilin;
        regionArray[7] = heilongjiang;
        neimenggu.addNeighbor(tianjin);
        neimenggu.addNeighbor(shanxi);
        neimenggu.addNeighbor(shaanxi);
        neimenggu.addNeighbor(ningxia);
    
        shaanxi.addNeighbor(shanxi);
        shaanxi.addNeighbor(henan);
        shaanxi.addNeighbor(hubei);
        shaanxi.addNeighbor(chongqing);
        shaanxi.addNeighbor(sichuan);
    
        sichuan.addNeighbor(yunnan);
        sichuan.addNeighbor(guizhou);
        sichuan.addNeighbor(chongqing);
    
        yunnan.addNeighbor(guizhou);
        yunnan.addNeighbor(guangxi);
    
        guizhou.addNeighbor(hunan);
        guizhou.addNeighbor(guangxi);
        guizhou.addNeighbor(chongqing);
        guizhou.addNeighbor(hubei);
    
        chongqing.addNeighbor(hubei);
        chongqing.addNeighbor(hunan);
    
        hubei.addNeighbor(hunan);
        hubei.addNeighbor(henan);
        hubei.addNeighbor(anhui);
        hubei.addNeighbor(jiangxi);
    
        hunan.addNeighbor(jiangxi);
        hunan.addNeighbor(guangxi);
        hunan.addNeighbor(guangdong);
    
        guangxi.addNeighbor(guangdong);
        guangxi.addNeighbor(hainan);
    
        guangdong.addNeighbor(hainan);
        guangdong.addNeighbor(fujian);
        guangdong.addNeighbor(jiangxi);
    
        jiangxi.addNeighbor(fujian);
        jiangxi.addNeighbor(anhui);
        jiangxi.addNeighbor(zhejiang);
    
        fujian.addNeighbor(zhejiang);
        regionArray[8] = shanghai;
        zhejiang.addNeighbor(shanghai);
        zhejiang.addNeighbor(anhui);
        regionArray[9] = jiangsu;
        regionArray[10] = zhejiang;
        regionArray[11] = anhui;
        zhejiang.addNeighbor(jiangsu);
        anhui.addNeighbor(jiangsu);
        anhui.addNeighbor(shanghai);
        anhui.addNeighbor(shandong);
    
        jiangsu.addNeighbor(shandong);
        jiangsu.addNeighbor(shanghai);
        shandong.addNeighbor(hebei);
        shandong.addNeighbor(beijing);
        shandong.addNeighbor(tianjin);
    
        shanxi.addNeighbor(hebei);
        shanxi.addNeighbor(henan);
    
        hebei.addNeighbor(beijing);
        hebei.addNeighbor(tianjin);
        hebei.addNeighbor(shandong);
        hebei.addNeighbor(liaoning);
    
        beijing.addNeighbor(tianjin);
        beijing.addNeighbor(liaoning);
        beijing.addNeighbor(shandong);
    
        liaoning.addNeighbor(jilin);
    
        jilin.addNeighbor(liaoning);
        jilin.addNeighbor(heilongjiang);
        regionArray[12] = fujian;
        regionArray[13] = jiangxi;
        regionArray[14] = shandong;
        regionArray[15] = henan;
        regionArray[16] = hubei;
        regionArray[17] = hunan;
        regionArray[18] = guangdong;
        regionArray[19] = guangxi;
        regionArray[20] = hainan;
        regionArray[21] = chongqing;
        regionArray[22] = sichuan;
        regionArray[23] = guizhou;
        regionArray[24] = yunnan;
        regionArray[25] = xizang;
        regionArray[26] = shaanxi;
        regionArray[27] = gansu;
        regionArray[28] = qinghai;
        regionArray[29] = ningxia;
        regionArray[30] = xinjiang;
    
        // The set was sized for 32 entries, so adding these 31 regions stays within its initial
        // capacity.
        regionSet.addAll(Arrays.asList(regionArray));
    }
    
    


    /**
     * Returns an identifier read through a system service reached by explicit package and class
     * name. It returns null when the bind fails or the remote call throws.
     */
    @Override
    public String getAppTag(Context appContext) {
        OpenIdServiceConnection conn = new OpenIdServiceConnection(1);
        Intent i = new Intent();
        i.setClassName(
        "com.samsung.android.deviceidservice",
        "com.samsung.android.deviceidservice.DeviceIdService"
    );
        // Flag value 1 is `Context.BIND_AUTO_CREATE`. The connection is unbound only on this path,
        // because a failed bind needs no unbind.
        if (appContext.bindService(i, conn, 1)) {
            try {
                
                // The binder comes from the connection object after the bind. Any exception from
                // the stub cast or the remote call is caught below and swallowed, which turns it
                // into a null result.
                String id = ((DeviceIdProxy) DeviceIdStub.asInterface(conn.getBinder())).fetchDeviceId();
               return id;
            } catch (Exception e) {
            } finally {
               // Runs after both a successful return and a caught exception, so the service
               // connection is always released once bound.
               appContext.unbindService(conn);
            }
        }
        return null;
    }
    
    public DeviceRegionHelper(MultiTypeHandler dp) {
        // Tags this instance as kind 21; the handler is searched by class for a
        // `ServiceCarCallback`.
        kind = 21;
        ServiceCarCallback sdv = (ServiceCarCallback)dp.findByClass(ServiceCarCallback.class);
    }

    /**
     * Picks the smallest supported bit width whose bound is above the size: below 8191 gives 13,
     * below 32767 gives 15, below 65535 gives 16, and below 262143 gives 18. For example, 8190
     * gives 13 and 8191 gives 15. Sizes of 262143 and larger throw.
     */
    public static int bitsForSize(int i) {
        if (i < 8191) {
            return 13;
        }
        if (i < 32767) {
            return 15;
        }
        if (i < 65535) {
            return 16;
        }
        if (i < 262143) {
            return 18;
        }
        throw new IllegalArgumentException(KeyEventHelpers.concatWithInt(i, "Can't represent a size of ", " in Constraints"));
    }

    /**
     * An `Integer.MAX_VALUE` maximum means unbounded. For such a field the bit width is taken from
     * the minimum instead, and the stored maximum is 0.
     */
    public static long packSizeConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        long j;
        int heightBits = bitsForSize(maxHeight == Integer.MAX_VALUE ? minHeight : maxHeight);
        int widthBits = bitsForSize(maxWidth == Integer.MAX_VALUE ? minWidth : maxWidth);
        // Width and height together must fit in 31 bits. For example, 70000 by 70000 needs 18 + 18
        // = 36 bits and throws, while 100 by 200 needs 13 + 13 = 26 bits and passes.
        if (heightBits + widthBits > 31) {
            throw new IllegalArgumentException(FontUtils.concatWithInts(maxWidth == Integer.MAX_VALUE ? minWidth : maxWidth, maxHeight == Integer.MAX_VALUE ? minHeight : maxHeight, "Can't represent a width of ", " and height of ", " in Constraints"));
        }
        // The two-bit code `j` records only the width's bit size: 13 bits maps to 3, 15 to 2, 16
        // to 0 and 18 to 1. The height layout follows from the shift table entry for that code.
        if (widthBits != 13) {
            if (widthBits == 15) {
                j = 2;
            } else if (widthBits == 16) {
                j = 0;
            } else if (widthBits == 18) {
                j = 1;
            } else {
                throw new IllegalStateException("Should only have the provided constants.");
            }
        } else {
            j = 3;
        }
        // Bounded maxima are stored as value + 1 so that 0 can mean unbounded. For example, a
        // maximum of 100 is stored as 101.
        int storedMaxWidth = maxWidth == Integer.MAX_VALUE ? 0 : maxWidth + 1;
        int storedMaxHeight = maxHeight == Integer.MAX_VALUE ? 0 : maxHeight + 1;
        // Where height starts depends on the code, so a different width size moves both height
        // fields.
        int heightShift = BitShiftTable.shifts[(int) j];
        // The code `j` sits in bits 0 to 1 and the minimum width starts at bit 2. The minimum
        // height starts at `heightShift` and the stored maximum height 31 bits above that, while
        // the stored maximum width starts at bit 33. For `packDimensions(100, 200)`: j = 3,
        // minWidth 100 goes at bit 2, stored max width 101 at bit 33, minHeight 200 at
        // `shifts[3]`, and stored max height 201 at `shifts[3] + 31`.
        return ((long) storedMaxWidth << 33) | j | ((long) minWidth << 2) | ((long) minHeight << heightShift) | ((long) storedMaxHeight << (heightShift + 31));
    }

    /**
     * Sets the bitmap only when called on the main looper. On another thread it logs at level 5
     * and returns without touching the view.
     */
    public static void setBitmapOnView(Bitmap bitmap, TaggedHolder viewHolder) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            AccountCheckObserver.log(5, null, "Can't set a bitmap into view. You should call ImageLoader on UI thread for it.");
            return;
        }
        // The holder's value must be a `WeakReference` to an `ImageView`. If the view has already
        // been collected, the call does nothing.
        View imageAware = (View) ((WeakReference) viewHolder.value).get();
        if (imageAware != null) {
            ((ImageView) imageAware).setImageBitmap(bitmap);
        }
    }

    /**
     * Builds exact bounds, with min equal to max on each axis. Negative sizes are rejected here,
     * before any packing.
     */
    public static long packDimensions(int width, int height) {
        if (width >= 0 && height >= 0) {
            return packSizeConstraints(width, width, height, height);
        }
        String concatWithInts = FontUtils.concatWithInts(width, height, "width(", ") and height(", ") must be >= 0");
        throw new IllegalArgumentException(concatWithInts.toString());
    }

    /**
     * Creates the kind-0 helper on the first call and returns that same object afterwards.
     */
    public static DeviceRegionHelper getInstance() {
        if (instance == null) {
            // The second null check under the class lock stops two threads that both saw null from
            // each creating an instance.
            synchronized (DeviceRegionHelper.class) {
                if (instance == null) {
                    instance = new DeviceRegionHelper(0);
                }
            }
        }
        return instance;
    }

    @Override
    public void accept(Object obj) {
    }

    @Override
    public CharSequence provideSummary(Preference preference) {
        CharSequence summary;
        // The cast requires a `ListPreference`. Calling `getClass()` throws a
        // `NullPointerException` right away when the preference is null.
        ListPreference listPreference = (ListPreference) preference;
        listPreference.getClass();
        // With no selected entry this returns the not_set string; otherwise the entry itself.
        if (TextUtils.isEmpty(listPreference.getEntry())) {
            Context context = listPreference.getContext();
            int i = R.string.not_set;
            summary = context.getString(i);
        } else {
            summary = listPreference.getEntry();
        }
        return summary;
    }

    @Override
    public void call() {
    }

    /**
     * Returns a new, empty `ConcurrentHashMap` on each call, so callers never share a map.
     */
    @Override
    public Object construct() {
        return new ConcurrentHashMap();
    }

    /**
     * The returned generator belongs to the calling thread and should be used only on that thread.
     */
    @Override
    public Random current() {
        return ThreadLocalRandom.current();
    }

    /**
     * Uses the DEFAULT type with null options, the same as `createRequest(RequestType.DEFAULT,
     * null)`.
     */
    @Override
    public PanoRenderer createDefaultRequest() {
        return new SimpleRequest(RequestType.DEFAULT, null);
    }

    @Override
    public PanoRenderer createRequest(RequestType type, RequestOptions options) {
        return new SimpleRequest(type, options);
    }

    /**
     * Each call wraps this helper in a new `u_2`.
     */
    public u_2 createWrapper() {
        return new u_2(this);
    }

    public boolean isCustomSequence(CharSequence sequence) {
        return sequence instanceof CustomSequence;
    }

    @Override
    public void reset() {
    }

    /**
     * Only kind 15 gives a fixed name; every other kind falls back to `Object.toString`.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 15:
                return "EmptyConsumer";
            default:
                return super.toString();
        }
    }

    /**
     * Both size arguments are ignored, and each call returns a new `ChangeListener`.
     */
    @Override
    public Buffer createEmptyBuffer(int i, int i2) {
        return new ChangeListener();
    }

    /**
     * Has an empty body, so events passed here have no effect for any kind.
     */
    @Override
    public void handleEvent(Event listener) {
    }

}
