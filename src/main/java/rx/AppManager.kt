/*
 * A single class serves several unrelated roles, chosen by the kind code and by what the
 * constructors put into the untyped primary and secondary slots; each method casts those slots to
 * the types it needs, so it only works on an instance built for that role. With kind 0xa the slots
 * hold a sentinel Node and a HashMap, which addLast, removeLast, evictLeast and toString use as a
 * grouped linked map: groups are keyed by Poolable, recently used groups sit just after the head,
 * and eviction starts at the tail. Other kinds (0, for example) hold a serialized PublishSubject
 * and a ConcurrentHashMap, used as an event bus that keeps the latest event of each class for
 * sticky replay. The remaining methods cover a JSON response converter, an EnumSet factory, result
 * and bitmap callbacks, and a Messenger sender. The companion holds lazily created shared
 * instances and helpers that prune subscriber holder lists by weak reference.
 */
package rx

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Message
import android.os.IBinder
import android.os.Messenger
import android.os.RemoteException
import androidx.collection.ArrayMap
import callback.EventCallback
import cn.com.cynovo.common_base.bean.LocationInfo
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import converter.ResponseConverter
import decode.DecodeListener
import decode.LruPool
import engine.Dispatcher
import eventbus.StickyEventSubscribe
import factory.InstanceFactory
import fetch.LoadCallback
import format.Formatter
import okhttp3.ResponseBody
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject
import java.lang.ref.WeakReference
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.EnumSet
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference
import com.google.gson.JsonIOException as JsonException
import json.JsonParser
import com.google.gson.TypeAdapter
import label.LabelProvider
import loadpath.ClassTripleKey
import loadpath.Loader
import model.Request
import pool.Listener
import pool.Node
import pool.Poolable
import subscription.Target
import support.Refreshable

class AppManager : Refreshable, LoadCallback, DecodeListener, LabelProvider,
    ResponseConverter, InstanceFactory {
  /**
   * Selects the slot layout in constructor(kind); toString treats only 0xa specially.
   */
  @JvmField var kind: Int = 0
  @JvmField var primary: Any? = null
  @JvmField var secondary: Any? = null

  constructor() : this(0x11, 0)

  constructor(kind: Int, marker: Int) : super() {
    this.kind = kind
  }

  constructor(kind: Int, secondary: Any?, primary: Any?) : super() {
    this.kind = kind
    this.secondary = secondary
    this.primary = primary
  }

  constructor(primary: Any?, secondary: Any?, kind: Int) : super() {
    this.kind = kind
    this.primary = primary
    this.secondary = secondary
  }

  /**
   * 0xa gives a linked-map sentinel and a HashMap, 0xd gives an AtomicReference and an ArrayMap
   * used by putSortedList, and 0xe sets only the animator, leaving secondary null; any other kind
   * gets a serialized subject, so concurrent onNext calls are serialized, plus a ConcurrentHashMap
   * for sticky events.
   */
  constructor(kind: Int) : super() {
    this.kind = kind
    if (kind == 0xa) {
      this.primary = Node(null)
      this.secondary = HashMap<Any, Any>()
      return
    }
    if (kind == 0xd) {
      this.primary = AtomicReference<Any?>()
      this.secondary = ArrayMap<Any, Any>()
    } else if (kind != 0xe) {
      this.primary = PublishSubject.create<Any>().toSerialized()
      this.secondary = ConcurrentHashMap<Any, Any>()
    } else {
      // Same animator as constructor(false)
      this.primary = ValueAnimator.ofFloat(0.0f, 1.0f)
    }
  }

  /**
   * Kind 1 wraps the binder in a Messenger that sendMessage sends through.
   */
  constructor(binder: IBinder, extras: Bundle?) : super() {
    this.kind = 1
    this.primary = Messenger(binder)
    this.secondary = extras as Any?
  }

  /**
   * Holding the sticky-map lock keeps the lookup consistent with a concurrent publish, which
   * stores under the same lock; ofType also matches subclasses, but the sticky lookup uses the
   * exact class, so observeType(Base) does not replay a stored Sub event.
   */
  fun observeType(eventType: Class<*>): Observable<*> {
    var combined: Observable<*>?
    synchronized(this.secondary as Map<*, *>) {
      var bus = (this.primary as Subject<*>).ofType(eventType)
      var events = (this.secondary as Map<*, *>)[eventType]
      if (events == null) {
        combined = bus
      } else {
        // Replays the last stored event of this type before live ones
        var replayed = Observable.create(StickyEventSubscribe(eventType, events))
        combined = Observable.merge(bus, replayed)
      }
    }
    return combined!!
  }

  /**
   * All holders are kept in one list, keyed by the Boolean class in secondary, and the map is
   * created on first use; after adding, both slots are pruned.
   */
  fun register(target: Any?, methodName: String, tag: EventCallback) {
    if (this.secondary == null) {
      this.secondary = HashMap<Any, Any>()
    }
    val targets = this.secondary as HashMap<Any, Any>
    val list: MutableList<Holder>
    if (!targets.containsKey(Boolean::class.javaObjectType)) {
      list = ArrayList()
      targets[Boolean::class.javaObjectType] = list
    } else {
      list = targets[Boolean::class.javaObjectType] as MutableList<Holder>
    }

    val subscriptionTarget = Target(target, tag)

    list.add(Holder().apply {
      this.target = subscriptionTarget
    })

    // Pruning keeps a holder only while its Target instance is a WeakReference that still holds an
    // object, so a holder whose instance is not such a reference is dropped here.
    pruneEmptyLists(this.primary as HashMap<Any, Any>?)
    pruneEmptyLists(this.secondary as HashMap<Any, Any>?)
  }

  /**
   * unregisterTarget already prunes each map; the extra passes run after both maps have been
   * cleared.
   */
  fun unregister(subscriber: Any?) {
    unregisterTarget(subscriber, this.primary as HashMap<Any, Any>?)
    unregisterTarget(subscriber, this.secondary as HashMap<Any, Any>?)
    pruneEmptyLists(this.primary as HashMap<Any, Any>?)
    pruneEmptyLists(this.secondary as HashMap<Any, Any>?)
  }

  /**
   * The stored event replaces any earlier one of the same runtime class, and it is stored before
   * it is emitted live.
   */
  fun publish(event: Any) {
    synchronized(this.secondary as MutableMap<Any, Any>) {
      (this.secondary as MutableMap<Any, Any>)[event.javaClass] = event
    }
    (this.primary as Subject<Any>).onNext(event)
  }

  /**
   * The three classes form the key, so a later call with the same triple replaces the stored list.
   */
  fun <T> putSortedList(modelClass: Class<*>, resourceClass: Class<*>, deduplicate: Class<*>, entries: List<T>) {
    synchronized(this.secondary as ArrayMap<Any, Any>) {
      (this.secondary as ArrayMap<Any, Any>)[ClassTripleKey(modelClass, resourceClass, deduplicate)] = entries
    }
  }

  /**
   * schema must be an Int, otherwise the cast throws.
   */
  override fun getLabel(schema: Any?): String {
    return (this.primary as Formatter).format(schema as Int)
  }

  /**
   * True for the bus, linked-map, 0xd and binder layouts, and false for kind 0xe or constructors
   * given a null secondary.
   */
  fun hasValue(): Boolean {
    return (this.secondary != null)
  }

  /**
   * Returns the last LocationInfo passed to publish, or null if none was published; casting null
   * yields null.
   */
  fun getLocationInfo(): LocationInfo? {
    synchronized(this.secondary as Map<*, *>) {
      return LocationInfo::class.java.cast((this.secondary as Map<*, *>)[LocationInfo::class.java])
    }
  }

  /**
   * Reads exactly one value with the TypeAdapter, using the lenient flag from the JsonParser;
   * trailing content after it throws, and the body is closed on success and on failure alike.
   */
  override fun convertResponse(body: Any?): Any? {
    val source = body as ResponseBody
    val converter = this.primary as JsonParser
    val charStream = source.charStream()
    val reader = JsonReader(charStream)
    reader.setLenient(converter.lenient)
    try {
      val result = (this.secondary as TypeAdapter<Any?>).read(reader)
      if (reader.peek() === JsonToken.END_DOCUMENT) {
        return result
      }
      throw JsonException("JSON document was not fully consumed.")
    } finally {
      source.close()
    }
  }

  /**
   * If the group exists, the passed key is offered back, since the map already holds an equal key;
   * the group then moves to just after the head as most recently used, and its last item is
   * removed and returned, so [a, b] yields b and leaves [a].
   */
  fun removeLast(recycled: Poolable): Any? {
    var node = (this.secondary as MutableMap<Any?, Node>)[recycled]
    if (node == null) {
      node = Node(recycled)
      (this.secondary as MutableMap<Any?, Node>)[recycled] = node
    } else {
      recycled.offer()
    }
    // Unlink the node and move it right after the head
    node.next!!.prev = node.prev
    node.prev!!.next = node.next
    node.prev = this.primary as Node
    node.next = (this.primary as Node).next
    node.next!!.prev = node
    node.prev!!.next = node
    val items = node.items
    val size = (items?.size ?: 0)
    return if (size > 0) items!!.removeAt(size - 1) else null
  }

  /**
   * Walks from the tail toward the head; the first group that has items gives up its last item,
   * and empty groups met along the way are unlinked, removed from the map and their keys offered.
   * For example, an empty tail group K1 before K2 holding [x] removes K1 and returns x.
   */
  fun evictLeast(): Any? {
    var node: Node = (this.primary as Node).prev!!
    while (node != (this.primary as Node)) {
      val items = node.items
      val size = (items?.size ?: 0)
      val itemInList = if (size > 0) items!!.removeAt(size - 1) else null
      if (itemInList != null) {
        return itemInList
      }
      val prev = node.prev!!
      prev.next = node.next
      node.next!!.prev = node.prev
      (this.secondary as MutableMap<Any?, Node>).remove(node.key)
      (node.key as Poolable).offer()
      // Unlinking rewrote only the neighbours' pointers, so node.prev still leads toward the head.
      node = node.prev!!
    }
    return null
  }

  /**
   * Shrinks the limit to the current entry count, under the pool's lock.
   */
  override fun resetSize() {
    val pool = this.primary as LruPool
    synchronized(pool) {
      pool.maxSize = pool.entries.size
    }
  }

  @Suppress("UNCHECKED_CAST")
  override fun createEnumSet(): Any {
    val payload = this.primary as Type
    if (payload is ParameterizedType) {
      val parameters = payload.actualTypeArguments
      val argument = parameters[0]
      if (argument is Class<*>) {
        return EnumSet.noneOf(argument as Class<Nothing>)
      } else {
        throw JsonException("Invalid EnumSet type: " + (this.primary as Type).toString())
      }
    }
    throw JsonException("Invalid EnumSet type: " + (this.primary as Type).toString())
  }

  /**
   * Acts only when the loader holds an error: a non-null bitmap goes to the callback first, then
   * the error is thrown; with no error, nothing happens.
   */
  override fun deliverBitmap(bitmap: Bitmap?, callback: Listener) {
    val buffer = (this.secondary as Loader).error
    if (buffer != null) {
      if (bitmap != null) {
        callback.onBitmap(bitmap)
      }
      throw buffer
    }
  }

  /**
   * The identity check ignores errors for a request that is no longer the dispatcher's current
   * one.
   */
  override fun deliverError(error: Exception) {
    val dispatcher = this.secondary as Dispatcher
    val req = this.primary as Request
    if (dispatcher.current != null && dispatcher.current === req) {
      val r = this.secondary as Dispatcher
      val options = (this.primary as Request).options
      r.callback.onError(r.target, error, options, options.key())
    }
  }

  /**
   * A non-null result that the owner's policy accepts for the options key is stored and completes
   * the callback; a null or rejected result goes to deliver along with the request handle.
   */
  override fun deliverResult(result: Any?) {
    val dispatcher = this.secondary as Dispatcher
    val req = this.primary as Request
    if (dispatcher.current != null && dispatcher.current === req) {
      val r = this.secondary as Dispatcher
      val policy = r.owner.policy
      if (result != null && policy.accept((this.primary as Request).options.key())) {
        r.result = result
        r.callback.complete()
      } else {
        val token = (this.primary as Request).handle
        val options = (this.primary as Request).options
        val attr = options.key()
        r.callback.deliver(token, result, options, attr, r.target)
      }
    }
  }

  /**
   * Takes the Message from the pool, sets arg1 to 1, and sets replyTo so the receiver can answer
   * on the given messenger; it is sent through the binder-backed primary Messenger.
   */
  @Throws(RemoteException::class)
  fun sendMessage(messenger: Messenger, messageWhat: Int, data: Bundle?) {
    val msg: Message = Message.obtain()
    msg.what = messageWhat
    msg.arg1 = 1
    msg.setData(data)
    msg.replyTo = messenger
    (this.primary as Messenger).send(msg)
  }

  /**
   * A new group is linked just before the head, which is the least recently used end; an existing
   * group keeps its place and the passed key is offered. Values are appended, so addLast(k, v1)
   * then addLast(k, v2) makes removeLast(k) return v2.
   */
  fun addLast(recycled: Poolable, value: Any?) {
    var node = (this.secondary as MutableMap<Any?, Node>)[recycled]
    if (node == null) {
      node = Node(recycled)
      node.next = node
      node.prev = node
      node.prev = (this.primary as Node).prev
      node.next = (this.primary as Node)
      (this.primary as Node).prev = node
      node.prev!!.next = node
      (this.secondary as MutableMap<Any?, Node>)[recycled] = node
    } else {
      recycled.offer()
    }
    if (node.items == null) {
      node.items = ArrayList<Any?>()
    }
    node.items!!.add(value)
  }

  /**
   * Walks from head to tail, for example "GroupedLinkedMap( {k1:2}, {k2:0} )", with the trailing
   * ", " removed when there is at least one group.
   */
  override fun toString(): String {
    if (this.kind != 0xa) return super.toString()
    val builder = StringBuilder("GroupedLinkedMap( ")
    var last = (this.primary as Node).next!!
    var hadElement = false
    while (last != (this.primary as Node)) {
      builder.append('{').append(last.key).append(':').append((last.items?.size ?: 0)).append("}, ")
      last = last.next!!
      hadElement = true
    }
    if (hadElement) builder.delete(builder.length - 2, builder.length)
    return builder.append(" )").toString()
  }

  companion object {
    @Volatile @JvmField var instance: AppManager? = null

    @JvmField var secondInstance: AppManager? = null

    @JvmStatic
    fun getInstance(): AppManager {
      if (instance == null) {
        synchronized(AppManager::class.java) {
          if (instance == null) {
            instance = AppManager(0)
          }
        }
      }
      return instance!!
    }

    @JvmStatic
    fun getSecondInstance(): AppManager {
      if (secondInstance == null) {
        // constructor(kind, marker) sets only kind, so both slots stay null.
        secondInstance = AppManager(2, 0)
      }
      return secondInstance!!
    }

    // Drops holders whose weak target is gone, and the lists left empty
    @JvmStatic
    fun pruneEmptyLists(map: HashMap<Any, Any>?) {
      if (map == null) return
      val entries = map.entries.iterator()
      while (entries.hasNext()) {
        val entry = entries.next()
        val targetList = map[entry.key] as MutableList<Holder>?
        if (targetList != null) {
          val holders = targetList.iterator()
          while (holders.hasNext()) {
            val h = holders.next()
            val target = h.target
            if (target != null) {
              val weak = target.instance as WeakReference<*>?
              if (weak != null && weak.get() != null) {
                continue
              }
            }
            holders.remove()
          }
          if (targetList.size == 0) entries.remove()
        }
      }
    }

    @JvmStatic
    fun unregisterTarget(target: Any?, component: HashMap<Any, Any>?) {
      if (target == null || component == null || component.size == 0) return
      synchronized(component) {
        for (entry in component.keys) {
          for (cb in component[entry] as List<Holder>) {
            val cbTarget = cb.target
            if (cbTarget != null) {
              val targetObj = cbTarget.instance as WeakReference<*>?
              if (target === targetObj?.get()) {
                // Clear the instance reference
                (cbTarget.instance as WeakReference<*>).clear()
                // A null instance makes the pruneEmptyLists call below drop this holder.
                cbTarget.instance = null
                cbTarget.secondary = null
                cbTarget.tertiary = null
              }
            }
          }
        }
      }
      pruneEmptyLists(component)
    }
  }
}
