package app.tracker;

import app.tracking.EventTracker;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.appcompat.content.res.AppCompatResources;

// import filemanager.FileManagerLog;

// import com.airbnb.lottie.i_2;
import com.blankj.utilcode.util.IntentUtils;
// import com.facebook.k_2;
// import com.google.accompanist.insets.w_2;
import com.zenralix.midevex.internal.MideVexErrorCode;

// import lock.FileLockGuard;

// import share.FloatValueParser;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import listener.FunctionClickListener;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;
// import kotlin.collections.n_2;
import kotlin.text.StringsKt;

import util.ContextHolder;

// import parser.AnimatableParser;
// import parser.FileLock2;
// import parser.GenericValueParser;

// import layout.NativeStyleLayout;

// import animation.AnimatedFloat;

import util.AppUsageContentKt;

// import bits.BitBuffer;
// import bits.BitGrid;

// import galois.GaloisField;

// import graph.VisitedNodes;

// import policy.VisitHandler;

import kotlin.ranges.IntRange;

public abstract class CollectionsHelper {
    public static EventTracker instance;
    public static final int[] EMPTY_INT_ARRAY = {};
    // public static final FileManagerLog FILE_MANAGER_LOG = new FileManagerLog(4);

    public static final List asListOrEmpty(Object obj) {
        return obj != null ? singletonListOf(obj) : EmptyList.INSTANCE;
    }

    public static final ArrayList newArrayList(Object... elements) {
        com.bumptech.glide.d.j(elements, "elements");
        return elements.length == 0 ? new ArrayList() : new ArrayList(Arrays.asList(elements));
    }

    // commented out until Facebook SDK stand-in members k_2.a/k_2.h and crashlytics common.d (taskrun adds them)
    /* public static double parseLocalizedDouble(String str) {
        try {
            Matcher matcher = Pattern.compile("", 8).matcher(str);
            if (!matcher.find()) {
                return 0;
            }
            String match = matcher.group(0);
            Locale locale;
            try {
                // reading the field forces k_2's class initialization
                HashSet ignoredSet = k_2.a;
                com.google.firebase.crashlytics.internal.common.d.o();
                locale = k_2.h.getResources().getConfiguration().locale;
            } catch (Exception e) {
                locale = Locale.getDefault();
            }
            return NumberFormat.getNumberInstance(locale).parse(match).doubleValue();
        } catch (ParseException e) {
            return 0.0d;
        }
    } */

    public static final List firstAsListOrEmpty(List list) {
        int size = list.size();
        if (size != 0) {
            return size != 1 ? list : singletonListOf(list.get(0));
        }
        return EmptyList.INSTANCE;
    }

    // commented out until the Lottie keyframe parsers (parser.*, com.airbnb.lottie.i_2, moshi readers) are written
    /* public static com.bumptech.glide.load.engine.bitmap_recycle.c parseUnscaledValue(com.airbnb.lottie.parser.moshi.b reader, i_2 composition) {
        return new com.bumptech.glide.load.engine.bitmap_recycle.c(AnimatableParser.parse(reader, composition, 1.0f, kotlin.reflect.jvm.internal.impl.load.java.lazy.c.u, false), 0);
    }

    public static AnimatedFloat createAnimatableValue(com.airbnb.lottie.parser.moshi.a_2 reader, i_2 composition, boolean z) {
        return new AnimatedFloat(AnimatableParser.parse(reader, composition, z ? NativeStyleLayout.getScale() : 1.0f, FloatValueParser.INSTANCE, false));
    }

    public static com.bumptech.glide.load.engine.bitmap_recycle.c parseUnscaledGenericValue(com.airbnb.lottie.parser.moshi.b reader, i_2 composition) {
        return new com.bumptech.glide.load.engine.bitmap_recycle.c(AnimatableParser.parse(reader, composition, 1.0f, GenericValueParser.INSTANCE, false), 2);
    }

    public static com.bumptech.glide.load.engine.bitmap_recycle.c parseDpScaledValue(com.airbnb.lottie.parser.moshi.b reader, i_2 composition) {
        return new com.bumptech.glide.load.engine.bitmap_recycle.c(AnimatableParser.parse(reader, composition, NativeStyleLayout.getScale(), FileLock2.INSTANCE, true), 3);
    } */

    public static final void checkFromToIndex(int i, int i2, int i3) {
        if (i2 > i3) {
            throw new IllegalArgumentException(AppUsageContentKt.stringWithTwoInts("fromIndex (", i2, ") is greater than toIndex (", i3, ")."));
        }
        if (i2 < 0) {
            throw new IndexOutOfBoundsException(AppUsageContentKt.stringWithIntAndSuffix("fromIndex (", i2, ") is less than zero."));
        }
        if (i3 > i) {
            throw new IndexOutOfBoundsException(AppUsageContentKt.stringWithTwoInts("toIndex (", i3, ") is greater than size (", i, ")."));
        }
    }

    // commented out until the Aztec bit encoder (bits.*, galois.GaloisField, lock.FileLockGuard) is written
    /* public static BitBuffer interleaveBits(int i, BitBuffer input) {
        BitBuffer result = new BitBuffer();
        int i2 = input.size;
        int i3 = (1 << i) - 2;
        for (int i4 = 0; i4 < i2; i4 += i) {
            int i5 = 0;
            for (int i6 = 0; i6 < i; i6++) {
                int i7 = i4 + i6;
                if (i7 >= i2 || input.get(i7)) {
                    i5 |= 1 << ((i - 1) - i6);
                }
            }
            int i8 = i5 & i3;
            // words that are all ones or all zeros are written with one bit less consumed
            if (i8 == i3) {
                result.appendBits(i8, i);
                i4--;
            } else if (i8 == 0) {
                result.appendBits(i5 | 1, i);
                i4--;
            } else {
                result.appendBits(i5, i);
            }
        }
        return result;
    } */

    public static final void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static MideVexErrorCode toMideVexErrorCode(int i) {
        return i != -5209 ? i != -5205 ? (i == -5001 || i == -1009) ? MideVexErrorCode.NETWORK_ERROR : i == 204 ? MideVexErrorCode.NOFILL : i == -1001 ? MideVexErrorCode.TIMEOUT : i == -1000 ? MideVexErrorCode.NETWORK_ERROR : (i == -24 || i == -23) ? MideVexErrorCode.AD_DATA_ERROR : MideVexErrorCode.INTERNAL_ERROR : MideVexErrorCode.AD_DATA_ERROR : MideVexErrorCode.INTERNAL_ERROR;
    }

    public static void throwParameterNotNull(int n) {
        String string2;
        Object[] args = new Object[3];
        if (n == 1 || n == 5 || n == 8 || n == 11 || n == 15 || n == 18 || n == 21 || n == 23) {
            string2 = "neighbors";
        } else if (n == 2 || n == 12 || n == 16 || n == 19 || n == 24) {
            string2 = "visited";
        } else if (n == 3 || n == 6 || n == 13 || n == 25) {
            string2 = "handler";
        } else if (n == 10 || n == 14) {
            string2 = "node";
        } else if (n == 22) {
            string2 = "current";
        } else if (n != 9) {
            string2 = "nodes";
        } else {
            string2 = "predicate";
        }
        args[0] = string2;
        args[1] = "kotlin/reflect/jvm/internal/impl/utils/DFS";
        if (n == 7 || n == 8 || n == 9) {
            args[2] = "ifAny";
        } else if (n == 10 || n == 11 || n == 12 || n == 13 || n == 14 || n == 15 || n == 16) {
            args[2] = "dfsFromNode";
        } else if (n == 17 || n == 18 || n == 19 || n == 20 || n == 21) {
            args[2] = "topologicalOrder";
        } else if (n == 22 || n == 23 || n == 24 || n == 25) {
            args[2] = "";
        } else {
            args[2] = "";
        }
        String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", args);
        throw new IllegalArgumentException(message);
    }

    public static final void addIfNotNull(AbstractCollection abstractCollection, Object obj) {
        if (obj != null) {
            abstractCollection.add(obj);
        }
    }

    public static final ArrayList newMutableList(Object... elements) {
        return elements.length == 0 ? new ArrayList() : new ArrayList(Arrays.asList(elements));
    }

    public static final int binarySearchRange(int i, int i2, List list, FunctionClickListener functionClickListener) {
        com.bumptech.glide.d.j(list, "<this>");
        checkFromToIndex(list.size(), i, i2);
        int i3 = i;
        int i4 = i2 - 1;
        while (i3 <= i4) {
            int i5 = (i3 + i4) >>> 1;
            int comparison = ((Number) functionClickListener.invoke(list.get(i5))).intValue();
            if (comparison < 0) {
                i3 = i5 + 1;
            } else {
                if (comparison <= 0) {
                    return i5;
                }
                i4 = i5 - 1;
            }
        }
        return -(i3 + 1);
    }

    public static int binarySearch(List list, Comparable key) {
        int size = list.size();
        com.bumptech.glide.d.j(list, "<this>");
        checkFromToIndex(list.size(), 0, size);
        int i = 0;
        int i2 = size - 1;
        while (i <= i2) {
            int i3 = (i + i2) >>> 1;
            int comparison = com.bumptech.glide.c.g((Comparable) list.get(i3), key);
            if (comparison < 0) {
                i = i3 + 1;
            } else {
                if (comparison <= 0) {
                    return i3;
                }
                i2 = i3 - 1;
            }
        }
        return -(i + 1);
    }

    public static int binarySearchBy(List list, FunctionClickListener functionClickListener) {
        return binarySearchRange(0, list.size(), list, functionClickListener);
    }

    public static final List buildList(List list) {
        com.bumptech.glide.d.j(list, "builder");
        return ((ListBuilder) list).build();
    }

    public static String toHexString(byte[] digest) {
        StringBuffer stringBuffer = new StringBuffer();
        for (byte b : digest) {
            stringBuffer.append(String.format("", Byte.valueOf(b)));
        }
        return stringBuffer.toString();
    }

    public static final List trimToList(ArrayList arrayList) {
        int size = arrayList.size();
        if (size > 1) {
            arrayList.trimToSize();
        }
        return size != 0 ? size != 1 ? arrayList : singletonListOf(CollectionsKt.first(arrayList)) : EmptyList.INSTANCE;
    }

    // commented out until the accompanist insets classes (w_2, a_2) are written
    /* public static final com.google.accompanist.insets.a_2 insetsOf(w_2... insets) {
        return new com.google.accompanist.insets.a_2((w_2[]) Arrays.copyOf(insets, insets.length));
    } */

    // commented out until the DFS helpers (graph.VisitedNodes, policy.VisitHandler, utils.a_2) are written
    /* public static Object dfsPostOrder(Collection collection, kotlin.reflect.jvm.internal.impl.utils.a_2 neighbors, VisitHandler handler) {
        VisitedNodes visited = new VisitedNodes(1);
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            dfsVisit(it.next(), neighbors, visited, handler);
        }
        return handler.getResult();
    }

    public static void dfsVisit(Object obj, kotlin.reflect.jvm.internal.impl.utils.a_2 neighbors, VisitedNodes visited, VisitHandler handler) {
        if (obj == null) {
            throwParameterNotNull(22);
            throw null;
        }
        if (!visited.nodes.add(obj)) {
            return;
        }
        if (handler.beforeChildren(obj)) {
            Iterator it = neighbors.k(obj).iterator();
            while (it.hasNext()) {
                dfsVisit(it.next(), neighbors, visited, handler);
            }
            handler.afterChildren(obj);
        }
    } */

    // commented out until the Aztec bit encoder (bits.*, galois.GaloisField, lock.FileLockGuard) is written
    /* public static void fillTriangleMatrix(BitGrid matrix, int i, int i2) {
        for (int i3 = 0; i3 < i2; i3 += 2) {
            for (int i4 = i - i3; i4 <= i + i3; i4++) {
                matrix.set(i4, i - i3);
                matrix.set(i4, i + i3);
                matrix.set(i - i3, i4);
                matrix.set(i + i3, i4);
            }
        }
        matrix.set(i - i2, i - i2);
        matrix.set((i - i2) + 1, i - i2);
        matrix.set(i - i2, (i - i2) + 1);
        matrix.set(i + i2, i - i2);
        matrix.set(i + i2, (i - i2) + 1);
        matrix.set(i + i2, (i + i2) - 1);
    } */

    public static final String formatBytes(long j) {
        if (j <= 0) {
            return "";
        }
        String[] units = {"", "", "", "", ""};
        int exponent = (int) (Math.log10(j) / Math.log10(1024.0d));
        return new DecimalFormat("#,##0.#").format(j / Math.pow(1024.0d, exponent)) + " " + units[exponent];
    }

    // commented out until the Aztec bit encoder (bits.*, galois.GaloisField, lock.FileLockGuard) is written
    /* public static BitBuffer encodeWithWordSize(BitBuffer input, int i, int i2) {
        int i3 = input.size / i2;
        GaloisField field = GaloisField.FIELD_8BIT;
        if (i2 != 4) {
            if (i2 != 6) {
                if (i2 != 8) {
                    if (i2 == 10) {
                        field = GaloisField.FIELD_10BIT;
                    } else if (i2 == 12) {
                        field = GaloisField.FIELD_12BIT;
                    } else {
                        throw new IllegalArgumentException(AppUsageContentKt.stringWithInt("Unsupported word size ", i2));
                    }
                }
            } else {
                field = GaloisField.FIELD_6BIT;
            }
        } else {
            field = GaloisField.FIELD_4BIT;
        }
        FileLockGuard lockGuard = new FileLockGuard(field);
        int[] words = new int[i / i2];
        int i4 = input.size / i2;
        for (int i5 = 0; i5 < i4; i5++) {
            int i6 = 0;
            for (int i7 = 0; i7 < i2; i7++) {
                i6 |= input.get((i5 * i2) + i7) ? 1 << ((i2 - i7) - 1) : 0;
            }
            words[i5] = i6;
        }
        lockGuard.encode(words.length - i3, words);
        int i8 = i % i2;
        BitBuffer result = new BitBuffer();
        result.appendBits(0, i8);
        for (int i9 = 0; i9 < words.length; i9++) {
            result.appendBits(words[i9], i2);
        }
        return result;
    } */

    public static EventTracker getInstance(Context context) {
        if (instance == null) {
            synchronized (CollectionsHelper.class) {
                if (instance == null) {
                    instance = new EventTracker(context);
                }
            }
        }
        return instance;
    }

    public static final Drawable getDrawableOrThrow(int i, Context context) {
        Drawable drawable = AppCompatResources.getDrawable(context, i);
        if (drawable != null) {
            return drawable;
        }
        throw new IllegalStateException(AppUsageContentKt.stringWithInt("Invalid resource ID: ", i).toString());
    }

    public static String getLocalIpAddress() {
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            LinkedList linkedList = new LinkedList();
            while (networkInterfaces.hasMoreElements()) {
                NetworkInterface networkInterface = networkInterfaces.nextElement();
                if (networkInterface.isUp() && !networkInterface.isLoopback()) {
                    Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses();
                    while (inetAddresses.hasMoreElements()) {
                        linkedList.addFirst(inetAddresses.nextElement());
                    }
                }
            }
            Iterator it = linkedList.iterator();
            while (it.hasNext()) {
                InetAddress inetAddress = (InetAddress) it.next();
                if (!inetAddress.isLoopbackAddress()) {
                    String hostAddress = inetAddress.getHostAddress();
                    com.bumptech.glide.d.g(hostAddress);
                    // addresses without ':' are IPv4
                    if (StringsKt.indexOf(hostAddress, ':', 0, false) < 0) {
                        return hostAddress;
                    }
                    continue;
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static final IntRange indicesOf(Collection collection) {
        com.bumptech.glide.d.j(collection, "<this>");
        return new IntRange(0, collection.size() - 1);
    }

    public static final int lastIndex(List list) {
        com.bumptech.glide.d.j(list, "<this>");
        return list.size() - 1;
    }

    // commented out until the DFS helpers (graph.VisitedNodes, policy.VisitHandler, utils.a_2) are written
    /* public static Boolean dfsIfAny(Collection collection, kotlin.reflect.jvm.internal.impl.utils.a_2 neighbors, FunctionClickListener functionClickListener) {
        if (functionClickListener == null) {
            throwParameterNotNull(9);
            throw null;
        }
        return (Boolean) dfsPostOrder(collection, neighbors, new kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a_2(functionClickListener, new boolean[1]));
    } */

    public static boolean isFiniteDouble(double d) {
        return Math.getExponent(d) <= 1023;
    }

    public static final boolean isProcessCanceled(Throwable th) {
        Class<?> cls = th.getClass();
        do {
            if (com.bumptech.glide.d.e(cls.getCanonicalName(), "com.intellij.openapi.progress.ProcessCanceledException")) {
                return true;
            }
            cls = cls.getSuperclass();
        } while (cls != null);
        return false;
    }

    public static void openAppSettings() {
        String packageName = ContextHolder.get().getPackageName();
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS").setData(Uri.parse("package:" + packageName)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (IntentUtils.isIntentAvailable(intent)) {
            ContextHolder.get().startActivity(intent);
        }
    }

    public static final List singletonListOf(Object obj) {
        List list = Collections.singletonList(obj);
        com.bumptech.glide.d.i(list, "singletonList(element)");
        return list;
    }

    public static final List listOfVarargs(Object... elements) {
        com.bumptech.glide.d.j(elements, "elements");
        return elements.length > 0 ? kotlin.collections.ArraysKt.asList(elements) : EmptyList.INSTANCE;
    }
}
