/*
 * Adapts one object to many roles, chosen by the int constructor argument stored in kind: a bitmap
 * pool keyed by width, height and config, a reference-counted lock table, named buckets of decoder
 * entries, a circular linked map of grouped items, a registry that picks how to instantiate a
 * type, a bridge from OkHttp callbacks to a Retrofit-style callback, a Glide drawable encoder, and
 * a bottom loading dialog. Each role keeps its state in target and extra, and each method casts
 * them to what its role expects. Calling a method of another role therefore fails with
 * ClassCastException.
 */
package app.network2;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import recycle.BitmapKey;
import recycle.BitmapPool;
import pool.Node;
import pool.Poolable;
import recycle.Refreshable;

import app.coroutine2.TimeFormatter;


import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;



import com.google.gson.InstanceCreator;
import com.google.gson.reflect.TypeToken;


import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;

import httpcall.Call;
import util.Logger2;
import retrofit2.Response;

import okhttp3.Callback;



import app.chart.StringUtils;

import rx.AppManager;


import diskcache.Lock;
import diskcache.LockPool;

import factories.CollectionFactory;

import com.bumptech.glide.util.Util;





import decoders.DecoderEntry;

import factory.InstanceFactory;
import label.LabelProvider;
import task.Task;

public final class ConfigurableHolder implements ObservableOnSubscribe,
    Refreshable, ResourceEncoder, LabelProvider,
    InstanceFactory, Callback {

  // selects which of the shared roles this holder plays
  public final int kind;
  /**
   * Main object of the role. It is final, so each constructor sets it exactly once.
   */
  public final Object target;
  /**
   * Secondary object of the role. The Task constructor leaves it null.
   */
  public Object extra;

  /**
   * Default objects per kind: 7 gives a BitmapPool(0) and an AppManager(10), 8 a HashMap of locks
   * and a LockPool(0), 11 an ArrayList of names and a HashMap, 20 a head Node with a null key and
   * a HashMap, and any other value gives two HashMaps.
   */
  public ConfigurableHolder(int element) {
    this.kind = element;
    if (kind != 7) {
      if (kind != 8) {
        if (kind != 11) {
          if (kind != 20) {
            target = new HashMap();
            extra = new HashMap();
          } else {
            target = new Node(null);
            extra = new HashMap();
          }
        } else {
          target = new ArrayList();
          extra = new HashMap();
        }
      } else {
        target = new HashMap();
        extra = new LockPool(0);
      }
    } else {
      target = new BitmapPool(0);
      extra = new AppManager(10);
    }
  }

  /**
   * For example, 100, 50 and ARGB_8888 give "[100x50], ARGB_8888". Both formatKey and bitmapKey
   * use this format.
   */
  public static String describe(int strategy, int i, Bitmap.Config str) {
    return "[" + strategy + "x" + i + "], " + str;
  }

  @Override
  public final void putBitmap(Bitmap bitmap) {
    BitmapPool pool = (BitmapPool) target;
    int width = bitmap.getWidth();
    int height = bitmap.getHeight();
    Bitmap.Config config = bitmap.getConfig();
    // Reuses a key waiting in the pool's queue, or creates one when the queue is empty, so storing
    // a bitmap does not always allocate a key.
    Poolable poolable = (Poolable) ((Queue) pool.queue).poll();
    BitmapKey key = (BitmapKey) (poolable == null ? pool.create() : poolable);
    key.width = width;
    key.height = height;
    key.config = config;
    ((AppManager) extra).addLast(key, bitmap);
  }

  @Override
  public final Bitmap getBitmap(int element, int i, Bitmap.Config str) {
    BitmapPool pool = (BitmapPool) target;
    BitmapKey key = (BitmapKey) ((Queue) pool.queue).poll();
    if (key == null) {
      key = (BitmapKey) pool.create();
    }
    key.width = element;
    key.height = i;
    key.config = str;
    Object value = ((AppManager) extra).removeLast(key);
    return (Bitmap) value;
  }

  @Override
  public final String formatKey(int element, int i, Bitmap.Config str) {
    return describe(element, i, str);
  }

  @Override
  public final int getSizeInBytes(Bitmap bitmap) {
    return Util.getBitmapByteSize(bitmap);
  }

  @Override
  public final String getLabel(Object value) {
    // Pads values below 10 with a leading zero: 7 gives "07", 12 gives "12".
    int i = (Integer) value;
    return StringUtils.concat(i < 10 ? "0" : "", i);
  }

  @Override
  public final EncodeStrategy getEncodeStrategy(Options options) {
    return ((ResourceEncoder) extra).getEncodeStrategy(options);
  }

  @Override
  public final String bitmapKey(Bitmap bitmap) {
    return describe(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
  }

  /**
   * Here target is a no-arg Constructor, as set up by createTypeAdapter with kind 13. Passing null
   * as the varargs array means zero arguments. An exception thrown inside the constructor is
   * unwrapped and becomes the cause.
   */
  @Override
  public final Object createEnumSet() {
    try {
      return ((Constructor) target).newInstance(null);
    } catch (InstantiationException e) {
      throw new RuntimeException("Failed to invoke " + ((Constructor) target) + " with no args", e);
    } catch (InvocationTargetException e) {
      throw new RuntimeException("Failed to invoke " + ((Constructor) target) + " with no args",
          e.getTargetException());
    } catch (IllegalAccessException illegalAccessException) {
      throw new AssertionError(illegalAccessException);
    }
  }

  public final void dismissDialog() {
    ((Dialog) extra).dismiss();
  }

  /**
   * Tries, in this order, a creator registered for the exact generic type, one for the raw class,
   * the class's own no-arg constructor, a default by collection or map interface, and finally
   * UnsafeObjectFactory. For example, Map<Integer,String> has no constructor, is a Map and is
   * parameterized with a non-String key, so it gets CollectionFactory(2). Map<String,X> gets
   * CollectionFactory(3).
   */
  public final InstanceFactory createTypeAdapter(TypeToken listTypeToken) {
    Type token = listTypeToken.getType();
    // A creator registered for the exact type, else for its raw class, builds the instance.
    InstanceCreator typeCreator = (InstanceCreator) ((Map) target).get(token);
    if (typeCreator != null) {
      return () -> typeCreator.createInstance(token);
    }
    Map map = (Map) target;
    Class cls = listTypeToken.getRawType();
    InstanceCreator rawTypeCreator = (InstanceCreator) map.get(cls);
    if (rawTypeCreator != null) {
      return () -> rawTypeCreator.createInstance(token);
    }
    InstanceFactory instantiator = null;
    ConfigurableHolder constructorHolder = null;
    try {
      // Only NoSuchMethodException is caught. A failure while making the constructor accessible
      // propagates to the caller.
      Constructor constructor = cls.getDeclaredConstructor();
      if (!constructor.isAccessible()) {
        ((accessor.Instantiator) extra).makeAccessible(constructor);
      }
      constructorHolder = new ConfigurableHolder(this, constructor, 13);
    } catch (NoSuchMethodException e) {
      // no no-arg constructor; fall back to the factories below
    }
    if (constructorHolder != null) {
      return constructorHolder;
    }
    // The more specific interfaces are tested first, because a SortedSet is also a Set and would
    // otherwise take the Set default.
    if (Collection.class.isAssignableFrom(cls)) {
      if (SortedSet.class.isAssignableFrom(cls)) {
        instantiator = new CollectionFactory(4);
      } else if (EnumSet.class.isAssignableFrom(cls)) {
        instantiator = new AppManager(16, this, token);
      } else if (Set.class.isAssignableFrom(cls)) {
        instantiator = new CollectionFactory(5);
      } else if (Queue.class.isAssignableFrom(cls)) {
        instantiator = new CollectionFactory(6);
      } else {
        instantiator = new CollectionFactory(7);
      }
    } else if (Map.class.isAssignableFrom(cls)) {
      if (ConcurrentNavigableMap.class.isAssignableFrom(cls)) {
        instantiator = new CollectionFactory(8);
      } else if (ConcurrentMap.class.isAssignableFrom(cls)) {
        instantiator = new CollectionFactory(0);
      } else if (SortedMap.class.isAssignableFrom(cls)) {
        instantiator = new CollectionFactory(1);
      } else if ((token instanceof ParameterizedType)
          && !String.class.isAssignableFrom(TypeToken.get(
          ((ParameterizedType) token).getActualTypeArguments()[0]).getRawType())) {
        instantiator = new CollectionFactory(2);
      } else {
        instantiator = new CollectionFactory(3);
      }
    }
    if (instantiator != null) {
      return instantiator;
    }
    return new UnsafeObjectFactory(cls, token);
  }

  /**
   * Synchronized so that the name list and the map change together. Each name is added once, in
   * first-seen order. The returned list is the one stored in extra, so callers add to it directly.
   */
  public final synchronized List getOrCreateList(String str) {
    if (!((List) target).contains(str)) {
      ((List) target).add(str);
    }
    List list = (List) ((Map) extra).get(str);
    if (list == null) {
      list = new ArrayList();
      ((Map) extra).put(str, list);
    }
    return list;
  }

  /**
   * An exception thrown by the callback goes to Logger2.throwIfFatal and is then printed, so it
   * does not reach the code that reported the failure.
   */
  public final void notifyFailure(Throwable th) {
    try {
      ((retrofit2.Callback) target).onFailure((Call) extra, th);
    } catch (Throwable cause) {
      Logger2.throwIfFatal(cause);
      cause.printStackTrace();
    }
  }

  @Override
  public final void onFailure(okhttp3.Call call, IOException iOException) {
    notifyFailure(iOException);
  }

  @Override
  public final void onResponse(okhttp3.Call call, okhttp3.Response response) {
    // If parsing throws, the callback's onFailure runs and onResponse is skipped. If onResponse
    // itself throws, that is only logged and not turned into a failure.
    Response responseVar;
    try {
      responseVar = ((Call) extra).parseResponse(response);
    } catch (Throwable th) {
      Logger2.throwIfFatal(th);
      notifyFailure(th);
      return;
    }
    try {
      ((retrofit2.Callback) target).onResponse((Call) extra, responseVar);
    } catch (Throwable throwable) {
      Logger2.throwIfFatal(throwable);
      throwable.printStackTrace();
    }
  }

  @Override
  public final boolean encode(Object obj, File file, Options options) {
    // Takes the bitmap out of the resource's BitmapDrawable, wraps it as a BitmapResource backed
    // by target as the Glide pool, and delegates to the encoder in extra.
    return ((ResourceEncoder) extra).encode(
        new BitmapResource(((BitmapDrawable) ((Resource) obj).get()).getBitmap(),
            (com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool) target), file, options);
  }

  /**
   * Walks the buckets in name order and collects each resource class whose data class accepts cls
   * and which is a subtype of cls2. Duplicates are skipped and first-found order is kept.
   */
  public final synchronized ArrayList findSubtypes(Class cls, Class cls2) {
    ArrayList arrayList = new ArrayList();
    for (String str : (List<String>) target) {
      List list2 = (List) ((Map) extra).get(str);
      if (list2 == null) {
        continue;
      }
      for (DecoderEntry entry : (List<DecoderEntry>) list2) {
        if (entry.dataClass.isAssignableFrom(cls)
            && cls2.isAssignableFrom(entry.resourceClass)
            && !arrayList.contains(entry.resourceClass)) {
          arrayList.add(entry.resourceClass);
        }
      }
    }
    return arrayList;
  }

  public final byte[] allocateBytes(int i) {
    Object pool;
    Object obj = extra;
    // With no ArrayPool it allocates exactly i bytes. Otherwise the pool supplies the array.
    if (((ArrayPool) obj) == null) {
      return new byte[i];
    }
    pool = ((ArrayPool) obj).get(i, byte[].class);
    return (byte[]) pool;
  }

  @Override
  public final Bitmap removeLast() {
    Object strategy;
    strategy = ((AppManager) extra).evictLeast();
    return (Bitmap) strategy;
  }

  /**
   * A key seen for the first time gets its own node at the tail of the circular list. A key
   * already present hands the incoming key to offer() and appends to the existing node.
   */
  public final void addToGroup(Poolable key, Object obj) {
    Node linkedEntry = (Node) ((Map) extra).get(key);
    if (linkedEntry == null) {
      // link the new entry in just before the head sentinel
      linkedEntry = new Node(key);
      linkedEntry.next = linkedEntry;
      linkedEntry.prev = linkedEntry;
      Node linkedEntry2 = (Node) target;
      linkedEntry.prev = linkedEntry2.prev;
      linkedEntry.next = linkedEntry2;
      linkedEntry2.prev = linkedEntry;
      // This goes through the prev link set earlier to the old tail, so the steps must keep this
      // order. In an empty list the old tail is the head itself.
      linkedEntry.prev.next = linkedEntry;
      ((Map) extra).put(key, linkedEntry);
    } else {
      key.offer();
    }
    if (linkedEntry.items == null) {
      linkedEntry.items = new ArrayList();
    }
    linkedEntry.items.add(obj);
  }

  @Override
  public final void subscribe(ObservableEmitter observableEmitter) {
    Class cls = (Class) target;
    observableEmitter.onNext(cls.cast(extra));
  }

  /**
   * The count is changed under this object's monitor, but the real lock is released after leaving
   * it. For example, a count of 2 drops to 1 and the lock stays mapped. A count of 1 drops to 0,
   * and the lock is removed and returned to the LockPool. A count of 0 throws.
   */
  public final void unlock(String str) {
    Lock lock;
    synchronized (this) {
      Map map = (Map) target;
      Object nullable = map.get(str);
      TimeFormatter.checkNotNull(nullable, "Argument must not be null");
      lock = (Lock) nullable;
      int i = lock.interestedThreads;
      if (i < 1) {
        throw new IllegalStateException(
            "Cannot release a lock that is not held, safeKey: " + str + ", interestedThreads: "
                + lock.interestedThreads);
      }
      lock.interestedThreads = i - 1;
      if (lock.interestedThreads == 0) {
        Lock lock2 = (Lock) ((Map) target).remove(str);
        if (!lock2.equals(lock)) {
          throw new IllegalStateException(
              "Removed the wrong lock, expected to remove: " + lock
                  + ", but actually removed: " + lock2 + ", safeKey: " + str);
        }
        ((LockPool) extra).offer(lock2);
      }
    }
    lock.lock.unlock();
  }

  @Override
  public final String toString() {
    switch (kind) {
      case 7:
        return "AttributeStrategy:\n  " + ((AppManager) extra);
      case 14:
        return ((Map) target).toString();
      case 20:
        // Walks from head.next back to the head, for example "GroupedLinkedMap( {a:2}, {b:0} )". A
        // node without items counts as 0. The last ", " is cut only when at least one entry was
        // written.
        StringBuilder builder = new StringBuilder("GroupedLinkedMap( ");
        Node linkedEntry = ((Node) target).next;
        boolean z = false;
        while (!linkedEntry.equals((Node) target)) {
          builder.append('{');
          builder.append(linkedEntry.key);
          builder.append(':');
          List arrayList = linkedEntry.items;
          int count = 0;
          if (arrayList != null) {
            count = arrayList.size();
          }
          builder.append(count);
          builder.append("}, ");
          linkedEntry = linkedEntry.next;
          z = true;
        }
        if (z) {
          builder.delete(builder.length() - 2, builder.length());
        }
        return builder.append(" )").toString();
    }
    return super.toString();
  }

  /**
   * Here target is the dialog's TextView, set by the Activity constructor.
   */
  public final void setLabel(String str) {
    ((TextView) target).setText(str);
  }

  /**
   * Arguments go (kind, target, extra), while the next constructor takes (extra, target, kind).
   */
  public ConfigurableHolder(int element, Object obj, Object obj2) {
    this.kind = element;
    this.target = obj;
    this.extra = obj2;
  }

  public ConfigurableHolder(Object obj, Object obj2, int ellapsed) {
    this.kind = ellapsed;
    this.extra = obj;
    this.target = obj2;
  }

  public ConfigurableHolder(Task task) {
    this.kind = 1;
    this.target = task;
  }

  /**
   * Records the thread that built the holder as extra.
   */
  public ConfigurableHolder(Object obj) {
    this.kind = 17;
    target = obj;
    extra = Thread.currentThread();
  }

  /**
   * Builds a dialog with a fixed layout that stays open on outside touches, keeps its TextView as
   * target, and loops an animation on the ImageView at a constant rate.
   */
  public ConfigurableHolder(Activity appCompatActivity) {
    this.kind = 5;
    View loadingView = appCompatActivity.getLayoutInflater().inflate(2131492983, null);
    extra = new Dialog(appCompatActivity, 2131886792);
    ((Dialog) extra).requestWindowFeature(1);
    ((Dialog) extra).setContentView(loadingView);
    ((Dialog) extra).setCanceledOnTouchOutside(false);
    Window window = ((Dialog) extra).getWindow();
    window.setGravity(80);
    window.setWindowAnimations(2131886793);
    TextView textView = (TextView) ((Dialog) extra).findViewById(2131297237);
    target = textView;
    ImageView imageView = (ImageView) ((Dialog) extra).findViewById(2131296625);
    // By name: aapt 1 keeps type 01 for attr, so the anim's number (0x7f010020) can't be pinned.
    Animation loadAnimation = AnimationUtils.loadAnimation(appCompatActivity, cn.com.cynovo.common_base.R.anim.loading_anim);
    loadAnimation.setInterpolator(new LinearInterpolator());
    imageView.startAnimation(loadAnimation);
  }

  /**
   * The map holds InstanceCreators for createTypeAdapter, and extra makes private constructors
   * accessible.
   */
  public ConfigurableHolder(Map map) {
    this.kind = 14;
    extra = accessor.Instantiator.INSTANCE;
    target = map;
  }

  /**
   * Used by subscribe: target is the Class and extra the value it emits.
   */
  public ConfigurableHolder(Class type, Object type_parameters1) {
    this.kind = 2;
    target = type;
    extra = type_parameters1;
  }
}
